/*
 * Inflates the level header and resolves its eight text views once, each by its id under the
 * inflated root. The constructor is private, so inflate is the only way to get a binding, and it
 * returns one whether or not the view was attached to the parent.
 */
package saiwen.game.syberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import saiwen.game.syberen.R;

/**
 * View binding of R.layout.layout_normal_game_header: back, ad flag, level navigation, target steps,
 * hint and restart.
 */
public final class LayoutNormalGameHeaderBinding {
    public final View root;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView btnHint;
    public final AppCompatTextView btnNextLevel;
    public final AppCompatTextView btnPreviousLevel;
    public final AppCompatTextView btnRestart;
    public final AppCompatTextView tvAdFlag;
    public final AppCompatTextView tvLevels;
    public final AppCompatTextView tvTargetSteps;

    /**
     * Each view is looked up once here; the fields are final, so a view swapped into the layout
     * later is not seen through this binding.
     */
    private LayoutNormalGameHeaderBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnHint = root.findViewById(R.id.btn_hint);
        this.btnNextLevel = root.findViewById(R.id.btn_next_level);
        this.btnPreviousLevel = root.findViewById(R.id.btn_previous_level);
        this.btnRestart = root.findViewById(R.id.btn_restart);
        this.tvAdFlag = root.findViewById(R.id.tv_ad_flag);
        this.tvLevels = root.findViewById(R.id.tv_levels);
        this.tvTargetSteps = root.findViewById(R.id.tv_target_steps);
    }

    public static LayoutNormalGameHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and then added with addView only when attachToParent is
        // true, so a null parent works only with attachToParent false.
        View view = inflater.inflate(R.layout.layout_normal_game_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LayoutNormalGameHeaderBinding(view);
    }
}
