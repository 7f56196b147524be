package com.bumptech.glide;

/** The app's static helpers and state parked under this name. */
public final class d_2 {
    /** The set-up task that waits for the privacy consent, if any. */
    public static Runnable i;
    /** Whether that task has run. */
    public static boolean j;

    private d_2() {
    }
}
