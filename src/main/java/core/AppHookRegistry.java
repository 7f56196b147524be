package core;

import java.util.ArrayList;
import java.util.List;

/** The hooks that the application registers at start-up. */
public final class AppHookRegistry {
    public static final List<Object> hooks = new ArrayList<>();

    private AppHookRegistry() {
    }
}
