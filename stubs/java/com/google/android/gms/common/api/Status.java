package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in (common services): the status of a call; code {@code k}, 0 or less is success. */
public final class Status implements Parcelable {
    public static final Status o = new Status(0, null, null, null);
    public static final Status q = new Status(8, null, null, null);

    public final int k;
    public final String message;

    /**
     * The resolution and connection result are dropped here; the real Status keeps them and also
     * writes them to the parcel.
     */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.k = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Status{code=" + k + ", message=" + message + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(k);
        dest.writeString(message);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(), null, null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
