package app.tasks;

/**
 * Owns the task it completes.
 */
public final class ResultTaskSource<T> {
    /**
     * Final and created with the source, so this task is never replaced.
     */
    public final ResultTask<T> task = new ResultTask<>();
}
