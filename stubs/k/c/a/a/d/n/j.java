// Stand-in for Google Play services' status listener of a pending result (not served here).
package k.c.a.a.d.n;

import com.google.android.gms.common.api.Status;

public interface j {
    void a(Status status);
}
