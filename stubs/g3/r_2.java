/*
 * Stand-in for Firebase Crashlytics' session limits in its settings, which is not rebuilt here.
 */
package g3;

public class r_2 {
}
