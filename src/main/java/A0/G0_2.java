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
    public final int a;

    public G0_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (a == 28) {
            Cocos2dxActivity.nativeAddCommand1("onLoadGameSuccess", ((Snapshot) result).data);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (a == 26) {
            exception.printStackTrace();
        } else if (a == 27) {
            Cocos2dxActivity.nativeAddCommand1("onSaveGameFailed", "");
        } else if (a == 29) {
            Cocos2dxActivity.nativeAddCommand1("onLoadGameFailed", "");
        }
    }
}
