/*
 * Inflates one item_level cell and keeps its text view, so the level picker's adapter can create
 * the cell, write the level's label into tvContent and show root from b.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import binders.ViewBinder;
import saiwen.game.syberen.R;
import y4.a_2;

/** The views of item_level, one level of the in-game level picker. */
public final class LevelItemBinding implements a_2 {
    public final FrameLayout root;
    public final AppCompatTextView tvContent;

    public LevelItemBinding(FrameLayout root) {
        this.root = root;
        this.tvContent = (AppCompatTextView) ViewBinder.findChild(R.id.tv_content, root);
    }

    public static LevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the cell the parent's layout params
        // without adding it; the list adds the cell later.
        return new LevelItemBinding((FrameLayout) inflater.inflate(R.layout.item_level, parent, false));
    }

    @Override
    public final View b() {
        return root;
    }
}
