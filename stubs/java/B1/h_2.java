package B1;

import android.os.Handler;
import android.os.Looper;

/** Stand-in (task library): holds the executor that runs listeners on the main looper. */
public final class h_2 {
    public static final n_2 a = new n_2() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
