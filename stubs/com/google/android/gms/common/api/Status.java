// Stand-in for Google Play services' Status (not served here): a status code, success at 0 or
// below, and its Parcelable form. Only the members that the project calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status f = new Status(0);

    public final int c;

    public Status(int code) {
        c = code;
    }

    /** Whether this status is a success. */
    public boolean T() {
        return c <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(c);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
