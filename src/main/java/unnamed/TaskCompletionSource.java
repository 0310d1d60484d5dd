/*
 * Completes its Task once, with a result, an error or cancellation. Each attempt takes task.lock
 * and checks complete. If the task is still open, it sets complete with the outcome, wakes threads
 * waiting on the lock with notifyAll, and runs the task's continuations while the lock is still
 * held. The first outcome wins: after trySetResult(x), trySetError(e) returns false and e is
 * dropped. The set variants turn that false into an IllegalStateException.
 */
package unnamed;

public class TaskCompletionSource {
    final Task task;

    TaskCompletionSource(Task task) {
        this.task = task;
    }

    public Task getTask() {
        return this.task;
    }

    public boolean trySetError(Exception e) {
        boolean errorSet = true;
        synchronized (this.task.lock) {
            if (this.task.complete) {
                errorSet = false;
            } else {
                this.task.complete = true;
                this.task.error = e;
                this.task.lock.notifyAll();
                this.task.runContinuations();
            }
        }
        return errorSet;
    }

    public boolean trySetResult(Object result) {
        boolean resultSet = true;
        synchronized (this.task.lock) {
            if (this.task.complete) {
                resultSet = false;
            } else {
                // A null result is accepted and still marks the task complete.
                this.task.complete = true;
                this.task.result = result;
                this.task.lock.notifyAll();
                this.task.runContinuations();
            }
        }
        return resultSet;
    }

    public void setError(Exception e) {
        if (!trySetError(e)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public boolean trySetCancelled() {
        boolean cancelled = true;
        synchronized (this.task.lock) {
            if (this.task.complete) {
                cancelled = false;
            } else {
                // Cancellation stores no value; only the cancelled flag records how the task
                // ended.
                this.task.complete = true;
                this.task.cancelled = true;
                this.task.lock.notifyAll();
                this.task.runContinuations();
            }
        }
        return cancelled;
    }

    public void setCancelled() {
        if (!trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }
}
