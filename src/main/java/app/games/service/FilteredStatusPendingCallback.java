/*
 * As a StatusListener, it acts when the pending result reports its status. statusFunction chooses
 * between success and failure, and taskSource's task receives the outcome. On success, the
 * converter maps the awaited result to the task's value.
 */
package app.games.service;

import com.google.android.gms.common.api.Status;

import app.common.api.PendingApiResult;
import app.common.api.StatusListener;
import app.common.internal.ResultConverter;
import app.common.util.StatusCodes;
import app.tasks.ResultTaskSource;
import support.core.util.errors.FailureFactory;

import java.util.concurrent.TimeUnit;

/**
 * Bridges a pending API result to a task: a status the function lets through resolves it with the
 * converted result, anything else fails it.
 */
public final class FilteredStatusPendingCallback implements StatusListener {
    public final StatusFunction statusFunction;
    public final PendingApiResult pendingResult;
    public final ResultTaskSource taskSource;
    public final ResultConverter resultConverter;

    public FilteredStatusPendingCallback(StatusFunction statusFunction, PendingApiResult pendingResult, ResultTaskSource taskSource, ResultConverter resultConverter) {
        this.statusFunction = statusFunction;
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.resultConverter = resultConverter;
    }

    @Override
    public final void onResult(Status status) {
        if (statusFunction.apply(status)) {
            // Awaits with a zero timeout, since the listener is called only once the status has
            // arrived.
            taskSource.task.setResult(resultConverter.convert(pendingResult.await(0L, TimeUnit.MILLISECONDS)));
            return;
        }
        // StatusCodes rebuilds the status from its code, so code 0 becomes the shared success
        // status before it is wrapped as the task's failure.
        taskSource.task.setFailure(FailureFactory.toFailure(StatusCodes.convertStatus(status)));
    }
}
