package f2;

/** Stand-in (language runtime): string helpers. */
public final class l_2 {
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
