/*
 * Inflates the footer layout and looks up its step and time counters once, so callers read tvSteps
 * and tvTime from the returned binding instead of searching the view tree.
 */
package saiwen.game.syberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import saiwen.game.syberen.R;

/** View binding of R.layout.layout_normal_footer: the time and step counters under the board. */
public final class LayoutNormalFooterBinding {
    public final View root;
    public final AppCompatTextView tvSteps;
    public final AppCompatTextView tvTime;

    private LayoutNormalFooterBinding(View root) {
        this.root = root;
        this.tvSteps = root.findViewById(R.id.tv_steps);
        this.tvTime = root.findViewById(R.id.tv_time);
    }

    public static LayoutNormalFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from the
        // parent without attaching it; attaching happens only when asked, so parent must be
        // non-null then.
        View view = inflater.inflate(R.layout.layout_normal_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LayoutNormalFooterBinding(view);
    }
}
