package app.tasks;

/**
 * A task that holds a result or a failure once it is set.
 */
public final class ResultTask<T> {
    /**
     * Both fields start null, and a getter returns null until its setter has been called.
     */
    private T result;
    private Exception failure;

    public void setResult(T result) {
        this.result = result;
    }

    public void setFailure(Exception failure) {
        this.failure = failure;
    }

    public T getResult() {
        return result;
    }

    public Exception getFailure() {
        return failure;
    }
}
