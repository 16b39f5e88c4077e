package app.games.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The details of a games client, written back for transaction 1001.
 */
public final class ClientDetails implements Parcelable {
    public final Bundle values;

    public ClientDetails(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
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
