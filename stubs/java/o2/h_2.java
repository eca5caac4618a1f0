package o2;

/** Stand-in (HTTP client): a connection spec; {@code e} the modern TLS one. */
public final class h_2 {
    public static final h_2 e = new h_2();
}
