/*
 * Robolectric tests of the settings screen. Slider and switch changes must persist, so that a
 * second SettingActivity opens showing them. The feedback panel must start a view intent, and the
 * header panel must finish the screen.
 */
package com.alnobex.games.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sound.SoundSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void volumesAndVibrationAreSavedAndShownWhenTheScreenOpensAnew() {
        SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A fresh install shows both volumes at full and vibration on.
        assertEquals(1f, first.getBinding().musicSlider.getValue(), 0f);
        assertEquals(1f, first.getBinding().soundSlider.getValue(), 0f);
        assertTrue(first.getBinding().vibrationSwitch.isChecked());

        first.getBinding().musicSlider.setValue(0.25f);
        // Zero is the slider's lower end, and a second screen must show it as 0 rather than the
        // default of 1.
        first.getBinding().soundSlider.setValue(0f);
        // performClick turns vibration off, and as the next assert shows, it updates
        // SoundSettings.enabledLive at once.
        first.getBinding().vibrationSwitch.performClick();
        assertFalse(SoundSettings.enabledLive.getValue().getValue());

        // A new activity instance carries no view state from the first one, so its values can come
        // only from what was stored.
        SettingActivity second = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(0.25f, second.getBinding().musicSlider.getValue(), 0f);
        assertEquals(0f, second.getBinding().soundSlider.getValue(), 0f);
        assertFalse(second.getBinding().vibrationSwitch.isChecked());
    }

    @Test
    public void feedbackOpensTheContactPageAndBackClosesTheScreen() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.getBinding().buttonPanel.performClick();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://policies.example/wiki/Contact-us", next.getDataString());

        // The header panel acts as back and finishes the activity.
        activity.getBinding().headerPanel.performClick();
        assertTrue(activity.isFinishing());
    }
}
