/*
 * Reacts to the result of the store's update check. The update test asserts that a newer store
 * version starts a screen under code 530 and that an equal version starts none.
 */
package Q;

import B1.OnSuccessListener;
import C1.UpdateInfo;

import com.dalrotor.km2.TiredBirds;

/** Success listener of the update info (kind 1, the only one built): starts the immediate update flow when an update is available. */
public final class UpdateInfoListener implements OnSuccessListener {
    public static final int UPDATE_REQUEST_CODE = 530;
    private final TiredBirds activity;

    /**
     * The kind is not kept.
     */
    public UpdateInfoListener(int kind, TiredBirds activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (info.updateAvailable) {
            activity.startActivityForResult(info.immediateUpdateFlow, UPDATE_REQUEST_CODE);
        }
    }
}
