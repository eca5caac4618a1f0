package f2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in (language runtime): the UTF-8 charset. */
public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
