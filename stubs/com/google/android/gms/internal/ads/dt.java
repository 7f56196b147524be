/*
 * Stand-in for a binder proxy of the Google Mobile Ads SDK, which is not rebuilt here.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class dt extends vd_2 implements et {
    public dt(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
    }
}
