package C1;

import android.content.Intent;

/** Stand-in (store update library): the store's update info for an installed package. */
public final class UpdateInfo {
    public final boolean updateAvailable;
    /** The store's immediate update screen; null when no update is available. */
    public final Intent immediateUpdateFlow;

    public UpdateInfo(boolean updateAvailable, Intent immediateUpdateFlow) {
        this.updateAvailable = updateAvailable;
        this.immediateUpdateFlow = immediateUpdateFlow;
    }
}
