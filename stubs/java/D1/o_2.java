package D1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import C1.StoreUpdateService;

/** Stand-in (store update library): the connection to the store's update service. */
public final class o_2 {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The bound service; null until {@link #bind()}. */
    public StoreUpdateService service;

    public o_2(Context context) {
        this.context = context;
    }

    /** The handler that requests are posted on. */
    public Handler a() {
        return handler;
    }

    public void bind() {
        if (service == null) {
            Log.d("AppUpdateService", "bind to the store's update service");
            service = new StoreUpdateService(context);
        }
    }
}
