package p1;

/** Stand-in (common services): names an API a client is built for. */
public class e {
    public final String name;

    public e(String name) {
        this.name = name;
    }
}
