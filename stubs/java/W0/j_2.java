package W0;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in (common services): a pending result as handed out; {@code k} adds a listener. */
public class j_2 {
    private final BasePendingResult result;

    public j_2(BasePendingResult result) {
        this.result = result;
    }

    public void k(BasePendingResult.Listener listener) {
        result.addListener(listener);
    }
}
