package fragment;

import android.content.Intent;

import b.r_2;

import com.google.android.gms.internal.play_billing.i0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The input is already an Intent and is launched as is. The result wraps the code and data
 * unchanged.
 */
public final class PassThroughIntentContract extends i0_2 {
    @Override
    public Intent h(r_2 context, Object obj) {
        Intent intent = (Intent) obj;
        // The context is only passed to Intrinsics.k; it does not affect the returned intent.
        Intrinsics.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override
    public Object w(int resultCode, Intent intent) {
        return new e.b_2(resultCode, intent);
    }
}
