package C0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the header lines of an HTTP request being built ({@code h}), and the product list of
 * a billing query ({@code k}).
 */
public class g_2 {
    /** Header names and values, in turn. */
    public final List<String> a = new ArrayList<>();
    public List k;

    public g_2 h(String name, String value) {
        a.add(name);
        a.add(value);
        return this;
    }
}
