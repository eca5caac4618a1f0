package y1;

import android.content.Context;
import android.util.Log;

/** Stand-in (Play services ads): the start-up call; the in-memory ad services need nothing. */
public final class a_2 {
    public static void a(Context context) {
        // Only logs, unlike MobileAds, which initializes the ads SDK.
        Log.d("MobileAds", "initialize");
    }
}
