// Stand-in for Play Billing's logging and bundle helper (not served here): log lines and the
// response code and debug message of a store reply bundle. Only the members that the project calls.
package k.a.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a {
    private a() {
    }

    /** Logs an information line. */
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs a warning. */
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The reply's debug message, empty when there is none. */
    public static String a(Bundle reply, String tag) {
        if (reply == null) {
            b(tag, "Unexpected null bundle received!");
            return "";
        }
        return reply.getString("DEBUG_MESSAGE", "");
    }

    /** The reply's response code: 0 when the reply carries none, 6 (error) for no reply. */
    public static int b(Bundle reply, String tag) {
        if (reply == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        return reply.getInt("RESPONSE_CODE", 0);
    }
}
