/*
 * Stand-in for Google Play services' parcel helper, which is not rebuilt here.
 */
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the interface's binder, or null. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
