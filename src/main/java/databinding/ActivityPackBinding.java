package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binders.ViewBinder;
import saiwen.game.syberen.R;
import y4.a_2;

/** The views of activity_pack, the screen of a game's pack list or of one pack's levels. */
public class ActivityPackBinding implements a_2 {
    public final LinearLayout root;
    public final AppCompatTextView backButton;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;
    /** The list, under the name the pack list reads it by. */
    public final RecyclerView packList;

    public ActivityPackBinding(LinearLayout root) {
        this.root = root;
        this.backButton = (AppCompatTextView) ViewBinder.findChild(R.id.back_button, root);
        this.titleText = (AppCompatTextView) ViewBinder.findChild(R.id.title_text, root);
        this.recyclerView = (RecyclerView) ViewBinder.findChild(R.id.recycler_view, root);
        this.packList = recyclerView;
    }

    public static ActivityPackBinding inflate(LayoutInflater inflater) {
        return new ActivityPackBinding((LinearLayout) inflater.inflate(R.layout.activity_pack, null, false));
    }

    @Override
    public final View b() {
        return root;
    }
}
