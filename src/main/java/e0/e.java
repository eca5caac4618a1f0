/*
 * Sends a rewarded ad's earned reward to the engine as onAdFinished for kind 0, and only prints
 * the leaderboards screen's failure for kind 1. Any other kind ignores both callbacks.
 */
package e0;

import B1.OnFailureListener;
import N0.OnUserEarnedRewardListener;

import com.dalrotor.lib.Cocos2dxActivity;

/**
 * Listener of several callers, told apart by kind: 0 the rewarded ad's reward, 1 the
 * leaderboards screen's failure.
 */
public final class e implements OnFailureListener, OnUserEarnedRewardListener {
    private final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        if (kind == 1) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward() {
        if (kind == 0) {
            Cocos2dxActivity.nativeAddCommand1("onAdFinished", "");
        }
    }
}
