/*
 * Holds the views of one item: a FrameLayout root, an image view for the icon, and text views for
 * the title and subtitle. b() returns the root, while callers reach the child views through the
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import y4.a_2;

public final class ItemBinding implements a_2 {

    public final FrameLayout root;

    public final AppCompatImageView icon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The parameter order is root, icon, titleText, subtitleText. This differs from the field
     * order, and the two text views share a type, so a swap would still compile.
     */
    public ItemBinding(FrameLayout root, AppCompatImageView icon,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View b() {
        return root;
    }
}
