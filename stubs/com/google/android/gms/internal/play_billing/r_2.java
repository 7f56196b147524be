/*
 * Stand-in for Play Billing's internal helper that reads billing responses and logs, which is not
 * rebuilt here.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class r_2 {
    private r_2() {
    }

    /** The response code in a billing response; 6 (error) when there is no response. */
    public static int a(Bundle response, String tag) {
        if (response == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = response.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Long ? ((Long) code).intValue() : ((Integer) code).intValue();
    }

    /** The debug message in a billing response, or "". */
    public static String d(Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
