package Y;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in (HTTP client): the dispatcher of queued calls: {@code m} ready, {@code n} running.
 * At most 64 run at once, and 5 per host; each runs on its own worker thread.
 */
public final class i_2 {
    public final ArrayDeque<s2.e> m = new ArrayDeque<>();
    public final ArrayDeque<s2.e> n = new ArrayDeque<>();

    /** Moves ready calls to running while there is room, and starts them. */
    public void j() {
        List<s2.e> started = new ArrayList<>();
        synchronized (this) {
            for (Iterator<s2.e> i = m.iterator(); i.hasNext() && n.size() < 64; ) {
                s2.e call = i.next();
                if (call.l.get() >= 5) continue;
                i.remove();
                call.l.incrementAndGet();
                n.add(call);
                started.add(call);
            }
        }
        for (s2.e call : started) {
            // This stub starts a new thread per call; the real dispatcher hands calls to its
            // executor, which reuses idle threads.
            new Thread(call, "http-worker").start();
        }
    }

    /** A running call has ended: frees its place and promotes the next ones. */
    public void finished(s2.e call) {
        synchronized (this) {
            call.l.decrementAndGet();
            n.remove(call);
        }
        j();
    }
}
