// Stand-in for Google Play services' call runner (not served here): a(type, call) runs the call
// at once (type 0 reads, 1 writes).
package k.c.a.a.d.n.z;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class g {
    public void a(int type, BasePendingResult<?> call) {
        // Runs at once; the real one queues it.
        call.run();
    }
}
