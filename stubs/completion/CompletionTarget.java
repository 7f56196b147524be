/*
 * Stand-in for a library-internal target that a completion callback completes (R8 merged its
 * lambda into the app's UiCallback); the library itself is not rebuilt here.
 */
package completion;

public interface CompletionTarget {
    void complete();
}
