package bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.NamedPopupBinding;

/**
 * The views of layout_racing_popup, the popup before a racing run: the game's name over the
 * content, a count-down and the start button, which closes the popup.
 */
public final class RacingPopupBinding extends NamedPopupBinding {
    public final AppCompatTextView btnStart;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clRoot;
    public final FrameLayout flCountDown;
    public final AppCompatTextView tvCountDown;
    public final AppCompatTextView tvGameName;

    public RacingPopupBinding(ConstraintLayout root, AppCompatTextView btnStart, ConstraintLayout clContent,
            ConstraintLayout clRoot, FrameLayout flCountDown, AppCompatTextView tvCountDown, AppCompatTextView tvGameName) {
        super(root, tvGameName, clContent, btnStart);
        this.btnStart = btnStart;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.flCountDown = flCountDown;
        this.tvCountDown = tvCountDown;
        this.tvGameName = tvGameName;
    }
}
