package o2;

import java.util.List;

/** Stand-in (HTTP client): the settings a client is built from. */
public final class o_2 {
    /** Retry on connection failure. */
    public boolean f;
    /** Connection specs. */
    public List n;
    /** Protocols. */
    public List o;
    /** Connect, read and write timeouts in ms. */
    public int r;
    public int s;
    public int t;
    /** Anything derived from the protocols or specs; cleared when they change. */
    public Object u;
}
