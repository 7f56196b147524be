/*
 * On ad failure, records passed_preview_number_syberen as true and makes the main activity's
 * preview layout visible; success does nothing.
 */
package app.ui2;

import android.view.View;

import com.alnobex.games.common.ui.MainActivity;

import core.SavedGameStore;

public final class PreviewPromptListener implements AdCallback {
    public final MainActivity activity;

    public PreviewPromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {}

    @Override
    public final void onFailure() {
        SavedGameStore.getInstance().putBoolean("passed_preview_number_syberen", true);
        int index = MainActivity.DEFAULT_INDEX;
        activity.getBinding().previewLayout.setVisibility(View.VISIBLE);
    }
}
