package slots;

/** What a composer's remembered value is before anything was remembered in that slot. */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
