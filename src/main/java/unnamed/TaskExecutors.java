/*
 * Sizes thread pools from the processor count and holds one shared background executor for the
 * package. With 4 processors, a bounded pool keeps up to 5 core threads, queues up to 128 more
 * tasks, and then grows to 9 threads. Beyond that, ThreadPoolExecutor's default policy rejects the
 * task with RejectedExecutionException. Idle threads, core ones included, end after 1 second.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TaskExecutors {
    static final long KEEP_ALIVE_SECONDS = 1L;
    static final int QUEUE_CAPACITY = 128;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    /* Built after the pool sizes, which its executor's pool reads */
    private static final TaskExecutors INSTANCE = new TaskExecutors();
    private final Executor executor;

    private TaskExecutors() {
        this.executor = new BackgroundExecutor();
    }

    public static ExecutorService newBoundedExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(QUEUE_CAPACITY));
        allowCoreThreadTimeout(executor, true);
        return executor;
    }

    public static ExecutorService newBoundedExecutor(ThreadFactory threadFactory) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(QUEUE_CAPACITY), threadFactory);
        allowCoreThreadTimeout(executor, true);
        return executor;
    }

    @SuppressLint({"NewApi"})
    public static void allowCoreThreadTimeout(ThreadPoolExecutor executor, boolean value) {
        // allowCoreThreadTimeOut exists from API 9, hence the guard and the lint suppression, and
        // on older systems core threads stay alive. The 1-second keep-alive also meets its rule
        // that the time be above zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            executor.allowCoreThreadTimeOut(value);
        }
    }

    public static Executor getBackgroundExecutor() {
        return INSTANCE.executor;
    }
}
