package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import node.NodeFactory;

import slots.EmptyMarker;

/**
 * The composer that the app's composables run against (Compose's ComposerImpl, whose
 * members they call under minified names): each call goes to the Compose runtime's composer. The
 * fields that they read mirror that composer's state after each call that changes it.
 */
public class ComposerImpl implements Composer, ComposerApi, i0.n_2 {
    public final androidx.compose.runtime.Composer real;
    /** The applier; a is its minified name. */
    public final NodeApplier applier;
    public final Applier a;
    /** Whether new nodes are being inserted; O is its minified name. */
    public boolean inserting;
    public boolean O;
    /** The compound key hash of the current group; P is its minified name. */
    public int compoundKeyHash;
    public int P;

    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        applier = new NodeApplier(real.getApplier());
        a = applier;
        sync();
    }

    /** The app's composer over the given one, which is either the runtime's or already the app's. */
    public static ComposerImpl of(Object composer) {
        if (composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        return new i0.s_2((androidx.compose.runtime.Composer) composer);
    }

    @Override
    public final androidx.compose.runtime.Composer real() {
        return real;
    }

    private void sync() {
        inserting = O = real.getInserting();
        compoundKeyHash = P = real.getCompoundKeyHash();
    }

    public final boolean getSkipping() {
        return real.getSkipping();
    }

    public final boolean z() {
        return getSkipping();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    public final void N() {
        skipToGroupEnd();
    }

    public final ComposerImpl startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public final RecomposeScopeHolder endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RecomposeScopeHolder(scope);
    }

    public final void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    public final void S(int key) {
        startReplaceableGroup(key);
    }

    /** Ends a node (true) or a replaceable group (false). */
    public final void endGroup(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        sync();
    }

    public final void s(boolean node) {
        endGroup(node);
    }

    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.INSTANCE : value;
    }

    public final Object I() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final void c0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public final CompositionLocals currentLocals() {
        return new CompositionLocals(real.getCurrentCompositionLocalMap());
    }

    public final CompositionLocalMap p() {
        return currentLocals();
    }

    public final Object consume(Object local) {
        return real.consume((CompositionLocal<?>) local);
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void U() {
        startReusableNode();
    }

    public final void createNode(NodeFactory factory) {
        real.createNode(factory.real);
    }

    public final void o(NodeFactory factory) {
        createNode(factory);
    }

    public final void useNode() {
        real.useNode();
    }

    public final void f0() {
        useNode();
    }
}
