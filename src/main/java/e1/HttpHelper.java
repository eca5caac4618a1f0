/*
 * Static, so every caller shares one client; it is null until assigned.
 */
package e1;

/** Holds the one HTTP client ({@code client}) that TiredBirds.onCreate builds and the HTTPS bridge command uses. */
public final class HttpHelper {
    public static o2.p_2 client;
}
