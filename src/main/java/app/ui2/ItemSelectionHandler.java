/*
 * Every pick first closes the dialog without flags and then acts on the host. For the two restart
 * kinds the host restarts its level. For the number game the host saves a mode chosen by the
 * picked index, plays a sound and loads a level.
 */
package app.ui2;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import saiwen.game.syberen.R;

/**
 * Handles a pick from a bottom select dialog. The host must match the kind: AbstractGameActivity
 * for 0, BaseLevelActivity for 1, and NumberSyberenActivity otherwise, or the cast throws.
 */
public final class ItemSelectionHandler implements dialogs.OnItemSelectedListener {
    public final int kind;
    public final app.ui.BottomSelectDialog dialog;
    /**
     * Activity that is acted on after the pick, and its runtime class must match kind.
     */
    public final base.GameActivityBase host;

    public ItemSelectionHandler(app.ui.BottomSelectDialog dialog, base.GameActivityBase gameActivityBase, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.host = gameActivityBase;
    }

    public final void onItemSelected(int i, String str) {
        int kind = this.kind;
        base.GameActivityBase host = this.host;
        dialogbase.BaseDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
                // The item text is only checked for null, and kinds 0 and 1 restart no matter
                // which index was picked.
                dialog.dismissDialog(false, false);
                ((AbstractGameActivity) host).restartLevel();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
                dialog.dismissDialog(false, false);
                ((BaseLevelActivity) host).restartLevel();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
                dialog.dismissDialog(false, false);
                // Index 0 saves mode (3, 3), 1 saves (4, 4) and 2 saves (5, 5). Any other index
                // saves nothing but still plays the sound and loads a level.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            NumberSyberenActivity.saveLastMode((NumberSyberenActivity) host, 5, 5);
                        }
                    } else {
                        NumberSyberenActivity.saveLastMode((NumberSyberenActivity) host, 4, 4);
                    }
                } else {
                    NumberSyberenActivity.saveLastMode((NumberSyberenActivity) host, 3, 3);
                }
                kotlin.Lazy lazyValue = sound.SoundPlayer.soundPool;
                sound.SoundPlayer.play(R.raw.hello, 4);
                // The load starts after saveLastMode, so the mode has already been stored when
                // loading begins.
                AbstractGameActivity.loadLevel((NumberSyberenActivity) host, -1, null, false, 6);
                return;
        }
    }
}
