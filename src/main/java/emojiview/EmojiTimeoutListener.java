/*
 * Runs when an Emoji level's time runs out and may be invoked from any thread. It moves to the UI
 * thread and shows a dialog whose restart button replays the level through activity.restartLevel.
 */
package emojiview;

import androidx.appcompat.app.AlertDialog;

import com.alnobex.games.emoji.ui.EmojiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import saiwen.game.syberen.R;

/** Told when an Emoji level's 30 seconds are over: offers to play the level again (kind 0). */
public final class EmojiTimeoutListener implements Function0<Unit> {
    public final EmojiActivity activity;
    public final int kind;

    public EmojiTimeoutListener(EmojiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        activity.runOnUiThread(() -> {
            // A finishing activity can no longer host a new dialog window, so nothing is shown
            // then.
            if (activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.time_up_title)
                    .setMessage(R.string.time_up_content)
                    .setPositiveButton(R.string.label_restart, (dialog, which) -> activity.restartLevel())
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show();
        });
        // Returns without waiting for the user; Cancel has no listener, so it only closes the
        // dialog.
        return Unit.INSTANCE;
    }
}
