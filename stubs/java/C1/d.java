package C1;

import android.content.Context;

/** Stand-in (store update library): the update component; {@code l.a_4()} gives its one manager. */
public final class d {
    public final ManagerProvider l;

    public d(f_2 builder) {
        this.l = new ManagerProvider(builder.a);
    }

    /** Builds the update manager on first use and keeps it. */
    public static final class ManagerProvider {
        private final Context context;
        private e manager;

        ManagerProvider(Context context) {
            this.context = context;
        }

        public synchronized e a_4() {
            if (manager == null) {
                manager = new e(new j_2(context), context);
            }
            return manager;
        }
    }
}
