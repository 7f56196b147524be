/*
 * Stand-in for an internal listener of the Google Mobile Ads SDK that is told a number, which is
 * not rebuilt here.
 */
package listeners;

public interface IntListener {
    void onValue(int value);
}
