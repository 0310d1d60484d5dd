package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs each command on a bounded pool built by TaskExecutors.
 */
final class BackgroundExecutor implements Executor {
    /**
     * Each instance builds its own pool when constructed; execute only hands the command over.
     */
    private final ExecutorService pool = TaskExecutors.newBoundedExecutor();

    public void execute(Runnable command) {
        this.pool.execute(command);
    }
}
