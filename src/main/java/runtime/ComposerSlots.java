package runtime;

/** The composer's marker of an empty slot. */
public final class ComposerSlots {
    public static final Object EMPTY = slots.EmptyMarker.INSTANCE;

    private ComposerSlots() {
    }
}
