package app.ui2;

import com.google.android.material.slider.Slider;

import core.SavedGameStore;
import sound.SoundSettings;

/** Stores a settings slider's volume: kind 0 the music (BGM), any other the sounds. */
public final class VolumeChangeListener implements Slider.OnChangeListener {
    public final int kind;

    public VolumeChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        if (kind == 0) {
            SavedGameStore.getInstance().putFloat(value, SoundSettings.BGM_VOLUME);
        } else {
            SoundSettings.setSoundVolume(value);
        }
    }
}
