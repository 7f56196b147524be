package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import y4.a_2;

/**
 * The views NamedPopup uses of its content: the game's name, the full-screen background kept
 * below the status bar, and the button that closes the popup. bindings.RacingPopupBinding is the
 * binding of layout_racing_popup that fills them.
 */
public abstract class NamedPopupBinding implements a_2 {
    public final ConstraintLayout root;
    public final AppCompatTextView tvName;
    public final View coinBackground;
    public final View btnClose;

    protected NamedPopupBinding(ConstraintLayout root, AppCompatTextView tvName, View coinBackground, View btnClose) {
        this.root = root;
        this.tvName = tvName;
        this.coinBackground = coinBackground;
        this.btnClose = btnClose;
    }

    @Override
    public final View b() {
        return root;
    }
}
