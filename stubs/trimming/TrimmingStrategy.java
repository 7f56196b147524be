/*
 * Stand-in for Firebase Crashlytics' strategy that trims a stack trace before it is reported, which
 * is not rebuilt here.
 */
package trimming;

public interface TrimmingStrategy {
    StackTraceElement[] trimStack(StackTraceElement[] elements);
}
