/*
 * Zero-argument callback over the game activity with three uses picked by kind. Kind 0 cancels the
 * step timer if there is one and returns Unit, and AdVisibilityHandler hands this kind to its
 * popup. Kind 1 inflates the base game layout and returns an ActivityBinding of its four frame
 * containers, throwing if any of them is missing. Any other kind returns a Boolean worked out from
 * the current board, the solver job and whether the level is completed.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import saiwen.game.syberen.R;

public final class BaseGameViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AbstractGameActivity activity;

    public BaseGameViewFactory(AbstractGameActivity abstractGameActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = abstractGameActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AbstractGameActivity abstractGameActivity = this.activity;
        switch (i) {
            case 0:
                // A null stepTimer is skipped, and the result is Unit either way.
                timer.StepTimer stepTimer = abstractGameActivity.stepTimer;
                if (stepTimer != null) {
                    stepTimer.cancel();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // The layout is inflated without a parent, and its root must be a ConstraintLayout
                // or the cast at the return throws.
                View inflate = abstractGameActivity.getLayoutInflater().inflate(R.layout.layout_base_game, (ViewGroup) null, false);
                // missingId is moved ahead before each lookup, so the exception names the first
                // container that is absent. The lookup order is fl_ads_container, fl_footer,
                // fl_header, fl_surface_view. For example, if fl_header is missing, the message
                // names fl_header and fl_surface_view is never looked up.
                int missingId = R.id.fl_ads_container;
                FrameLayout adsContainer = (FrameLayout) binders.ViewBinder.findChild(R.id.fl_ads_container, inflate);
                if (adsContainer != null) {
                    missingId = R.id.fl_footer;
                    FrameLayout footer = (FrameLayout) binders.ViewBinder.findChild(R.id.fl_footer, inflate);
                    if (footer != null) {
                        missingId = R.id.fl_header;
                        FrameLayout header = (FrameLayout) binders.ViewBinder.findChild(R.id.fl_header, inflate);
                        if (header != null) {
                            missingId = R.id.fl_surface_view;
                            FrameLayout surfaceView = (FrameLayout) binders.ViewBinder.findChild(R.id.fl_surface_view, inflate);
                            if (surfaceView != null) {
                                return new bindings.ActivityBinding((ConstraintLayout) inflate, adsContainer, footer, header, surfaceView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                game.Board board = abstractGameActivity.getCurrentBoard();
                boolean z = false;
                // The result is true only when the board has been laid out, no solver job is running and
                // the level is not over (solved, or out of time). A non-null layout also guarantees board is
                // non-null below.
                if ((board != null ? board.layout : null) != null) {
                    kotlinx.coroutines.Job solverJob = abstractGameActivity.solverJob;
                    // A solver job that is null or no longer active counts as not running, and one
                    // that is still active keeps the result false.
                    if (solverJob == null || !solverJob.isActive()) {
                        // A level that is over leaves the result false and instead passes the restart
                        // button, if present, to d_2.E0.
                        if (board.isCompleted()) {
                            TextView textView = abstractGameActivity.restartButton;
                            if (textView != null) {
                                com.bumptech.glide.d_2.E0(textView);
                            }
                        } else {
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
