package A0;

/** Stand-in (HTTP client): builds a request: url {@code l}, headers {@code n}, method and body. */
public final class o_2 {
    public o2.l_2 l;
    public C0.g_2 n = new C0.g_2();
    private String method = "GET";
    private com.google.android.gms.internal.ads.v1 body;

    public o_2 g(String method, com.google.android.gms.internal.ads.v1 body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public i0.h_2 c() {
        return new i0.h_2(l, method, n.a, body);
    }
}
