/*
 * Shows the about screen with Jetpack Compose. onCreate sets content that is built elsewhere.
 * dialogContent draws a surface padded below the top inset and hands onClose to AboutScreenLambda.
 * renderItem draws one clickable row per AboutLink: the title string and an arrow icon. Both
 * composables follow the Compose calling convention: a changed bit mask decides whether they can
 * skip, and the restart scope replays them with the same arguments.
 */
package com.alnobex.games.common.ui;

import layouts.ActivityContentLambda;
import layouts.Arrangements;
import layouts.RowLayout;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.LayoutWeightElement;

import activitycompose.ContentSetter;

import base.GameActivityBase;

import callbacks.IndexedLambda;

import colors.Colors;

import com.bumptech.glide.d_2;
import com.alnobex.games.frame.startup.StartUpContext;

import foundation.ClickableElement;
import foundation.RestartLambda;

import groups.GroupHelpers;

import lambdas.LambdaHolder;

import kotlin.jvm.internal.Intrinsics;

import material.IconView;
import material.TextLabel;

import measure.LayoutMaterializer;
import measure.MeasureRule;

import modifier.ModifierRoot;
import modifier.UiModifier;
import modifier.WrappedModifier;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import platform.LocalProviders;

import resources.Painters;
import resources.Updaters;

import runtime.ComposerApi;
import runtime.ComposerRuntime;
import runtime.ComposerSlots;
import runtime.CompositionLocals;
import runtime.NodeApplier;
import runtime.RecomposeScopeHolder;
import runtime.UpdaterScope;

import saiwen.game.syberen.R;

import app.ui2.AboutLink;
import app.ui2.AboutScreenLambda;

import surface.SurfaceBox;

import app.util.UrlOpener;

public final class AboutActivity extends GameActivityBase {

    /** One clickable row of the about screen: title text and an arrow icon. */
    public static final void renderItem(AboutActivity activity, AboutLink item, ComposerApi composer, int changed) {
        activity.getClass();
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(-2078910147);
        // Bits 0xe track item. If the caller left them at 0, they become 4 if item changed and 2
        // if not. With changed 0 and an unchanged item, the mask gives 2, 2 & 0xb is 2, and the
        // row is skipped while the composer is skipping.
        if ((((changed & 0xe) == 0 ? (impl.changed(item) ? 4 : 2) | changed : changed) & 0xb) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            UiModifier sized = androidx.compose.foundation.layout.a_2.d(ModifierRoot.INSTANCE, 45);
            impl.startReplaceableGroup(1157296644);
            boolean itemChanged = impl.changed(item);
            Object remembered = impl.rememberedValue();
            // The click lambda is rebuilt only when item differs or the slot is empty, so
            // recomposition reuses the same instance.
            if (itemChanged || remembered == ComposerSlots.EMPTY) {
                remembered = new IndexedLambda(item, 2);
                impl.updateRememberedValue(remembered);
            }
            impl.endGroup(false);
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            ClickableElement clickable = new ClickableElement(true, null, null, onClick);
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.h(sized.then(new WrappedModifier(clickable)), 15, 0.0F, 0.0F, 0.0F, 14);
            impl.startReplaceableGroup(693286680);
            MeasureRule policy = RowLayout.measurePolicy(Arrangements.START, impl);
            impl.startReplaceableGroup(-1323940314);
            int keyHash = impl.compoundKeyHash;
            CompositionLocals locals = impl.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.constructor;
            LambdaHolder content = LayoutMaterializer.materializerOf(rowModifier);
            // Layout nodes can only be emitted through a NodeApplier; any other applier ends
            // composition here.
            if (!(impl.applier instanceof NodeApplier)) {
                d_2.V();
                throw null;
            }
            impl.startReusableNode();
            // On first composition a new node is created; after that the existing one is reused
            // and only its setters run.
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, policy, NodeOps.setMeasurePolicy);
            Updaters.set(impl, locals, NodeOps.setLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, to
            // avoid redundant node updates.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            content.invoke(new UpdaterScope(impl), impl, 0);
            impl.startReplaceableGroup(2058660585);
            int titleRes = item.titleRes;
            // Reading the configuration local makes this scope recompose when the configuration
            // changes, so the title string is looked up again.
            impl.consume(LocalProviders.localConfiguration);
            String title = ((Context) impl.consume(LocalProviders.localContext)).getResources().getString(titleRes);
            long color = Colors.ITEM_COLOR;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            TextLabel.text(title, new LayoutWeightElement(d_2.o(1.0F, Float.MAX_VALUE), true), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, impl, 384, 0, 131064);
            IconView.icon(Painters.painterResource(R.mipmap.right_white, impl), null,
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.b,
                    8)), color, impl, 3512, 0);
            // The four ends close the open groups in reverse order: content group, the node
            // (true), the -1323940314 group, then the row group.
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
            impl.endGroup(false);
        }
        // The scope is null when nothing read in this call can change; otherwise the restart
        // lambda re-runs renderItem with the same item and changed.
        RecomposeScopeHolder scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, activity, item, 6);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setContent lambda is keyed by -1140907857.
        ContentSetter.setContent(this, new LambdaHolder(-1140907857, new ActivityContentLambda(this, 10), true));
    }

    /**
     * Draws the dialog body on a surface in DIALOG_COLOR. The content lambda gets onClose and the
     * dirty mask so it can skip too.
     */
    public final void dialogContent(kotlin.jvm.functions.Function0 onClose, ComposerApi composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        ComposerRuntime impl = (ComposerRuntime) composer;
        impl.startRestartGroup(-1762996764);
        int dirty;
        // onClose uses bits 0xe, this uses bits 0x70; 4 or 32 mean changed, 2 or 16 mean
        // unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (impl.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= impl.changed(this) ? 32 : 16;
        }
        // 0x5b keeps the state bits of both parameters. Both unchanged gives 2 | 16 = 18, so the
        // body is skipped only then and only while skipping.
        if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            int topInset = UrlOpener.topInsetPx();
            // The top padding is the inset converted from pixels to dp plus 0.5: a 48 px inset at
            // density 2.0 gives 24.5.
            SurfaceBox.surface(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c, 0.0F,
                    0.5F + topInset / StartUpContext.config.getAppContext().getResources().getDisplayMetrics().density, 0.0F, 0.0F, 13), null,
                    Colors.DIALOG_COLOR, 0L, 0.0F, d_2.u(impl, -976542176, new AboutScreenLambda(onClose, dirty, this)), impl, 1573248, 58);
        }
        RecomposeScopeHolder scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart uses the original changed, not dirty, so the next run works out its own
            // mask.
            scope.updateBlock = new AboutScreenLambda(this, onClose, changed);
        }
    }
}
