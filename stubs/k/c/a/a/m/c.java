// Stand-in for Google Play services' task complete listener (not served here).
package k.c.a.a.m;

public interface c<T> {
    void a(g<T> task);
}
