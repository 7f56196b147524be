package modifier;

/** A Compose Modifier under a minified name. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
