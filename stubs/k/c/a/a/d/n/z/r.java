// Stand-in for Google Play services' optional pending result (not served here): a view of a
// pending result; a(listener) hears its status, b() gives it.
package k.c.a.a.d.n.z;

import com.google.android.gms.common.api.internal.BasePendingResult;

import k.c.a.a.d.n.j;
import k.c.a.a.d.n.s;

public final class r<R extends s<?>> {
    private final BasePendingResult<R> result;

    public r(BasePendingResult<R> result) {
        this.result = result;
    }

    public void a(j listener) {
        result.addStatusListener(listener);
    }

    public R b() {
        return result.getResult();
    }
}
