/*
 * Turns an intent-sender request into an Intent that carries the AndroidX intent-sender action,
 * with the request stored under the matching extra. The returned result code and data are wrapped
 * in a new e.b_2, whose b and c fields DelegatingHost.h later reads.
 */
package fragment;

import android.content.Intent;

import b.r_2;

import com.google.android.gms.internal.play_billing.i0_2;

import e.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequestContract extends i0_2 {
    @Override
    public final Intent h(r_2 context, Object obj) {
        l_2 request = (l_2) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object w(int resultCode, Intent intent) {
        return new e.b_2(resultCode, intent);
    }
}
