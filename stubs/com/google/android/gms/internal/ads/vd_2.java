/*
 * Stand-in for the Google Mobile Ads SDK's base binder proxy, which is not rebuilt here: it writes
 * calls into parcels and sends them to the remote binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class vd_2 implements IInterface {
    /** The remote binder. */
    public final IBinder c;
    /** The remote interface's descriptor. */
    public final String d;

    public vd_2(IBinder binder, String descriptor, int unused) {
        this.c = binder;
        this.d = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }

    /** A data parcel that starts with the interface token. */
    public final Parcel N() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(d);
        return data;
    }

    /** Sends the call and returns the reply parcel. */
    public final Parcel x(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            c.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call and returns the reply parcel; a remote failure comes unchecked. */
    public final Parcel s0(Parcel data, int code) {
        try {
            return x(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sends the call and waits for no answer but an exception, which comes unchecked. */
    public final void X2(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            c.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
