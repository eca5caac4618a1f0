package b1;

import android.util.Log;

/**
 * Stand-in: a logger ({@code a(format, args)}) under a tag, and the plain subscription update
 * values ({@code a}, {@code b}, {@code c}) that a billing flow carries.
 */
public class a_2 {
    public String a;
    public String b;
    public int c;
    private final String tag;

    public a_2() {
        this("b1");
    }

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }
}
