package t1;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in (games service): the game's server, in memory, one per process. Keeps per player the
 * saved game, the best score per leaderboard and the unlocked achievements; logs each act.
 */
public final class GamesServer {
    private static final String TAG = "GamesServer";
    private static GamesServer server;

    public final Map<String, String> saves = new HashMap<>();
    public final Map<String, Map<String, Long>> scores = new HashMap<>();
    public final Map<String, Set<String>> achievements = new HashMap<>();

    public static synchronized GamesServer get() {
        if (server == null) {
            server = new GamesServer();
        }
        return server;
    }

    /** Opens the player's saved game, created empty the first time. */
    public synchronized Snapshot open(String player) {
        // Each player has a single unnamed saved game, whereas the real service keeps many named
        // ones per player.
        if (!saves.containsKey(player)) {
            saves.put(player, "");
            Log.i(TAG, player + ": saved game created");
        }
        Log.i(TAG, player + ": saved game opened");
        return new Snapshot(saves.get(player));
    }

    public synchronized void commit(String player, String data) {
        saves.put(player, data);
        Log.i(TAG, player + ": saved game committed (" + data.length() + " chars)");
    }

    /** Keeps the best score per leaderboard. */
    public synchronized void submitScore(String player, String board, long score) {
        Map<String, Long> best = scores.get(player);
        if (best == null) {
            best = new HashMap<>();
            scores.put(player, best);
        }
        Long old = best.get(board);
        // A higher score always wins here, though a real leaderboard can be set so lower scores
        // rank better.
        if (old == null || score > old) {
            best.put(board, score);
        }
        Log.i(TAG, player + ": score " + score + " on " + board + ", best " + best.get(board));
    }

    public synchronized void unlock(String player, String achievement) {
        Set<String> unlocked = achievements.get(player);
        if (unlocked == null) {
            unlocked = new HashSet<>();
            achievements.put(player, unlocked);
        }
        unlocked.add(achievement);
        Log.i(TAG, player + ": achievement " + achievement + " unlocked");
    }

    /** The Intent of a screen of the service (leaderboards, achievements). */
    public Intent screen(String player, String action) {
        Log.i(TAG, player + ": screen " + action);
        return new Intent(action);
    }
}
