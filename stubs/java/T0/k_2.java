package T0;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in (sign-in service): the sign-in logger {@code a} and the sign-in screen's Intent. */
public class k_2 {
    public static final b1.a_2 a = new b1.a_2("GoogleSignIn");

    /** The sign-in screen's Intent; it carries the options as the extra "googleSignInOptions". */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("googleSignInOptions", options);
    }
}
