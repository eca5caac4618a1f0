package S0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in (sign-in service): the sign-in client: context {@code k}, options {@code n}, api client
 * {@code r}; {@code c} runs a call on the settings' looper.
 */
public class a_2 {
    /** Turns a sign-in result into its account. */
    public static final f_2 u = new f_2();

    public final Context k;
    public final GoogleSignInOptions n;
    public final W0.s_2 r;
    private final V0.f_2 settings;

    public a_2(Context context, Activity activity, p1.e api, GoogleSignInOptions options, V0.f_2 settings) {
        this.k = context;
        this.n = options;
        this.settings = settings;
        this.r = new W0.s_2(this);
    }

    /** Which sign-in this device offers: 4, the sign-in service's own screen. */
    public int e() {
        // Fixed in this stub; the real client works it out from what the device has installed.
        return 4;
    }

    /** Runs a call later, on the client's looper. */
    public void c(int kind, Runnable call) {
        new Handler(settings.b).post(call);
    }
}
