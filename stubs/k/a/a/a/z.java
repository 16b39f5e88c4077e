// Stand-in for Play Billing's table of ready-made results (not served here). Codes: -3 timeout,
// -2 feature not supported, -1 service disconnected, 0 OK, 3 billing unavailable, 5 developer
// error. Only the members that the project calls.
package k.a.a.a;

public final class z {
    public static final g b = a(-2, "Client does not support acknowledging purchases.");
    public static final g c = a(3, "Billing service unavailable on device.");
    public static final g d = a(5, "Client is already in the process of connecting to billing service.");
    public static final g g_2 = a(5, "SKU type can't be empty.");
    public static final g h = a(-2, "Client does not support extra params.");
    public static final g i = a(5, "Invalid purchase token.");
    public static final g k_3 = a(5, "SKU can't be null.");
    public static final g l = a(5, "SKU type can't be null.");
    public static final g m = a(0, "Service connection is valid.");
    public static final g n = a(-1, "Service connection is disconnected.");
    public static final g o = a(-3, "Timeout communicating with service.");
    public static final g p = a(-2, "Client does not support subscriptions.");
    public static final g q = a(-2, "Client does not support subscriptions update.");

    private z() {
    }

    private static g a(int code, String message) {
        g.Builder builder = g.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
