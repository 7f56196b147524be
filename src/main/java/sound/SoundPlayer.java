package sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.bridge.CoroutineLauncher;

import kotlin.Lazy;

/**
 * Plays the app's short sounds, keyed by their R.raw id. The application loads them at start-up into
 * soundIds; a sound plays once it has loaded, while sound is on, at the sound volume.
 */
public final class SoundPlayer {
    public static final SoundPlayer INSTANCE = new SoundPlayer();

    public static final Lazy<SoundPool> soundPool = CoroutineLauncher.lazy(() -> new SoundPool.Builder()
            .setMaxStreams(4)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
            .build());

    /** R.raw id to the SoundPool sample id. */
    public static final Map<Integer, Integer> soundIds = Collections.synchronizedMap(new HashMap<>());

    /** Sample ids that finished loading. */
    static final Set<Integer> loaded = Collections.synchronizedSet(new HashSet<>());

    private SoundPlayer() {
    }

    public static void play(int rawRes, int priority) {
        Integer sampleId = soundIds.get(rawRes);
        if (sampleId == null || !loaded.contains(sampleId)
                || !Boolean.TRUE.equals(SoundSettings.enabledLive.getValue().getValue())) {
            return;
        }
        float volume = SoundSettings.soundVolume();
        soundPool.getValue().play(sampleId, volume, volume, priority, 0, 1f);
    }
}
