// Stand-in for Google Play services' null checks (not served here). Only the members that the
// project calls.
package i.a.a.a;

public final class a {
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T b(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
