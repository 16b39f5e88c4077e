package app.common.internal;

/**
 * A callback waiting for a call to complete; CompletionNotifier is the one told of it.
 */
public interface CompletionCallback {
}
