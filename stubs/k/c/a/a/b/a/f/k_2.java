// Stand-in for Google Play services' sign-in mode table (not served here): maps the sign-in
// client's mode (1 to 3, index from 0) to the caller's case.
package k.c.a.a.b.a.f;

public final class k_2 {
    public static final int[] a = {1, 2, 3};
}
