package i1;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in (games library): the games API {@code a}, and {@code a(account)} the options of a games client. */
public class f_2 {
    public static final p1.e a = new p1.e("Games.API");

    public final GoogleSignInAccount account;

    private f_2(GoogleSignInAccount account) {
        this.account = account;
    }

    public static f_2 a(GoogleSignInAccount account) {
        return new f_2(account);
    }
}
