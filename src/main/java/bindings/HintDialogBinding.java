/*
 * Holds the hint popup's root frame and six child views, all passed in already found. b() returns
 * the root to code that works through a_2.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import y4.a_2;

/** The views of layout_hint_dialog, the hint popup's content. */
public final class HintDialogBinding implements a_2 {
    /**
     * Also the view b() returns, so this frame is what gets attached as the popup's content.
     */
    public final FrameLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView buyWithCoinButton;
    public final FrameLayout content;
    public final AppCompatTextView buyDescText;
    public final AppCompatTextView countText;

    /**
     * Stores the views exactly as given, with no lookup or null check, so the code that builds the
     * binding decides whether any field may be null.
     */
    public HintDialogBinding(FrameLayout root, AppCompatImageView closeButton, AppCompatTextView confirmButton,
            AppCompatTextView buyWithCoinButton, FrameLayout content, AppCompatTextView buyDescText,
            AppCompatTextView countText) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.buyWithCoinButton = buyWithCoinButton;
        this.content = content;
        this.buyDescText = buyDescText;
        this.countText = countText;
    }

    @Override
    public final View b() {
        return root;
    }
}
