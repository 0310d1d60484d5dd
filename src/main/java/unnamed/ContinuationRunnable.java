/*
 * Runs a continuation on a task and completes the source with its return value, or with any
 * exception it throws. If the source was already complete, setResult throws, setError in the catch
 * throws again, and that second exception leaves run.
 */
package unnamed;

final class ContinuationRunnable implements Runnable {
    final Continuation continuation;
    final Task task;
    final TaskCompletionSource source;

    ContinuationRunnable(Continuation continuation, Task task, TaskCompletionSource source) {
        this.continuation = continuation;
        this.task = task;
        this.source = source;
    }

    public void run() {
        try {
            this.source.setResult(this.continuation.then(this.task));
        } catch (Exception e) {
            this.source.setError(e);
        }
    }
}
