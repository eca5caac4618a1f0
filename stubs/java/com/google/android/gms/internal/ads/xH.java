package com.google.android.gms.internal.ads;

import t1.GamesCall;
import t1.GamesServer;

/** Stand-in (games library): the remote call that opens the player's saved game. */
public class xH implements GamesCall {
    @Override
    public Object run(GamesServer server, String player) {
        return server.open(player);
    }
}
