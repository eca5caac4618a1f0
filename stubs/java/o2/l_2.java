package o2;

/** Stand-in (HTTP client): an http or https url, with its host {@code d_2}. */
public final class l_2 {
    public final String url;
    public final String d_2;

    public l_2(String url, String host) {
        this.url = url;
        this.d_2 = host;
    }
}
