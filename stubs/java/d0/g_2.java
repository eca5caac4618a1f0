package d0;

/** Stand-in (billing service): a billing result; {@code a} the response code (0 OK, 1 user canceled, 7 already owned, 8 not owned). */
public class g_2 {
    public final int a;

    public g_2(int responseCode) {
        a = responseCode;
    }
}
