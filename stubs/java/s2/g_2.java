package s2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in (HTTP client): one call of a request on a client; {@code q} set once it is executed. */
public final class g_2 {
    public final AtomicBoolean q = new AtomicBoolean();
    /** Where the call was started. */
    public Object r;
    public final i0.h_2 l;
    public final o2.p_2 client;

    public g_2(o2.p_2 client, i0.h_2 request) {
        this.client = client;
        this.l = request;
    }
}
