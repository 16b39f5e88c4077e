/*
 * Wraps a byte array as a Parcelable: writeToParcel writes it with writeByteArray and CREATOR
 * reads it back with createByteArray, so the two sides stay symmetric.
 */
package app.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A block of bytes in Parcelable form.
 */
public final class ParcelableBlob implements Parcelable {
    public final byte[] data;

    public ParcelableBlob(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null array is written as a null marker and reads back as null.
        parcel.writeByteArray(data);
    }

    public static final Creator<ParcelableBlob> CREATOR = new Creator<ParcelableBlob>() {
        @Override
        public ParcelableBlob createFromParcel(Parcel parcel) {
            return new ParcelableBlob(parcel.createByteArray());
        }

        @Override
        public ParcelableBlob[] newArray(int size) {
            return new ParcelableBlob[size];
        }
    };
}
