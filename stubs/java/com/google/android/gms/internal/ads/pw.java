package com.google.android.gms.internal.ads;

import t1.GamesCall;
import t1.GamesServer;

/** Stand-in (games library): the remote call that submits a score to a leaderboard. */
public class pw implements GamesCall {
    private final String board;
    private final long score;

    public pw(String board, long score) {
        this.board = board;
        this.score = score;
    }

    @Override
    public Object run(GamesServer server, String player) {
        server.submitScore(player, board, score);
        return null;
    }
}
