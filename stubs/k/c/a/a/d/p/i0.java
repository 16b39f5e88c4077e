// Stand-in for Google Play services' pending result to task bridge (not served here): when the
// pending result is set, a success status completes the task with the converted result, any other
// status fails it with the mapped exception.
package k.c.a.a.d.p;

import com.google.android.gms.common.api.Status;

import k.c.a.a.d.n.j;
import k.c.a.a.d.n.s;
import k.c.a.a.d.n.z.r;
import k.c.a.a.m.h;

public final class i0<R extends s<?>, T> implements j {
    private final r<R> pending;
    private final h<T> source;
    private final x<R, T> converter;
    private final y mapper;

    public i0(r<R> pending, h<T> source, x<R, T> converter, y mapper) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public void a(Status status) {
        if (status.T()) {
            source.b(converter.a(pending.b()));
        } else {
            source.c(mapper.b(status));
        }
    }
}
