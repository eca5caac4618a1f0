package V0;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in (common services): a plain pending result of an api client, set by its holder. */
public class o_2 extends BasePendingResult {
    public o_2(W0.s_2 apiClient, int kind) {
    }
}
