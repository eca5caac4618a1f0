package T0;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in (sign-in service): the device's sign-in storage, one per process: the options {@code m}
 * last signed in with and the account {@code i()}. Empty until the sign-in screen (or a test) saves.
 */
public class l_2 {
    private static l_2 instance;

    /**
     * Kept in memory here and lost with the process; the real storage uses shared preferences.
     */
    public GoogleSignInOptions m;
    private GoogleSignInAccount account;

    public static synchronized l_2 j(Context context) {
        if (instance == null) {
            instance = new l_2();
        }
        return instance;
    }

    public synchronized GoogleSignInAccount i() {
        return account;
    }

    public synchronized void save(GoogleSignInOptions options, GoogleSignInAccount account) {
        this.m = options;
        this.account = account;
    }
}
