package app.games;

/**
 * A result with a flag telling that it came with status code 3.
 */
public final class FlaggedResult<R> {
    public final R value;
    /**
     * Both fields are set once and never change.
     */
    public final boolean flagged;

    public FlaggedResult(R value, boolean flagged) {
        this.value = value;
        this.flagged = flagged;
    }
}
