/*
 * Serves as a no-argument callback for a game activity and does one of two jobs chosen by kind.
 * Kind 0 builds a HostAdapter from the component for the current application and runs an
 * AdsHelper(6) request through it. An ActivityTaskListener(activity, 19) reacts to that result,
 * and the method returns Unit. Every other kind inflates layout_racing_pass with no parent, looks
 * up each required child by id and wraps them in a RacingPassBinding. The first missing id stops
 * the binding with an exception that names that resource.
 */
package app.progress;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;

import ads.AdsHelper;

import kotlin.jvm.internal.Lambda;

import databinding.RacingPassBinding;

import nl.dionsegijn.konfetti.KonfettiView;

import games.connect.SdkBootstrap;
import games.connect.ConfigLoader;
import games.connect.LeaderboardComponent;

import app.shell.HostAdapter;

import viewbinding.ViewBinder;

import listeners.ActivityTaskListener;

import base.GameActivityBase;

import saiwen.game.syberen.R;

import kotlin.Unit;

import services.ServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 runs a Play Games API call whose result goes to the activity; any other kind inflates and
 * binds the racing pass layout.
 */
public final class RacingPassViewFactory
    extends Lambda
    implements Function0 {

    /**
     * 0 selects the API call; any other value selects layout binding.
     */
    public final int kind;

    /**
     * Set from the GameActivityBase passed in. In kind 0 it is handed to the task listener; in the
     * other kind it is the inflater's context.
     */
    public final Activity activity;

    public RacingPassViewFactory(GameActivityBase host, int kind) {
        super(0);
        this.kind = kind;
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Activity ctx = activity;

        switch (k) {
            case 0:
                ServiceLocator.checkState(SdkBootstrap.initialized,
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called."
                );
                Application application = SdkBootstrap.getApplication();
                LeaderboardComponent component =
                    ConfigLoader.getComponent(application);
                // The second HostAdapter argument, 29, is the same value SignInScoreAction uses
                // when it builds its adapter.
                HostAdapter adapter = new HostAdapter(component, 29);
                Task task = adapter.executeApiCall(
                        new AdsHelper(6)
                );
                // The result goes to the listener along with the activity and is not returned;
                // this branch only yields Unit.
                task.addOnCompleteListener(new ActivityTaskListener(ctx, 19));
                return Unit.INSTANCE;

            default:
                // A null parent with attachToRoot false leaves the inflated root detached, so the
                // caller decides where it is placed.
                View view = LayoutInflater.from((Activity) ctx)
                    .inflate(R.layout.layout_racing_pass, (ViewGroup) null, false);
                // Each lookup below follows the same pattern: find the child by id under the
                // inflated root, and on null throw through miss, so a binding is never built with
                // a gap.
                int id_btn_close = R.id.btn_close;
                AppCompatImageView closeButton = (AppCompatImageView) ViewBinder.findChildViewById(
                    id_btn_close,
                    view
                );
                if (closeButton == null) {
                    return miss(view, id_btn_close);
                }
                int id_btn_continue = R.id.btn_continue_game;
                AppCompatTextView continueButton = (AppCompatTextView) ViewBinder.findChildViewById(
                    id_btn_continue,
                    view
                );
                if (continueButton == null) {
                    return miss(view, id_btn_continue);
                }
                int id_btn_recommend = R.id.btn_recommend;
                AppCompatTextView recommendButton = (AppCompatTextView) ViewBinder.findChildViewById(
                    id_btn_recommend,
                    view
                );
                if (recommendButton == null) {
                    return miss(view, id_btn_recommend);
                }
                // The inflated root itself is cast to ConstraintLayout and later passed twice to
                // the binding, once as the root and once in a child view slot.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                int id_fl_ads = R.id.fl_ads_container;
                FrameLayout adsContainer = (FrameLayout) ViewBinder.findChildViewById(
                    id_fl_ads,
                    view
                );
                if (adsContainer == null) {
                    return miss(view, id_fl_ads);
                }
                int id_konfettiView = R.id.konfettiView;
                KonfettiView konfettiView = (KonfettiView) ViewBinder.findChildViewById(
                    id_konfettiView,
                    view
                );
                if (konfettiView == null) {
                    return miss(view, id_konfettiView);
                }
                // ll_info, ll_ranks and tv_rank_desc are only checked for presence; none of them
                // is passed to RacingPassBinding.
                int id_ll_info = R.id.ll_info;
                if ((LinearLayoutCompat) ViewBinder.findChildViewById(id_ll_info, view) == null) {
                    return miss(view, id_ll_info);
                }
                int id_ll_ranks = R.id.ll_ranks;
                if ((ConstraintLayout) ViewBinder.findChildViewById(id_ll_ranks, view) == null) {
                    return miss(view, id_ll_ranks);
                }
                int id_pb_loading_rank = R.id.pb_loading_rank;
                ProgressBar rankLoading = (ProgressBar) ViewBinder.findChildViewById(
                    id_pb_loading_rank,
                    view
                );
                if (rankLoading == null) {
                    return miss(view, id_pb_loading_rank);
                }
                int id_tv_rank = R.id.tv_rank;
                AppCompatTextView rankText = (AppCompatTextView) ViewBinder.findChildViewById(
                    id_tv_rank,
                    view
                );
                if (rankText == null) {
                    return miss(view, id_tv_rank);
                }
                int id_tv_rank_desc = R.id.tv_rank_desc;
                if ((AppCompatTextView) ViewBinder.findChildViewById(id_tv_rank_desc, view) == null) {
                    return miss(view, id_tv_rank_desc);
                }
                int id_tv_steps = R.id.tv_steps;
                AppCompatTextView stepsText = (AppCompatTextView) ViewBinder.findChildViewById(
                    id_tv_steps,
                    view
                );
                if (stepsText == null) {
                    return miss(view, id_tv_steps);
                }
                int id_tv_time = R.id.tv_time;
                AppCompatTextView timeText = (AppCompatTextView) ViewBinder.findChildViewById(
                    id_tv_time,
                    view
                );
                if (timeText == null) {
                    return miss(view, id_tv_time);
                }
                int id_tv_title = R.id.tv_title;
                AppCompatTextView titleText = (AppCompatTextView) ViewBinder.findChildViewById(
                    id_tv_title,
                    view
                );
                if (titleText == null) {
                    return miss(view, id_tv_title);
                }
                // Argument order must match the RacingPassBinding constructor: root, three
                // buttons, root again, ads container, confetti view, loading bar, then the rank,
                // steps, time and title texts.
                return new RacingPassBinding(
                    rootLayout, closeButton, continueButton, recommendButton, rootLayout,
                    adsContainer, konfettiView, rankLoading, rankText, stepsText, timeText, titleText
                );
        }
    }

    /**
     * Never returns normally. The Object return type lets call sites write return miss(...) inside
     * a method that must return a value. The message carries the full resource name from the
     * view's resources, of the form package:id/entry.
     */
    private static Object miss(View view, int id) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
