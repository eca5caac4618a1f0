package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in (sign-in service): a signed-in player: its id and {@code r}, the expiry in seconds since the epoch. */
public final class GoogleSignInAccount implements Parcelable {
    /**
     * This stub keeps only an id and an expiry; the real account also carries email, names, tokens
     * and granted scopes.
     */
    public final String id;
    public final long r;

    public GoogleSignInAccount(String id, long r) {
        this.id = id;
        this.r = r;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(r);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readLong());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
