package t1;

/** Stand-in (games library): a remote call, run against the games service for the signed-in player. */
public interface GamesCall {
    /** Does the call; the value its task completes with. */
    Object run(GamesServer server, String player);
}
