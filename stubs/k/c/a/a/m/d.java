// Stand-in for Google Play services' task failure listener (not served here).
package k.c.a.a.m;

public interface d {
    void a(Exception exception);
}
