/*
 * Runs the settings screen. The side panel is hidden. Music volume, sound volume and vibration
 * controls are each given a change listener first and then set to the value stored in
 * SavedGameStore under its key. The header panel and the button panel both get a
 * SettingClickListener, with modes 0 and 1.
 */
package com.alnobex.games.common.ui;

import app.bridge.CoroutineLauncher;

import android.os.Bundle;
import android.view.View;

import core.SavedGameStore;

import base.GameActivityBase;

import viewfactory.BindingFactory;

import slider.VolumeSlider;

import app.ui2.SettingClickListener;
import app.ui2.VolumeChangeListener;
import app.ui2.VibrateCheckedListener;

import kotlin.Lazy;

import app.ui.binding.SettingsBinding;


public final class SettingActivity extends GameActivityBase {
    public static final int defaultIndex = 0;
    public final Lazy binding = CoroutineLauncher.lazy(new BindingFactory(this, 9));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Mode 0 of SettingClickListener goes on the header panel; mode 1 goes on the button panel
        // further down.
        getBinding().headerPanel.setOnClickListener(new SettingClickListener(this, 0));
        View optionalView = getBinding().sidePanel;
        Lazy savedGame = SavedGameStore.lazyInstance;
        optionalView.setVisibility(View.GONE);
        VolumeSlider bgmSlider = (VolumeSlider) getBinding().musicSlider;
        VolumeChangeListener bgmListener = new VolumeChangeListener(0);
        // The listener is added before setValue, so it is already in place when the slider takes
        // its stored value.
        bgmSlider.changeListeners.add(bgmListener);
        // The music slider starts at the float stored under the BGMVolume key.
        getBinding().musicSlider.setValue(SavedGameStore.getInstance().getFloat("com.alnobex.games.frame.feedback.BGMVolume"));
        VolumeSlider soundSlider = (VolumeSlider) getBinding().soundSlider;
        // Listener modes 0 and 1 set apart the music slider and the sound slider.
        VolumeChangeListener soundListener = new VolumeChangeListener(1);
        soundSlider.changeListeners.add(soundListener);
        getBinding().soundSlider.setValue(SavedGameStore.getInstance().getFloat("com.alnobex.games.frame.feedback.SoundVolume"));
        getBinding().vibrationSwitch.setOnCheckedChangeListener(new VibrateCheckedListener(0));
        // With no stored value, vibration starts switched on, because the default is true.
        getBinding().vibrationSwitch.setChecked(SavedGameStore.getInstance().getBoolean("com.alnobex.games.frame.feedback.Vibrate", true));
        getBinding().buttonPanel.setOnClickListener(new SettingClickListener(this, 1));
        getBinding().buttonPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Each call casts the one lazily built binding, so repeated calls in onCreate return the same
     * views.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.binding.getValue();
    }
}
