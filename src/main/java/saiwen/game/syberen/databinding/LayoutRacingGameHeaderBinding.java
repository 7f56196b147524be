/*
 * Inflates the racing header and caches its back button, restart button and clock text view.
 * Callers get the binding through inflate, since the constructor is private.
 */
package saiwen.game.syberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import saiwen.game.syberen.R;

/** View binding of R.layout.layout_racing_game_header: back, restart and the racing clock. */
public final class LayoutRacingGameHeaderBinding {
    public final View root;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView btnRestart;
    public final AppCompatTextView tvTime;

    private LayoutRacingGameHeaderBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnRestart = root.findViewById(R.id.btn_restart);
        this.tvTime = root.findViewById(R.id.tv_time);
    }

    /**
     * With attachToParent true the inflated view is appended as the parent's last child; with
     * false the caller adds the view where it wants.
     */
    public static LayoutRacingGameHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_racing_game_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LayoutRacingGameHeaderBinding(view);
    }
}
