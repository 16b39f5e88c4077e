package app.common.api.internal;

import app.common.internal.CompletionCallback;

/**
 * A CompletionCallback told when the call has completed.
 */
public interface CompletionNotifier extends CompletionCallback {
    /**
     * Called when the call has completed.
     */
    void onComplete();
}
