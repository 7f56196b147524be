/*
 * Inflates activity_rank and finds its back button and list once, so the rank screen can set the
 * list's adapter and a back handler and show root, which b returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import saiwen.game.syberen.R;

/** The views of the rank screen (layout activity_rank). */
public final class RankBinding implements y4.a_2 {
    public final View root;
    public final View backButton;
    public final RecyclerView recyclerView;

    private RankBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static RankBinding inflate(LayoutInflater inflater) {
        // No parent is given and root is not attached; the caller sets it as content.
        return new RankBinding(inflater.inflate(R.layout.activity_rank, null, false));
    }

    @Override
    public View b() {
        return root;
    }
}
