package sound;

import android.media.SoundPool;

/** Marks each sound that loaded without error as ready to play. */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            SoundPlayer.loaded.add(sampleId);
        }
    }
}
