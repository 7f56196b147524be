/*
 * Stand-in for constraintlayout-compose's semantics property of a layout's design information (not
 * served here): a holds the property's metadata, b sets it on a semantics receiver.
 */
package constraintlayout;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ConstraintLayoutKt {
    public static final KProperty[] a = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConstraintLayoutKt.class,
            "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lconstraintlayout/DesignInfoProvider;", 1))};
    public static final DesignInfoKey b = new DesignInfoKey();

    private ConstraintLayoutKt() {
    }

    public static final class DesignInfoKey {
        public final SemanticsPropertyKey<DesignInfoProvider> key = new SemanticsPropertyKey<>("DesignInfoProvider", (first, second) -> first);

        public void a(SemanticsPropertyReceiver receiver, DesignInfoProvider value) {
            receiver.set(key, value);
        }
    }
}
