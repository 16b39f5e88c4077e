package support.core.util.errors;

import com.google.android.gms.common.api.Status;

public final class FailureFactory {
    private FailureFactory() {
    }

    /**
     * The failure a task holds for a status that is not a success.
     */
    public static Exception toFailure(Status status) {
        // Each call builds a new exception, and the status stays reachable from it.
        return new StatusException(status);
    }
}
