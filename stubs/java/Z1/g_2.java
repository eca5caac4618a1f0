package Z1;

/** Stand-in (language runtime): null checks, concatenation and equality. */
public final class g_2 {
    public static void d(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void e(String name, Object value) {
        // Unlike Kotlin's real check, the message here leaves out the class and method.
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static String h(String text, Object value) {
        return text + value;
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
