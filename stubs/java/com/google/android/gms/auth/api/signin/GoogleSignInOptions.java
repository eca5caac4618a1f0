package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in (sign-in service): what a sign-in asks for: scopes {@code l}, account {@code m}, ID token
 * {@code n}, server auth code {@code o}, forced refresh token {@code p}, server client id {@code q},
 * hosted domain {@code r}, extensions {@code s}, log session id {@code t}.
 */
public final class GoogleSignInOptions implements Parcelable {
    public static final Scope w = new Scope("openid");
    public static final Scope x = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope y = new Scope("https://www.googleapis.com/auth/games");
    /** The base options: no scopes, no account, nothing extra. */
    public static final GoogleSignInOptions v = new GoogleSignInOptions(3, new ArrayList<Scope>(), null, false,
            false, false, null, null, new HashMap(), null);

    /**
     * No equals here, so two options compare by identity, unlike the real class, which compares
     * their scopes, account and settings.
     */
    public final int version;
    public final ArrayList<Scope> l;
    public final Account m;
    public final boolean n;
    public final boolean o;
    public final boolean p;
    public final String q;
    public final String r;
    public final HashMap s;
    public final String t;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.l = scopes;
        this.m = account;
        this.n = idTokenRequested;
        this.o = serverAuthCodeRequested;
        this.p = forceCodeForRefreshToken;
        this.q = serverClientId;
        this.r = hostedDomain;
        this.s = extensions;
        this.t = logSessionId;
    }

    /** A copy of the extensions map (empty for none). */
    public static HashMap z0(HashMap extensions) {
        return extensions == null ? new HashMap() : new HashMap(extensions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written here as plain values in a fixed order, which the creator below reads back
     * in the same order; the real class uses the library's safe-parcel format with field ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : l) {
            uris.add(scope.uri);
        }
        dest.writeInt(version);
        dest.writeStringList(uris);
        dest.writeParcelable(m, flags);
        dest.writeBooleanArray(new boolean[] {n, o, p});
        dest.writeString(q);
        dest.writeString(r);
        dest.writeMap(s);
        dest.writeString(t);
    }

    public static final Creator<GoogleSignInOptions> CREATOR = new Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel in) {
            int version = in.readInt();
            ArrayList<Scope> scopes = new ArrayList<>();
            for (String uri : in.createStringArrayList()) {
                scopes.add(new Scope(uri));
            }
            Account account = in.readParcelable(Account.class.getClassLoader());
            boolean[] flags = in.createBooleanArray();
            return new GoogleSignInOptions(version, scopes, account, flags[0], flags[1], flags[2], in.readString(),
                    in.readString(), in.readHashMap(GoogleSignInOptions.class.getClassLoader()), in.readString());
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };
}
