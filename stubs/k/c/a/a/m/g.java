// Stand-in for Google Play services' Task (not served here): its result (b), whether it succeeded
// (d), and success, failure and cancel listeners, each run on the given executor. Only the members
// that the project calls.
package k.c.a.a.m;

import java.util.concurrent.Executor;

public abstract class g<T> {
    public abstract T b();

    public abstract boolean d();

    public abstract g<T> a(Executor executor, e<? super T> listener);

    public abstract g<T> a(Executor executor, d listener);

    public abstract g<T> a(Executor executor, b listener);
}
