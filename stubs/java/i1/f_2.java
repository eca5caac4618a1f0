package i1;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in (games library): {@code a(account)} the options of a games client. */
public class f_2 {
    public final GoogleSignInAccount account;

    private f_2(GoogleSignInAccount account) {
        this.account = account;
    }

    public static f_2 a(GoogleSignInAccount account) {
        return new f_2(account);
    }
}
