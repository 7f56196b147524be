/*
 * Stand-in for Firebase Analytics' measurement client: it runs each call that it is given.
 */
package com.google.android.gms.internal.measurement;

public final class f1_2 {
    public void b(a1_2 call) {
        call.run();
    }
}
