/*
 * Completes a ResultTaskSource once a pending API call reports its Status. A status for which T()
 * is true, or one with code 3, gives the converted result wrapped with a flag. Any other status
 * fails the task with a failure built from that status.
 */
package app.games.service;

import com.google.android.gms.common.api.Status;

import app.common.api.ApiResult;
import app.common.api.PendingApiResult;
import app.common.api.StatusListener;
import app.common.internal.ResultConverter;
import app.common.util.StatusCodes;
import app.games.FlaggedResult;
import app.games.GamesListener;
import app.games.data.DetailedResult;
import app.tasks.ResultTaskSource;
import support.core.util.errors.FailureFactory;

import java.util.concurrent.TimeUnit;

public final class StatusPendingCallback implements StatusListener {
    public final PendingApiResult pendingResult;
    public final GamesListener listener;
    public final ResultConverter resultConverter;
    public final ResultTaskSource taskSource;

    public StatusPendingCallback(PendingApiResult pendingResult, ResultTaskSource taskSource, ResultConverter resultConverter, GamesListener listener) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.resultConverter = resultConverter;
        this.listener = listener;
    }

    @Override
    public final void onResult(Status status) {
        // Status code 3 still delivers the converted result, with the flag set
        boolean flagged = status.c == 3;
        // Reads the result with a zero timeout, so this callback does not block.
        ApiResult result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
        // Example: with status.c == 3 and T() false, this branch still runs and gives
        // FlaggedResult(converted, true). If T() is true and the code is anything else, the flag
        // is false.
        if (status.T() || flagged) {
            FlaggedResult flaggedResult = new FlaggedResult<>(resultConverter.convert(result), flagged);
            taskSource.task.setResult(flaggedResult);
            return;
        }
        if (result != null && listener != null) {
            DetailedResult detailedResult = (DetailedResult) result;
            if (detailedResult.getDetail() != null) {
                detailedResult.getDetail();
                throw null;
            }
        }
        // Every status not handled above ends here. StatusCodes maps the status, and
        // FailureFactory turns that into the task's failure.
        taskSource.task.setFailure(FailureFactory.toFailure(StatusCodes.convertStatus(status)));
    }
}
