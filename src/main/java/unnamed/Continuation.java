package unnamed;

/**
 * One step of a task chain: takes the completed task and gives the next value, which may itself
 * be a task.
 */
interface Continuation {
    /**
     * An exception thrown here becomes the error of the following task.
     */
    Object then(Task task) throws Exception;
}
