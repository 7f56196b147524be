/*
 * Builds the body of the about screen in Compose. Each run clears the constraint scope and creates
 * three references. It then places an icon button that runs onNavigate, an 80 by 80 image from a
 * mipmap resource, and a column that renders every AboutLink through AboutActivity.renderItem. The
 * image is constrained between the button's reference and the column's reference, and the column
 * is placed below the button through UiCallback case 0. A thin surface is drawn between
 * consecutive links. When the changed flags allow skipping, the whole body is bypassed.
 */
package app.ui2;

import androidx.compose.foundation.layout.a_2;

import com.alnobex.games.common.ui.AboutActivity;

import composables.ComposableLambda;

import composeui.PainterResourcesKt;
import composeui.Updater;

import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.ConstraintLayoutScope;

import kotlin.Unit;

import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundationlayout.VerticalArrangement;

import fragment.ConstrainedLayoutReferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorConstants;

import hashing.KeyHashUpdater;

import kotlin.jvm.internal.Lambda;

import layout.ContentScales;
import layout.LayoutKt;
import layout.MeasurePolicy;

import layoutscale.ContentScale;

import links.ConstrainLinkLambda;

import material.IconButtonKt;

import modifier.Modifier;
import modifier.ModifierCompanion;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeUpdater;

import painter.Painter;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;

import slots.EmptyMarker;

import kotlin.jvm.internal.Intrinsics;

import surfaces.Surfaces;

import saiwen.game.syberen.R;

/**
 * A two-argument composable lambda taking a composer and a changed-flags value. The constructor
 * sets all four fields once, and every invocation reads them.
 */
