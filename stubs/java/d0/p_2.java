package d0;

import java.util.List;

/** Stand-in (billing service): a product details answer; {@code a} the details. */
public class p_2 {
    public final List<j_2> a;

    public p_2(List<j_2> details) {
        a = details;
    }
}
