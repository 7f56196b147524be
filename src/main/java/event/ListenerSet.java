package event;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

/** Listeners told of each move, in the order they were added. */
public final class ListenerSet {
    public final LinkedHashSet<Function1> items = new LinkedHashSet<>();
}
