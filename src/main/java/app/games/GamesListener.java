package app.games;

/**
 * Listener that StatusPendingCallback may be given for the detail of a failed result.
 */
public interface GamesListener {
}
