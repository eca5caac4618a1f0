package T0;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import S0.c_2;

/**
 * Stand-in (sign-in service): silent sign-in. When run, it succeeds with the stored account if that
 * was signed in with every scope now asked for; otherwise status 4 (sign-in required).
 */
public class h_2 extends BasePendingResult implements Runnable {
    private final Context context;
    private final GoogleSignInOptions options;

    public h_2(W0.s_2 apiClient, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void run() {
        l_2 storage = l_2.j(context);
        GoogleSignInOptions saved;
        GoogleSignInAccount account;
        synchronized (storage) {
            saved = storage.m;
            account = storage.i();
        }
        if (account != null && saved.l.containsAll(options.l)) {
            o(new c_2(account, Status.o));
        } else {
            o(new c_2(null, new Status(4, "sign-in required", null, null)));
        }
    }
}
