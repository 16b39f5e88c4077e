package support.core.util.errors;

import com.google.android.gms.common.api.Status;

/**
 * A failure carrying the status it was built from.
 */
public final class StatusException extends Exception {
    /**
     * Lets catchers read the whole status, not only the message.
     */
    public final Status status;

    public StatusException(Status status) {
        super("Status code " + status.c);
        this.status = status;
    }
}
