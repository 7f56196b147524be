/*
 * Stand-in for Firebase Crashlytics' feature flags in its settings, which is not rebuilt here.
 */
package d6;

public class k_2 {
}
