// Stand-in for Google Play services' status to exception mapper (not served here): a failed status
// becomes an exception that names its code.
package k.c.a.a.d.p;

import com.google.android.gms.common.api.Status;

public final class y {
    public static final y a = new y();

    public Exception b(Status status) {
        // Plain Exception here; the real mapper gives an ApiException.
        return new Exception("Status " + status.c);
    }
}
