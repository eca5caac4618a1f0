package e0;

import B1.OnFailureListener;

/**
 * Listener of several callers, told apart by kind: 0 the rewarded ad's reward, 1 the
 * leaderboards screen's failure.
 */
public final class e implements OnFailureListener {
    public final int a;

    public e(int kind) {
        this.a = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        if (a == 1) {
            exception.printStackTrace();
        }
    }
}
