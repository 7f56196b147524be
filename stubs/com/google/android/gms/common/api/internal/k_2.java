/*
 * Stand-in for Play services' remote call (client, task completion source), which is not rebuilt
 * here.
 */
package com.google.android.gms.common.api.internal;

public interface k_2 {
    void n(Object client, Object completionSource);
}
