/*
 * Stand-in for the ads SDK's set-up that may run only once the privacy consent is given, which is
 * not rebuilt here. The ads stand-in needs no set-up.
 */
package com.applovin.impl.sdk;

public final class g0_2 implements Runnable {
    public g0_2(int kind) {
    }

    @Override
    public void run() {
    }
}
