package sound;

import androidx.lifecycle.MutableLiveData;

import app.bridge.CoroutineLauncher;

import core.SavedGameStore;

import kotlin.Lazy;

/**
 * Sound on or off, and the volumes (0 to 1) that the settings screen shows and writes. Both volumes
 * start at full; sound is on while the sound volume is above 0.
 */
public final class SoundSettings {
    public static final String BGM_VOLUME = "com.alnobex.games.frame.feedback.BGMVolume";
    public static final String SOUND_VOLUME = "com.alnobex.games.frame.feedback.SoundVolume";

    public static final Lazy<MutableLiveData<Boolean>> enabledLive = CoroutineLauncher.lazy(() -> {
        SavedGameStore store = SavedGameStore.getInstance();
        for (String key : new String[]{BGM_VOLUME, SOUND_VOLUME}) {
            if (!store.contains(key)) {
                store.putFloat(1f, key);
            }
        }
        return new MutableLiveData<>(soundVolume() > 0f);
    });

    private SoundSettings() {
    }

    public static float soundVolume() {
        return SavedGameStore.getInstance().getFloat(SOUND_VOLUME);
    }

    public static void setSoundVolume(float volume) {
        SavedGameStore.getInstance().putFloat(volume, SOUND_VOLUME);
        enabledLive.getValue().setValue(volume > 0f);
    }
}
