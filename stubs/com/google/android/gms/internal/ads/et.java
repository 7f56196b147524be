/*
 * Stand-in for an internal part of the Google Mobile Ads SDK, which is not rebuilt here.
 */
package com.google.android.gms.internal.ads;

public interface et {
}
