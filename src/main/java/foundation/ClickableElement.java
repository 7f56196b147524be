package foundation;

import androidx.compose.foundation.ClickableKt;

import composables.Mangled;

import kotlin.jvm.functions.Function0;

import modifier.WrappedModifier;

/** A modifier that runs onClick when its element is clicked (Compose's clickable). */
public final class ClickableElement extends WrappedModifier {
    public ClickableElement(boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        super((androidx.compose.ui.Modifier) Mangled.call(ClickableKt.class, "clickable-XHw0xAI",
                androidx.compose.ui.Modifier.Companion, enabled, onClickLabel, role, onClick));
    }
}
