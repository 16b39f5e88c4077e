package app.common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Receives the outcome of a call: a status, or the result object built from the reply.
 */
public interface ResultSink {
    /**
     * Takes an outcome that is a status alone.
     */
    void onResult(Status status);

    /**
     * Takes the result object built from the reply.
     */
    void onResultObject(Object result);
}
