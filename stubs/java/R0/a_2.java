package R0;

/** Stand-in (sign-in service): the sign-in API. */
public class a_2 {
    public static final p1.e a = new p1.e("Auth.GOOGLE_SIGN_IN_API");
}
