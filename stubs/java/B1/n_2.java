package B1;

import java.util.concurrent.Executor;

/** Stand-in (task library): the executor that task listeners run on. */
public interface n_2 extends Executor {
}
