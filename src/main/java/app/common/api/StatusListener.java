/*
 * Callback interface through which a pending result reports its status.
 */
package app.common.api;

import com.google.android.gms.common.api.Status;

public interface StatusListener {
    void onResult(Status status);
}
