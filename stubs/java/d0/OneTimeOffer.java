package d0;

/** Stand-in (billing service): a product's one-time offer; {@code a} its token. */
public class OneTimeOffer {
    public final String a;

    public OneTimeOffer(String token) {
        a = token;
    }
}
