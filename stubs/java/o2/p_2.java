package o2;

/** Stand-in (HTTP client): a client built from its settings, with its dispatcher {@code k}. */
public final class p_2 {
    public final Y.i_2 k = new Y.i_2();
    public final int connectTimeout;
    public final int readTimeout;

    /**
     * Only the connect and read timeouts are kept, and the other settings are ignored.
     */
    public p_2(o_2 builder) {
        connectTimeout = builder.r;
        readTimeout = builder.s;
    }
}
