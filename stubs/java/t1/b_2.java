package t1;

import android.app.Activity;

import B1.p_2;
import W0.l_2;

/** Stand-in (games library): a games client of the player whose account built it; runs calls on the games service. */
public class b_2 {
    private final String player;

    public b_2(Activity activity, i1.f_2 options) {
        this.player = options.account.id;
    }

    /** Runs the call; its task completes with the call's value. */
    public p_2 d(int kind, l_2 call) {
        p_2 task = new p_2();
        // The task is complete on return, unlike the games library, where tasks complete
        // asynchronously.
        task.k(call.d.run(GamesServer.get(), player));
        return task;
    }

    /** Commits an opened saved game with its written data. */
    public void commit(Snapshot snapshot) {
        GamesServer.get().commit(player, snapshot.data);
    }
}
