/*
 * Parcelled as a single Bundle by the inherited writeToParcel. The CREATOR here reads that Bundle
 * back into a ClientDetails, so the reader gets this type rather than a plain ParcelableRecord,
 * with an identical wire form.
 */
package app.games.service;

import android.os.Bundle;
import android.os.Parcel;

import app.games.info.ParcelableRecord;

/**
 * The details of a games client, written back for transaction 1001.
 */
public final class ClientDetails extends ParcelableRecord {
    public ClientDetails(Bundle values) {
        super(values);
    }

    public static final Creator<ClientDetails> CREATOR = new Creator<ClientDetails>() {
        @Override
        public ClientDetails createFromParcel(Parcel parcel) {
            return new ClientDetails(parcel.readBundle());
        }

        @Override
        public ClientDetails[] newArray(int size) {
            return new ClientDetails[size];
        }
    };
}
