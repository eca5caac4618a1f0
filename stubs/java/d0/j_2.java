package d0;

import java.util.Collections;
import java.util.List;

/** Stand-in (billing service): an in-app product's details: {@code c} its id, {@code a()} its one-time offer. */
public class j_2 {
    public final String c;
    private final OneTimeOffer offer;

    public j_2(String productId) {
        c = productId;
        offer = new OneTimeOffer("offer-" + productId);
    }

    public OneTimeOffer a() {
        return offer;
    }

    /** The subscription offers: none for an in-app product. */
    public List f() {
        // The real ProductDetails returns null here for an in-app product.
        return Collections.emptyList();
    }
}
