package app.games.info;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record of named values in Parcelable form; the other Bundle parcelables of the games service
 * extend it.
 */
public class ParcelableRecord implements Parcelable {
    /**
     * Holds the Bundle it was given, without a copy.
     */
    public final Bundle values;

    public ParcelableRecord(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Bundle is the whole parcelled form, which lets every subclass read it back with
        // readBundle.
        parcel.writeBundle(values);
    }

    public static final Creator<ParcelableRecord> CREATOR = new Creator<ParcelableRecord>() {
        @Override
        public ParcelableRecord createFromParcel(Parcel parcel) {
            // No class loader is passed; reading custom Parcelables out of values may need one set
            // on the Bundle.
            return new ParcelableRecord(parcel.readBundle());
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };
}
