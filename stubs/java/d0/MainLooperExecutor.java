package d0;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/** Stand-in (billing service): the client's executor; it runs each call on the main looper. */
class MainLooperExecutor extends AbstractExecutorService {
    private final Handler handler;

    MainLooperExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException("main looper is quitting");
        }
    }

    @Override
    public void shutdown() {
        // Unsupported here, whereas an ExecutorService's shutdown normally just stops it taking
        // new tasks.
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
