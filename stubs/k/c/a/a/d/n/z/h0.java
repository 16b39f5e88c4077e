// Stand-in for Google Play services' API connection (not served here): b runs the calls.
package k.c.a.a.d.n.z;

public final class h0 {
    public final g b = new g();
}
