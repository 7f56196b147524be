/*
 * Handles clicks on the settings screen. caseId 0 closes the activity. Any other value logs a
 * feedback event and then opens a link through UrlOpener.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.analytics.ViewItemLogger;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.common.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.UrlOpener;

// caseId 0 closes the screen, any other opens feedback.
public final class SettingClickListener implements View.OnClickListener {
    public final int caseId;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Activity activity = this.activity;
        switch (caseId) {
            case 0:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Closing only finishes the activity and logs nothing.
                    activity.finish();
                    return;
                }
            default:
                {
                    int defaultIndex = SettingActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Application app = GameApp.app;
                    // The event is logged before the link is opened.
                    ViewItemLogger.INSTANCE.logViewItem("setting_feedback");
                    UrlOpener.open(UrlOpener.INSTANCE, activity, null, 6);
                    return;
                }
        }
    }
}
