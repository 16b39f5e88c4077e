// Stand-in for Google Play services' plain pending result (not served here): a result that its
// caller sets with a(result).
package k.c.a.a.d.n;

import com.google.android.gms.common.api.internal.BasePendingResult;

import k.c.a.a.d.n.z.h0;

public final class t<R extends s<?>> extends BasePendingResult<R> {
    public t(h0 client) {
    }
}
