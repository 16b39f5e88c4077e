package app.common.api;

import java.util.concurrent.TimeUnit;

/**
 * A result still to come: listeners hear its status, and await hands the result over.
 */
public interface PendingApiResult<R extends ApiResult> {
    void addStatusListener(StatusListener listener);

    /**
     * Hands over the result, waiting at most time in unit.
     */
    R await(long time, TimeUnit unit);
}
