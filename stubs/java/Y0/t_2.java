package Y0;

import com.google.android.gms.common.api.internal.BasePendingResult;

import B1.g_2;
import S0.c_2;
import S0.f_2;

/** Stand-in (common services): completes a task from a sign-in result: its account, or the status's exception. */
public class t_2 implements BasePendingResult.Listener {
    private final g_2 source;
    private final f_2 converter;

    public t_2(W0.j_2 pending, g_2 source, f_2 converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public void onResult(Object result) {
        c_2 signIn = (c_2) result;
        if (signIn.k.k <= 0) {
            source.a.k(converter.convert(signIn));
        } else {
            source.a.j(z_2.k(signIn.k));
        }
    }
}
