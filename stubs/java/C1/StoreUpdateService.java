package C1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

/**
 * Stand-in (the store's update service, in memory): answers a package's update info by comparing
 * the installed version code with the newest one the store offers.
 */
public final class StoreUpdateService {
    /** Test setting: the newest version code the store offers (0: nothing newer than installed). */
    public static long offeredVersionCode;

    private final Context context;

    public StoreUpdateService(Context context) {
        this.context = context;
    }

    public UpdateInfo updateInfo(String packageName) throws PackageManager.NameNotFoundException {
        long installed = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        boolean available = offeredVersionCode > installed;
        Log.d("StoreUpdateService", packageName + " installed " + installed + ", offered " + offeredVersionCode);
        Intent flow = available ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)) : null;
        return new UpdateInfo(available, flow);
    }
}
