/*
 * Builds binder requests for one remote interface. Each method takes the parcel returned by N()
 * and writes its arguments in a fixed order. It then passes the parcel to x() with a per-method
 * transaction code and turns the reply into a RemoteObject through Compat.asRemoteObject. The
 * receiving side reads the fields in the same order, so the write order and the codes must stay
 * matched.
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

public final class AdServiceProxy extends vd_2 {
   /**
    * Sent with code 2. The other methods use codes 8, 4 and 7, and all of them start with the same
    * wrapper and name fields.
    */
   public final RemoteObject loadAdInterstitial(ObjectWrapper wrapper, String name, int version) throws RemoteException {
      Parcel parcel = this.N();
      ParcelWriter.writeInterface(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      return Compat.asRemoteObject(this.x(parcel, 2));
   }

   public final RemoteObject loadAdWithListener(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
      Parcel parcel = this.N();
      ParcelWriter.writeInterface(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelWriter.writeInterface(parcel, extra);
      return Compat.asRemoteObject(this.x(parcel, 8));
   }

   public final RemoteObject loadAdNative(ObjectWrapper wrapper, String name, int version) throws RemoteException {
      Parcel parcel = this.N();
      ParcelWriter.writeInterface(parcel, wrapper);
      parcel.writeString(name);
      parcel.writeInt(version);
      return Compat.asRemoteObject(this.x(parcel, 4));
   }

   public final RemoteObject setAdConsent(ObjectWrapper wrapper, String name, boolean enabled, long timestamp) throws RemoteException {
      Parcel parcel = this.N();
      ParcelWriter.writeInterface(parcel, wrapper);
      parcel.writeString(name);
      // The flag goes out as an int: 1 for true and 0 for false.
      parcel.writeInt(enabled ? 1 : 0);
      parcel.writeLong(timestamp);
      return Compat.asRemoteObject(this.x(parcel, 7));
   }

   public AdServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
