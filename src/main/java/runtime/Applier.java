package runtime;

/** An applier of nodes (Compose's Applier, under a minified name). */
public interface Applier {
}
