package i0;

import java.util.List;

/** Stand-in (HTTP client): a request: url {@code d}, method, headers (name, value, ...) and body. */
public final class h_2 {
    public final o2.l_2 d;
    public final String method;
    public final List<String> headers;
    public final com.google.android.gms.internal.ads.v1 body;

    public h_2(o2.l_2 url, String method, List<String> headers, com.google.android.gms.internal.ads.v1 body) {
        this.d = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
