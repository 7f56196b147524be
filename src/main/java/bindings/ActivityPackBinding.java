package bindings;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import saiwen.game.syberen.R;

/** The activity_pack binding under the name the pack list uses. */
public final class ActivityPackBinding extends databinding.ActivityPackBinding {
    public ActivityPackBinding(LinearLayout root) {
        super(root);
    }

    public static ActivityPackBinding inflate(LayoutInflater inflater) {
        return new ActivityPackBinding((LinearLayout) inflater.inflate(R.layout.activity_pack, null, false));
    }
}
