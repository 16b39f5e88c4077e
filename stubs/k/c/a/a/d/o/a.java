// Stand-in for Google Play services' logger (not served here): a(message) writes to android.util.Log.
package k.c.a.a.d.o;

import android.util.Log;

public final class a {
    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
