/*
 * Builds a view binding chosen by kind when it is invoked as a zero-argument Kotlin function. Kind
 * 9 inflates the settings screen and resolves each child by id, kind 8 hands off to
 * RankBinding.inflate, kind 7 builds the pass popup in the same way as 9, and any other kind
 * throws IllegalArgumentException. Every child lookup goes through require, so a single missing id
 * makes the whole build fail rather than return a binding that holds a null view.
 */
package viewfactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingsBinding;

import com.alnobex.games.common.ui.AnimationButtonView;
import com.alnobex.games.common.ui.CoinAnimationView;
import com.alnobex.games.common.ui.CoinView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.PopupCoinBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.dionsegijn.konfetti.KonfettiView;

import saiwen.game.syberen.R;

import binders.ViewBinder;

/**
 * Lazily builds a popup's view binding; kind 7 inflates layout_pass_popup into a PopupCoinBinding.
 * A missing view throws a NullPointerException naming its id.
 */
public final class BindingFactory extends Lambda implements Function0 {
    /**
     * Only the pass popup has a named constant; kinds 8 and 9 are compared as literals in invoke.
     */
    public static final int PASS_POPUP = 7;

    public final Context context;
    public final int kind;

    public BindingFactory(Context context, int kind) {
        // Arity 0 matches Function0, which invoke implements with no arguments.
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 9) {
            // A null parent with attachToRoot false returns the inflated root on its own, not
            // attached to any parent.
            View root = LayoutInflater.from(context).inflate(R.layout.activity_setting, null, false);
            // The arguments follow SettingsBinding's constructor order; each cast throws
            // ClassCastException if an id names a view of another type.
            return new SettingsBinding((ConstraintLayout) root,
                    (ConstraintLayout) require(root, R.id.btn_back),
                    (ConstraintLayout) require(root, R.id.content_panel),
                    (ConstraintLayout) require(root, R.id.optional_view),
                    (ConstraintLayout) require(root, R.id.btn_option),
                    (LinearLayoutCompat) require(root, R.id.container),
                    (RecyclerView) require(root, R.id.level_list),
                    (Slider) require(root, R.id.bgm_slider),
                    (Slider) require(root, R.id.sound_slider),
                    (SwitchMaterial) require(root, R.id.vibrate_switch),
                    (ConstraintLayout) require(root, R.id.bottom_panel));
        }
        if (kind == 8) {
            return databinding.RankBinding.inflate(LayoutInflater.from(context));
        }
        // Kinds 9 and 8 have already returned at this point, so only kind 7 gets past this check.
        if (kind != PASS_POPUP) {
            throw new IllegalArgumentException("No binding of kind " + kind);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pass_popup, null, false);
        return new PopupCoinBinding((ConstraintLayout) view,
                (ConstraintLayout) require(view, R.id.cl_content),
                (AppCompatImageView) require(view, R.id.btn_close),
                (AppCompatImageView) require(view, R.id.iv_passed),
                (AppCompatImageView) require(view, R.id.iv_coin),
                (AppCompatTextView) require(view, R.id.tv_coins),
                (AppCompatTextView) require(view, R.id.tv_multiplier),
                (AppCompatTextView) require(view, R.id.btn_continue_with_ad),
                (AnimationButtonView) require(view, R.id.anim_view_continue),
                (AppCompatTextView) require(view, R.id.tv_badge),
                (AppCompatTextView) require(view, R.id.btn_no_thanks),
                (FrameLayout) require(view, R.id.fl_ads_container),
                (KonfettiView) require(view, R.id.konfettiView),
                (CoinView) require(view, R.id.coin_view),
                (CoinAnimationView) require(view, R.id.coin_animation_view));
    }

    /**
     * Looks the id up under root and throws if nothing is found; the message gives the id's
     * resource name rather than its number, which makes a missing view easier to spot in a crash
     * log.
     */
    private static View require(View root, int id) {
        View child = ViewBinder.findChild(id, root);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
