package app.base.binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Typed parcel reads and writes: a typed value is preceded by a presence flag, 1 when present and
 * 0 for null.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T createTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read first; a zero flag means null and the creator is never called.
        return readFlag(parcel) ? creator.createFromParcel(parcel) : null;
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        // The flag must come before the value, in the order createTyped reads them back.
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static boolean readFlag(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
