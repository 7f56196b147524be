/*
 * Stand-in for the Google Mobile Ads SDK's helper that reads a remote object from a reply parcel,
 * which is not rebuilt here.
 */
package compat;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.RemoteObject;

public final class Compat {
    private Compat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The remote object in the reply, which is recycled. */
    public static RemoteObject asRemoteObject(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
