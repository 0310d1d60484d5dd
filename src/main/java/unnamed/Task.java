package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The outcome of a step that finishes later: a result, an error or a cancellation, set once by
 * its TaskCompletionSource. Continuations wait for it and run on their executors.
 */
public class Task<TResult> {
    final Object lock = new Object();
    boolean complete;
    boolean cancelled;
    TResult result;
    Exception error;
    /* What runs once the task completes; null after that */
    private List<Runnable> continuations = new ArrayList<Runnable>();

    public static TaskCompletionSource create() {
        return new TaskCompletionSource(new Task());
    }

    /**
     * Runs callable on executor and gives a task for its value or its exception.
     */
    public static Task call(final Callable callable, Executor executor) {
        TaskCompletionSource start = create();
        // The starting task already has its null result, so callable is handed to executor at
        // once.
        start.setResult(null);
        return start.getTask().onSuccess(new Continuation() {
            public Object then(Task task) throws Exception {
                return callable.call();
            }
        }, executor);
    }

    public TResult getResult() {
        synchronized (this.lock) {
            // The result is read under the lock so a value set on another thread is seen.
            return this.result;
        }
    }

    /**
     * Called by TaskCompletionSource with the lock held, once the task is complete.
     */
    void runContinuations() {
        // The lock is held, and whenComplete adds steps only while the task is incomplete, so the
        // list cannot change during this loop.
        for (Runnable continuation : this.continuations) {
            continuation.run();
        }
        // From here on, whenComplete sees the task as complete and runs steps directly.
        this.continuations = null;
    }

    private void whenComplete(Runnable step) {
        synchronized (this.lock) {
            // Checking and adding under one lock keeps a step from being added after the list has
            // run, where it would never run.
            if (!this.complete) {
                this.continuations.add(step);
                return;
            }
        }
        // A late step runs on the caller's thread, outside the lock.
        step.run();
    }

    /**
     * Completes target the way this task completes. A result that is itself a task is followed,
     * so target completes with that task's outcome.
     */
    void completeInto(final TaskCompletionSource target) {
        whenComplete(new Runnable() {
            public void run() {
                // An error is checked before cancellation, so an error wins when both are set.
                if (error != null) {
                    target.setError(error);
                } else if (cancelled) {
                    target.setCancelled();
                } else if (result instanceof Task) {
                    ((Task) result).completeInto(target);
                } else {
                    target.setResult(result);
                }
            }
        });
    }

    /**
     * Once this task has a result, runs continuation on executor; the task given back completes
     * with the continuation's value (or, where that is a task, with that task's outcome). An error
     * or a cancellation skips the continuation and passes down the chain.
     */
    public Task onSuccess(final Continuation continuation, final Executor executor) {
        final TaskCompletionSource done = create();
        whenComplete(new Runnable() {
            public void run() {
                if (error != null || cancelled) {
                    completeInto(done);
                    return;
                }
                // The continuation's value goes through step into done, so a task it returns is
                // followed as well.
                TaskCompletionSource step = create();
                step.getTask().completeInto(done);
                executor.execute(new ContinuationRunnable(continuation, Task.this, step));
            }
        });
        return done.getTask();
    }
}
