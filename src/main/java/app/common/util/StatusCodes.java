package app.common.util;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
    private StatusCodes() {
    }

    /**
     * The status of a code: the shared success status for 0, a new status otherwise.
     */
    public static Status fromCode(int code) {
        // Code 0 reuses the shared Status.f rather than building a new status.
        return code == 0 ? Status.f : new Status(code);
    }

    /**
     * Rebuilt from the code alone, so nothing else the status holds is carried over.
     */
    public static Status convertStatus(Status status) {
        return fromCode(status.c);
    }
}
