/*
 * Turns a PendingApiResult into a ResultTask. It registers a status listener that later completes
 * a fresh ResultTaskSource, and the caller gets the task back before any result arrives.
 */
package app.games.service;

import app.common.api.ApiResult;
import app.common.api.PendingApiResult;
import app.common.internal.ResultConverter;
import app.games.FlaggedResult;
import app.tasks.ResultTask;
import app.tasks.ResultTaskSource;

public abstract class ResultTransforms {
    /**
     * Yields the converted value wrapped in a FlaggedResult. No GamesListener is passed, so
     * StatusPendingCallback skips its listener branch.
     */
    public static <R, PendingR extends ApiResult> ResultTask<FlaggedResult<R>> awaitResult(PendingApiResult<PendingR> pendingResult, ResultConverter<PendingR, R> converter) {
        ResultTaskSource taskSource = new ResultTaskSource<>();
        pendingResult.addStatusListener(new StatusPendingCallback(pendingResult, taskSource, converter, null));
        return taskSource.task;
    }

    /**
     * Hands the StatusFunction to FilteredStatusPendingCallback, and the task yields a bare R
     * instead of a FlaggedResult.
     */
    public static <R, PendingR extends ApiResult> ResultTask<R> awaitResultWithKey(PendingApiResult<PendingR> pendingResult, StatusFunction statusFunction, ResultConverter<PendingR, R> converter) {
        ResultTaskSource taskSource = new ResultTaskSource<>();
        pendingResult.addStatusListener(new FilteredStatusPendingCallback(statusFunction, pendingResult, taskSource, converter));
        return taskSource.task;
    }
}
