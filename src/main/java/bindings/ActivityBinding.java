/*
 * Holds the root and four frame slots of layout_base_game. inflate builds the layout and finds
 * each slot by its id under the inflated root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import saiwen.game.syberen.R;

/**
 * View binding of R.layout.layout_base_game: the game screen's header, board, footer and ad slots.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAdsContainer;
    public final FrameLayout flFooter;
    public final FrameLayout flHeader;
    public final FrameLayout flSurfaceView;

    public ActivityBinding(ConstraintLayout root, FrameLayout flAdsContainer, FrameLayout flFooter, FrameLayout flHeader,
            FrameLayout flSurfaceView) {
        this.root = root;
        this.flAdsContainer = flAdsContainer;
        this.flFooter = flFooter;
        this.flHeader = flHeader;
        this.flSurfaceView = flSurfaceView;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not applied until the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.layout_base_game, null, false);
        // findViewById returns null for an id the layout lacks, which leaves that slot field null.
        // The cast throws if the layout's top view is not a ConstraintLayout.
        return new ActivityBinding((ConstraintLayout) view, view.findViewById(R.id.fl_ads_container),
                view.findViewById(R.id.fl_footer), view.findViewById(R.id.fl_header),
                view.findViewById(R.id.fl_surface_view));
    }
}
