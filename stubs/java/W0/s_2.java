package W0;

/** Stand-in (sign-in service): the api client of a sign-in client {@code b}, which runs its calls. */
public class s_2 {
    public final S0.a_2 b;

    public s_2(S0.a_2 client) {
        this.b = client;
    }
}
