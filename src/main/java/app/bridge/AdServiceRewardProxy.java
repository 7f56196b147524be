/*
 * Builds binder requests for a second remote interface in the same way as AdServiceProxy. Each
 * method takes a parcel from N(), writes its arguments in order, passes the parcel to x() with a
 * transaction code and wraps the reply with Compat.asRemoteObject.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.vd_2;

import compat.Compat;

import dynamic.ObjectWrapper;
import dynamic.RemoteObject;

import parcels.ParcelWriter;

public final class AdServiceRewardProxy extends vd_2 {
   /**
    * Both methods write the same four fields in the same order and differ only in the code: 2 here
    * and 3 below.
    */
   public final RemoteObject loadRewardedAd(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
      Parcel parcel = this.N();
      ParcelWriter.writeInterface(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelWriter.writeInterface(parcel, extra);
      return Compat.asRemoteObject(this.x(parcel, 2));
   }

   public final RemoteObject loadNativeAd(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
      Parcel parcel = this.N();
      ParcelWriter.writeInterface(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelWriter.writeInterface(parcel, extra);
      return Compat.asRemoteObject(this.x(parcel, 3));
   }

   public AdServiceRewardProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
