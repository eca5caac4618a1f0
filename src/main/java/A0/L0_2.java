/*
 * Serves either the HTTPS bridge or a games call. The bridge forwards the status and body, or a
 * failure, to the engine under the command id held in l; the games call unlocks achievement l.
 */
package A0;

import com.dalrotor.lib.Cocos2dxActivity;

import java.io.IOException;

/**
 * One class for several callers, each using only its own members; the kind passed is 2 the
 * consume parameters of a purchase (token {@code l}), 3 the HTTPS bridge command's callback, 5 the
 * achievement unlock call.
 */
public final class L0_2 implements o2.Callback, t1.GamesCall {
    public String l;

    /**
     * The kind is not kept, and l stays null.
     */
    public L0_2(int kind) {
    }

    public L0_2(String value, int kind) {
        this.l = value;
    }

    @Override
    public void onResponse(int code, String body) {
        // kind 3: HTTPS answer
        Cocos2dxActivity.nativeAddCommand2(l, String.valueOf(code), body);
    }

    /**
     * A failure answers status 0 with the exception's message, which the bridge test sees as
     * "Connection refused".
     */
    @Override
    public void onFailure(IOException exception) {
        // kind 3: HTTPS failure
        Cocos2dxActivity.nativeAddCommand2(l, "0", exception.getMessage());
    }

    @Override
    public Object run(t1.GamesServer server, String player) {
        // kind 5: unlocks achievement l for the signed-in player
        server.unlock(player, l);
        return null;
    }
}
