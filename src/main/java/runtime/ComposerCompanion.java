/*
 * Gives the composer's empty marker, which ComposerImpl.rememberedValue returns when nothing is
 * remembered.
 */
package runtime;

import slots.EmptyMarker;

/** The composer's constants (Composer.Companion). */
public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerCompanion() {
    }
}
