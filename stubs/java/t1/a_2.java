package t1;

/** Stand-in (games library): the remote calls giving the leaderboards ({@code l}) and achievements ({@code m}) screens. */
public class a_2 implements GamesCall {
    public static final a_2 l = new a_2("com.google.android.gms.games.VIEW_LEADERBOARDS");
    public static final a_2 m = new a_2("com.google.android.gms.games.VIEW_ACHIEVEMENTS");

    private final String action;

    private a_2(String action) {
        this.action = action;
    }

    @Override
    public Object run(GamesServer server, String player) {
        return server.screen(player, action);
    }
}
