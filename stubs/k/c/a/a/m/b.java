// Stand-in for Google Play services' task cancel listener (not served here).
package k.c.a.a.m;

public interface b {
    void a();
}
