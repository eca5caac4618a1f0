package W0;

/** Stand-in (games library): a games call being built: the remote call {@code d}, its method key {@code c}. */
public class l_2 {
    public t1.GamesCall d;
    public int c;

    public static l_2 b() {
        return new l_2();
    }

    /** The built call. */
    public l_2 a() {
        return this;
    }
}
