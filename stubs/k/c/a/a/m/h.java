// Stand-in for Google Play services' task completion source (not served here): its task (a),
// completed with a result (b) or a failure (c).
package k.c.a.a.m;

public final class h<T> {
    public final c0<T> a = new c0<>();

    public void b(T result) {
        a.complete(result, null);
    }

    public void c(Exception failure) {
        a.complete(null, failure);
    }
}
