package S0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in (sign-in service): a sign-in result: status {@code k}, account {@code l} (null when it failed). */
public class c_2 {
    public final Status k;
    public final GoogleSignInAccount l;

    public c_2(GoogleSignInAccount account, Status status) {
        this.k = status;
        this.l = account;
    }
}
