package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import saiwen.game.syberen.R;

/** View binding of R.layout.layout_blocks_header: the header of a level game (back, level title, coins, settings). */
public final class LayoutBlocksHeaderBinding {
    public final View root;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView btnSettings;
    public final AppCompatTextView tvCoins;
    public final AppCompatTextView tvTitle;

    private LayoutBlocksHeaderBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnSettings = root.findViewById(R.id.btn_settings);
        this.tvCoins = root.findViewById(R.id.tv_coins);
        this.tvTitle = root.findViewById(R.id.tv_title);
    }

    /** Inflates the header into parent and attaches it there. */
    public static LayoutBlocksHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_blocks_header, parent, false);
        parent.addView(view);
        return new LayoutBlocksHeaderBinding(view);
    }
}
