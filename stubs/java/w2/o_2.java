package w2;

/** Stand-in (HTTP client): the platform ({@code a}); {@code g()} records where a call was started. */
public final class o_2 {
    public static final o_2 a = new o_2();

    public Object g() {
        return new Throwable("call started here");
    }
}
