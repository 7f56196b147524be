/*
 * Packs fourteen one-argument callbacks into one class, with caseId picking which body runs and
 * captured holding the single value that body needs. The bodies cover constraint layout links,
 * Compose semantics, screen navigation, showing or hiding an ad banner, loading messages, animator
 * cleanup, shape matching, a shake animation on the board, and string forms for collections, maps
 * and substrings. Each case casts both captured and the argument to its own types, so the caseId
 * must match what is captured. Some cases return Unit and others return a Boolean, String or the
 * captured reference's element.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.AdController;
import ads.AdManager;

import ads.AdsHelper;

import animation.AnimatorUpdateDispatcher;

import app.ui.LoadingDialog;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.common.ui.MarketActivity;
import com.alnobex.games.emoji.ui.EmojiActivity;

import completion.CompletionTarget;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.ConstraintLayoutKt;
import constraintlayout.DesignInfoProvider;
import constraintlayout.LayoutAnchor;

import kotlin.Unit;

import external.Payload;

import kotlin.jvm.functions.Function1;

import game.board.ui.BoardDrawer;
import game.board.ui.Direction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Map;

import level.LevelData;

import overlay.shape.ShapeBoard;
import overlay.shape.ShapePolygon;

import kotlin.ranges.IntRange;

import kotlin.reflect.KProperty;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import support.AnchorLinks;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import saiwen.game.syberen.R;

// Shared lambda body for several callbacks; caseId selects which one runs.
public final class UiCallback extends Lambda implements Function1 {
    public final int caseId;
    public final Object captured;

    public UiCallback(Object captured, int caseId) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        boolean result = true;
        Object captured = this.captured;
        switch (caseId) {
            case 0:
                {
                    ConstrainScope constrainScope = (ConstrainScope) value;
                    Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                    // The captured reference is the button's reference from AboutContent. The
                    // scope's e anchor follows that reference's e anchor, and its g anchor follows
                    // the e anchor of the scope's c.
                    LayoutAnchor anchor = ((ConstrainedLayoutReference) captured).e;
                    AnchorLinks.linkTo(constrainScope.e, anchor);
                    LayoutAnchor anchor1 = constrainScope.c.e;
                    AnchorLinks.linkTo(constrainScope.g, anchor1);
                    return unit;
                }
            case 1:
                {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) value;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    DesignInfoProvider fieldValue = (DesignInfoProvider) captured;
                    KProperty[] properties = ConstraintLayoutKt.a;
                    Intrinsics.checkNotNullParameter(fieldValue, "<set-?>");
                    KProperty property = ConstraintLayoutKt.a[0];
                    // The captured DesignInfoProvider is stored on the semantics receiver through
                    // the delegate held in ConstraintLayoutKt.b.
                    ConstraintLayoutKt.b.a(semantics, fieldValue);
                    return unit;
                }
            case 2:
                {
                    PackItem item = (PackItem) value;
                    Intrinsics.checkNotNullParameter(item, "it");
                    ((LevelSelectActivity) captured).bindItem(item);
                    return unit;
                }
            case 3:
                {
                    LevelItem item = (LevelItem) value;
                    Intrinsics.checkNotNullParameter(item, "it");
                    ((PackListActivity) captured).onPackSelected(item);
                    return unit;
                }
            case 4:
                {
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullExpressionValue(flag, "it");
                    // true hides the ad container. false shows it and asks the ad manager to load
                    // a banner into it.
                    if (flag) {
                        MarketActivity activity = (MarketActivity) captured;
                        int defaultIndex = MarketActivity.DEFAULT_INDEX;
                        activity.getBinding().flAdsContainer.setVisibility(View.GONE);
                    } else {
                        MarketActivity activity = (MarketActivity) captured;
                        int defaultIndex = MarketActivity.DEFAULT_INDEX;
                        activity.getBinding().flAdsContainer.setVisibility(View.VISIBLE);
                        Application app = GameApp.app;
                        AdManager adManager = AdsHelper.getAdManager();
                        CardView container = activity.getBinding().flAdsContainer;
                        Intrinsics.checkNotNullExpressionValue(container, "mView.flAdsContainer");
                        ((AdController) adManager).showBanner(container, "YOUR_AD_UNIT_ID");
                    }
                    return unit;
                }
            case 5:
                {
                    LevelData levelData = (LevelData) value;
                    Intrinsics.checkNotNullParameter(levelData, "it");
                    ((EmojiActivity) captured).openLevel(levelData._levelId());
                    return unit;
                }
            case 6:
                {
                    CharSequence sequence = (CharSequence) value;
                    TextView messageView = ((LoadingDialog) captured).messageView;
                    if (messageView != null) {
                        // A null or blank message hides the view, and other text is shown. If the
                        // dialog has no message view, nothing happens.
                        if (sequence != null && !StringsKt.isBlank(sequence)) {
                            messageView.setVisibility(View.VISIBLE);
                            messageView.setText(sequence);
                        } else {
                            messageView.setVisibility(View.GONE);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    Animator animator = (Animator) value;
                    Intrinsics.checkNotNullParameter(animator, "it");
                    View view = (View) captured;
                    // The tag is cleared only if it still points to this animator, so a newer
                    // animator stored on the view is not removed when an older one ends.
                    if (Intrinsics.areEqual((Animator) view.getTag(R.id.tag_view_animator), animator)) {
                        view.setTag(R.id.tag_view_animator, null);
                    }
                    return unit;
                }
            case 8:
                Intrinsics.checkNotNullParameter((Payload) value, "it");
                // The payload is only null-checked, and the result is whatever the captured
                // reference holds at call time.
                return ((Ref.ObjectRef) captured).element;
            case 9:
                {
                    ShapePolygon shape = (ShapePolygon) value;
                    Intrinsics.checkNotNullParameter(shape, "it");
                    int shapeId = shape.shape.index;
                    ShapePolygon other = ((ShapeBoard) captured).selectedShape;
                    // Throws if no shape is selected. Otherwise the result is true only when both
                    // shapes have the same index; for example, 3 and 3 give true, and 3 and 4 give
                    // false.
                    Intrinsics.checkNotNull(other);
                    return shapeId != other.shape.index ? false : result;
                }
            case 10:
                {
                    Direction direction = (Direction) value;
                    Intrinsics.checkNotNullParameter(direction, "direction");
                    BoardDrawer drawer = (BoardDrawer) captured;
                    ValueAnimator previous = drawer.moveAnimator;
                    if (previous != null) {
                        // Any running move animation is cancelled first so only one shake runs at
                        // a time.
                        previous.cancel();
                    }
                    ValueAnimator animator = ValueAnimator.ofFloat(-2.0F, 2.0F);
                    animator.setDuration(250L);
                    // The animator runs from -2 to 2 over 250 ms with CycleInterpolator(2.5),
                    // giving two and a half cycles. It is stored on the drawer so the next call
                    // can cancel it.
                    animator.setInterpolator(new CycleInterpolator(2.5F));
                    animator.addUpdateListener(new AnimatorUpdateDispatcher(direction, 1, drawer));
                    animator.start();
                    drawer.moveAnimator = animator;
                    return unit;
                }
            case 11:
                // An element that is the collection itself prints as (this Collection), which
                // avoids endless recursion when a collection contains itself.
                return value == (AbstractCollection) captured ? "(this Collection)" : String.valueOf(value);
            case 12:
                {
                    Map.Entry entry = (Map.Entry) value;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    AbstractMap map = (AbstractMap) captured;
                    map.getClass();
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    StringBuilder builder1 = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object entryValue = entry.getValue();
                    // The result is key=value, with either side printed as (this Map) when it is
                    // the map itself; for example, key a with value 1 gives a=1.
                    return builder1.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
                }
            case 13:
                {
                    IntRange pattern = (IntRange) value;
                    Intrinsics.checkNotNullParameter(pattern, "it");
                    // Both ends of the range are inclusive; for example, range 2..4 on abcdef
                    // gives cde.
                    return StringsKt.substring((CharSequence) captured, pattern);
                }
            default:
                {
                    Throwable throwable = (Throwable) value;
                    ((CompletionTarget) captured).complete();
                    return unit;
                }
        }
    }
}
