/*
 * Stand-in for Play services' parcel reader, which is not rebuilt here: a typed object is written
 * as a presence flag followed by the object.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
