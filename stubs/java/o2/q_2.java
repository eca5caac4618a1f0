package o2;

/** Stand-in (HTTP client): the protocols a client may speak. */
public enum q_2 {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge");

    private final String text;

    q_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
