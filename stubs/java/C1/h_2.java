package C1;

import android.content.pm.PackageManager;

import B1.g_2;

/**
 * Stand-in (store update library): a request runnable. Either the update-info request for a
 * package, which answers its task, or that request bound to the connection: it binds the
 * connection, then runs the request.
 */
public final class h_2 implements Runnable {
    private final j_2 service;
    private final String packageName;
    private final g_2 answer;
    private final D1.o_2 connection;
    private final h_2 request;

    /** The update-info request; {@code source} is the task it belongs to, {@code answer} the one it answers. */
    public h_2(j_2 service, g_2 source, String packageName, g_2 answer) {
        this.service = service;
        this.packageName = packageName;
        this.answer = answer;
        this.connection = null;
        this.request = null;
    }

    /** The request bound to the connection; the tasks are the request's own, answered by it. */
    public h_2(D1.o_2 connection, g_2 source, g_2 answer, h_2 request) {
        this.service = null;
        this.packageName = null;
        this.answer = null;
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            connection.bind();
            request.run();
            return;
        }
        try {
            UpdateInfo info = service.a.service.updateInfo(packageName);
            j_2.e.e("updateInfo(%s): %s", packageName, info.updateAvailable);
            answer.a.k(info);
        } catch (PackageManager.NameNotFoundException ex) {
            // the store knows no such installed package
            answer.a.j(new E1.a_2(-10));
        }
    }
}
