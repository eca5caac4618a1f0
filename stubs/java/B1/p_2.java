package B1;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in (task library): a task completed once, by {@code k(result)} or {@code j(exception)}.
 * Listeners run on their executor, also when added after completion.
 */
public class p_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with a result; false when it was already complete. */
    public boolean k(Object result) {
        return complete(result, null);
    }

    /** Completes the task with an exception; false when it was already complete. */
    public boolean j(Exception exception) {
        return complete(null, exception);
    }

    private boolean complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        return true;
    }

    /** Adds a completion listener that runs on the main looper. */
    public p_2 a(Activity activity, final OnCompleteListener listener) {
        return add(h_2.a, new Runnable() {
            @Override
            public void run() {
                listener.onComplete(p_2.this);
            }
        });
    }

    /** Adds a failure listener. */
    public p_2 b(Executor executor, final OnFailureListener listener) {
        return add(executor, new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            }
        });
    }

    /** Adds a success listener. */
    public p_2 c(Executor executor, final OnSuccessListener listener) {
        return add(executor, new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /** Adds a success listener (the other overload of the library). */
    public p_2 d(Executor executor, OnSuccessListener listener) {
        return c(executor, listener);
    }

    private p_2 add(final Executor executor, final Runnable listener) {
        Runnable onExecutor = new Runnable() {
            @Override
            public void run() {
                executor.execute(listener);
            }
        };
        synchronized (this) {
            if (!complete) {
                pending.add(onExecutor);
                return this;
            }
        }
        onExecutor.run();
        return this;
    }

    /** The result; a failed task rethrows its exception unchanged. */
    public Object g() {
        synchronized (this) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw p_2.<RuntimeException>rethrow(exception);
            }
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
