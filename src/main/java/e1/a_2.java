package e1;

/** Holds the one HTTP client ({@code c}) that the start builds and the HTTPS bridge command uses. */
public final class a_2 {
    public static o2.p_2 c;
}
