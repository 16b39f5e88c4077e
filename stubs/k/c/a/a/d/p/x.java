// Stand-in for Google Play services' result converter (not served here): a result to a task value.
package k.c.a.a.d.p;

public interface x<R, T> {
    T a(R result);
}
