// Stand-in for Google Play services' task success listener (not served here).
package k.c.a.a.m;

public interface e<T> {
    void a(T result);
}
