package d0;

import com.google.android.gms.internal.ads.lk;

/** Stand-in (billing service): the details params of a purchase flow; {@code a} the product details. */
public class e {
    public final j_2 a;

    public e(lk builder) {
        a = (j_2) builder.l;
    }
}
