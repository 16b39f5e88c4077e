/*
 * Reports the no-argument onVoidCallback as a Status built from code 0, and hands that Status to
 * the inherited callback sink as its result object.
 */
package app.games.service;

import com.google.android.gms.common.api.Status;

import app.common.api.internal.ResultSink;
import app.common.util.StatusCodes;

public final class StatusResultCallback extends ResultCallbackBase<Status> {
    public StatusResultCallback(ResultSink resultSink) {
        super(resultSink);
    }

    @Override
    public final void onVoidCallback() {
        Status status = StatusCodes.fromCode(0);
        this.callback.onResultObject(status);
    }
}
