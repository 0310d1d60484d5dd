package unnamed;

/**
 * Holds a value set on one thread and read on another.
 */
class ValueCallback {
    /**
     * volatile, so a value set on the background thread is seen by the thread that reads it.
     */
    private volatile Object value;

    public Object get() {
        return this.value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