public final class AboutContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraints;
    public final Function0 onNavigate;
    public final int changedFlags;
    public final AboutActivity activity;

    /**
     * Only onNavigate is stored from the two Function0 arguments, and it is the one handed to the
     * icon button.
     */
    public AboutContent(ConstraintLayoutScope constraints, Function0 unusedCallback, Function0 onNavigate, int changedFlags, AboutActivity activity) {
        super(2);
        this.constraints = constraints;
        this.onNavigate = onNavigate;
        this.changedFlags = changedFlags;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl impl;
        // The skip test is (changed & 0xb) ^ 2 == 0, so it holds only when the masked bits equal
        // 2. For example, changed 2 gives 2 ^ 2 = 0 and the body is skipped if impl.z() is true.
        // Changed 3 gives 3 ^ 2 = 1, so the body is rebuilt.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && (impl = (ComposerImpl) composer).z()) {
            impl.N();
        } else {
            ConstraintLayoutScope constraintSet = constraints;
            constraintSet.getClass();
            // The scope's a collection is emptied and c is reset to 0 before new references are
            // created, so references from an earlier run do not pile up.
            constraintSet.a.clear();
            constraintSet.c = 0;
            ConstrainedLayoutReferences host = constraintSet.b;
            // The helper held in b is created on the first run and reused afterwards, and all
            // three references come from its scope.
            if (host == null) {
                host = new ConstrainedLayoutReferences(constraintSet);
                constraintSet.b = host;
            }
            // ref1 anchors the button, ref2 the image and ref3 the column; the later constraints
            // are built against these three.
            ConstrainedLayoutReference ref1 = ((ConstraintLayoutScope) host.c).createRef();
            ConstrainedLayoutReference ref2 = ((ConstraintLayoutScope) host.c).createRef();
            ConstrainedLayoutReference ref3 = ((ConstraintLayoutScope) host.c).createRef();
            Function0 onNavigate = this.onNavigate;
            Modifier modifier = ConstraintLayoutScope.constrainAs(ModifierCompanion.INSTANCE, ref1, ConstrainAsLambda.instance);
            ComposableLambda primary = ButtonStyles.primaryStyle;
            int flags = changedFlags;
            // The button receives the low flag bits 0x2, 0x4 and 0x8 with 0x6000 added. For
            // example, changedFlags 0x16 gives 0x6 | 0x6000 = 0x6006.
            IconButtonKt.a(onNavigate, modifier, false, null, primary, composer, flags & 0xe | 0x6000, 12);
            Painter painter = PainterResourcesKt.o(R.mipmap.puzzlepacked_logo, composer);
            ContentScale contentScale = ContentScales.defaultScale;
            // The same 80 is passed as both arguments, so the image modifier gets equal values for
            // both dimensions.
            float size = 80;
            Modifier imageModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.l(size), size);
            ComposerImpl impl1 = (ComposerImpl) composer;
            impl1.S(511388516);
            boolean changed = impl1.g(ref1) | impl1.g(ref3);
            Object rememberedValue = impl1.I();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // A new ConstrainLinkLambda is built only if either reference reports a change or the
            // stored slot still holds the EMPTY marker. Otherwise the value read back from the
            // composer is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ConstrainLinkLambda(ref1, 22, ref3);
                impl1.c0(rememberedValue);
            }
            impl1.s(false);
            androidx.compose.foundation.a_2.b(painter, "", ConstraintLayoutScope.constrainAs(imageModifier, ref2, (Function1) rememberedValue), null, contentScale, 0.0F, null, impl1,
                    24632, 104);
            Modifier fillElement = androidx.compose.foundation.layout.a_2.a;
            impl1.S(1157296644);
            boolean changed2 = impl1.g(ref1);
            Object rememberedValue2 = impl1.I();
            if (changed2 || rememberedValue2 == empty) {
                // UiCallback case 0 links the column's e anchor to the button's e anchor and its g
                // anchor to the parent scope's e anchor. It is rebuilt only when ref1 changes or
                // nothing is stored yet.
                rememberedValue2 = new UiCallback(ref1, 0);
                impl1.c0(rememberedValue2);
            }
            impl1.s(false);
            Modifier modifier2 = ConstraintLayoutScope.constrainAs(fillElement, ref3, (Function1) rememberedValue2);
            // Column of about items with a thin divider between them.
            impl1.S(-483455358);
            VerticalArrangement vertical = Arrangement.a;
            MeasurePolicy measurePolicy = ColumnKt.a(impl1);
            impl1.S(-1323940314);
            int currentHash = impl1.P;
            CompositionLocalMap localMap = impl1.p();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.constructor;
            ComposableLambda materialized = LayoutKt.i(modifier2);
            // The composer's a field must be an Applier before the layout node is emitted; if it
            // is not, this path ends by throwing.
            if (!(impl1.a instanceof Applier)) {
                com.bumptech.glide.d_2.V();
                throw null;
            }
            impl1.U();
            if (impl1.O) {
                impl1.o(constructor);
            } else {
                impl1.f0();
            }
            Updater.r(impl1, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
            Updater.r(impl1, localMap, ComposeUiNodeCompanion.setCompositionLocals);
            NodeUpdater setHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written when O is set or when the stored value differs from
            // currentHash.
            if (impl1.O || !Intrinsics.areEqual(impl1.I(), currentHash)) {
                KeyHashUpdater.apply(currentHash, impl1, currentHash, setHash);
            }
            materialized.c(new SkippableUpdater(impl1), impl1, 0);
            impl1.S(2058660585);
            // Links render in the enum's declaration order.
            AboutLink[] links = AboutLink.values();
            impl1.S(-560626859);
            int index = 0;
            // The separator is skipped after the last link, so n links get n - 1 separators; three
            // links produce separators after index 0 and index 1 only.
            for (AboutLink link : links) {
                int nextIndex = index + 1;
                // Each item receives only bits 0x10 to 0x40 of changedFlags; for example, 0x36 &
                // 0x70 = 0x30.
                AboutActivity.renderItem(activity, link, impl1, flags & 0x70);
                if (index != links.length - 1) {
                    Modifier separatorBase = androidx.compose.ui.graphics.a_2.h(androidx.compose.foundation.layout.a_2.d(fillElement,
                            (float) 0.5), 0.0F, 0.0F, 0.3F, null, true, 126971);
                    float padding;
                    // Both horizontal padding arguments are set to 10 in one chained assignment.
                    float paddingEnd = padding = 10;
                    Surfaces.surface(androidx.compose.foundation.layout.a_2.h(separatorBase, padding, 0.0F, paddingEnd, 0.0F, 10), null, ColorConstants.defaultColor, 0L,
                            0.0F, ButtonStyles.secondaryStyle, impl1, 1573254, 58);
                }
                index = nextIndex;
            }
            impl1.s(false);
            impl1.s(false);
            impl1.s(true);
            impl1.s(false);
            impl1.s(false);
        }
        return Unit.INSTANCE;
    }
}
