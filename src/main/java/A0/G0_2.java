/*
 * Routes games-service task results back to the engine, using the kind fixed at construction. A
 * loaded snapshot's data goes up as onLoadGameSuccess, and save and load failures go up as failure
 * commands with an empty argument. The achievements screen's failure is only printed.
 */
package A0;

import com.dalrotor.lib.Cocos2dxActivity;

import B1.OnFailureListener;
import B1.OnSuccessListener;

import t1.Snapshot;

/**
 * One class for several callers, told apart by kind: 17 the sign-in client's exception mapper,
 * 21 the billing client's pending-purchases value, 26 the achievements screen failed, 27 the save
 * failed, 28 the saved game loaded, 29 the load failed.
 */
public final class G0_2 implements OnSuccessListener, OnFailureListener {
    /**
     * Fixed per instance; any kind without a branch below does nothing on either callback.
     */
    private final int kind;

    public G0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 28) {
            Cocos2dxActivity.nativeAddCommand1("onLoadGameSuccess", ((Snapshot) result).data);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (kind == 26) {
            exception.printStackTrace();
        } else if (kind == 27) {
            Cocos2dxActivity.nativeAddCommand1("onSaveGameFailed", "");
        } else if (kind == 29) {
            Cocos2dxActivity.nativeAddCommand1("onLoadGameFailed", "");
        }
    }
}
