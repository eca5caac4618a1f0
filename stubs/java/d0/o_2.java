package d0;

import com.google.android.gms.internal.ads.oj;

/** Stand-in (billing service): a product of a details query; {@code b} its type. */
public class o_2 {
    public final String productId;
    public final String b;

    public o_2(oj builder) {
        productId = builder.k;
        b = builder.l;
    }
}
