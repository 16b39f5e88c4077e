// Stand-in for Play Games' pending result to task helper (not served here): a(pending, converter,
// mapper) gives the task that the pending result completes.
package k.c.a.a.h.p;

import com.google.android.gms.common.api.internal.BasePendingResult;

import k.c.a.a.d.n.s;
import k.c.a.a.d.n.z.r;
import k.c.a.a.d.p.i0;
import k.c.a.a.d.p.x;
import k.c.a.a.d.p.y;
import k.c.a.a.m.c0;
import k.c.a.a.m.h;

public final class g {
    public static <R extends s<?>, T> c0<T> a(BasePendingResult<R> pending, x<R, T> converter, y mapper) {
        h<T> source = new h<>();
        r<R> result = new r<>(pending);
        result.a(new i0<>(result, source, converter, mapper));
        return source.a;
    }
}
