package app.games.service;

import com.google.android.gms.common.api.Status;

/**
 * Tells whether a status lets the result through.
 */
public interface StatusFunction {
    /**
     * True lets the converted result through; false fails the task with this status.
     */
    boolean apply(Status status);
}
