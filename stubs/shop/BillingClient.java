/*
 * Stand-in for Play Billing's client, which is not rebuilt here. It never connects to a billing
 * service, so every purchase flow ends unpaid: the flow stops at the missing connection, and a buy
 * intent, if asked for, answers that billing is unavailable.
 */
package shop;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import playbilling.BillingResult;

public final class BillingClient {
    /** The connection to the billing service; none. */
    public static final class Service {
        public Object connection;
    }

    /** Which kinds of purchase may stay pending. */
    public static final class PendingSupport {
        public boolean oneTime;
        public boolean subscriptions;
    }

    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Service service = null;
    public final PendingSupport pendingSupport = new PendingSupport();
    public final String playLibraryVersion = "stand-in";
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean packageNameSupported;
    public boolean offerIdSupported;
    public boolean pendingPurchasesEnabled;
    public boolean pendingSubsEnabled;
    public boolean alternativeBillingEnabled;

    public BillingClient(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return service != null;
    }

    public void logEvent(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    /** Hands a purchase flow's result on; the stand-in has no purchases to report with it. */
    public void notifyResult(BillingResult result) {
        Log.d("BillingClient", "purchases updated: " + result);
    }

    public Future<?> executeWithTimeout(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Executor executor) {
        FutureTask<?> task = new FutureTask<>(callable);
        executor.execute(task);
        return task;
    }

    /** The billing service's answer to a buy intent request: billing unavailable (3). */
    public Bundle buyIntent(int apiVersion, String productId, String productType, Bundle extras) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing is unavailable.");
        return response;
    }
}
