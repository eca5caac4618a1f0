package D0;

import java.util.List;

/**
 * Stand-in (billing library): the params of a purchase flow: {@code f} the product details params
 * ({@code d0.e}); the others are the flow's plain options.
 */
public class l_2 {
    public boolean a;
    public String b;
    public String c;
    public boolean d;
    public b1.a_2 e;
    public List f;
    public List g;
}
