/*
 * Holds one pack tile's views, passed in already found, so the pack list's adapter can set the
 * image, title, level count and unlock row and then show rootView through b.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import y4.a_2;

/** The views of item_layout_pack, one pack tile. */
public final class PackItemBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivImage;
    public final LinearLayoutCompat llUnlock;
    public final AppCompatTextView tvLevels;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvUnlock;

    /**
     * Fields take the views exactly as given, in parameter order; swapping two text views of the
     * same type still compiles but shows the text in the wrong place.
     */
    public PackItemBinding(ConstraintLayout rootView, AppCompatImageView ivImage, LinearLayoutCompat llUnlock,
            AppCompatTextView tvLevels, AppCompatTextView tvTitle, AppCompatTextView tvUnlock) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llUnlock = llUnlock;
        this.tvLevels = tvLevels;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
