/*
 * Adapts a ResultSink to a CompletionCallback. Both result paths, a Status or any result object,
 * only signal completion and never pass the value on.
 */
package app.games.service;

import com.google.android.gms.common.api.Status;

import app.common.api.internal.CompletionNotifier;
import app.common.api.internal.ResultSink;
import app.common.internal.CompletionCallback;

public final class ResultCallbackAdapter implements ResultSink {
    /**
     * Must be a CompletionNotifier at runtime, because both result methods cast it before calling
     * onComplete.
     */
    public final CompletionCallback callback;

    public ResultCallbackAdapter(CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void onResult(Status status) {
        ((CompletionNotifier) this.callback).onComplete();
    }

    @Override
    public final void onResultObject(Object obj) {
        Status status = (Status) obj;
        ((CompletionNotifier) this.callback).onComplete();
    }
}
