/*
 * Parcelled as a single Bundle by the inherited writeToParcel. The CREATOR here reads that Bundle
 * back into a ParcelableEntry, so a reader gets this type instead of a plain ParcelableRecord,
 * though the wire form is identical.
 */
package app.games.model.parcel;

import android.os.Bundle;
import android.os.Parcel;

import app.games.info.ParcelableRecord;

/**
 * An entry of named values in Parcelable form.
 */
public final class ParcelableEntry extends ParcelableRecord {
    public ParcelableEntry(Bundle values) {
        super(values);
    }

    public static final Creator<ParcelableEntry> CREATOR = new Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel parcel) {
            return new ParcelableEntry(parcel.readBundle());
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            return new ParcelableEntry[size];
        }
    };
}
