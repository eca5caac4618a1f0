package d0;

import A0.G0_2;
import android.content.Context;

/** Stand-in (billing service): the other variant of the client; it acts as {@link c_2}. */
public class y_2 extends c_2 {
    public y_2(G0_2 pendingPurchases, Context context, n_2 listener, a_2 builder) {
        super(pendingPurchases, context, listener, builder);
    }

    public y_2(G0_2 pendingPurchases, Context context, a_2 builder) {
        super(pendingPurchases, context, builder);
    }
}
