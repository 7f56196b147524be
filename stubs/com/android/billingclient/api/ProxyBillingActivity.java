/*
 * Stand-in for Play Billing's activity that runs the store's buy intent, which is not rebuilt
 * here. It has no store to run it in and closes at once.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
