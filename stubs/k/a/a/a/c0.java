// Stand-in for Play Billing's broadcast manager (not served here): holds the purchases-updated
// receiver and the context it is registered on. Only the members that the project calls.
package k.a.a.a;

import android.content.Context;

public final class c0 {
    public final Context a_3;
    public final d0 b;

    c0(Context context, k_2 listener) {
        a_3 = context;
        b = new d0(this, listener);
    }

    /** Unregisters the receiver if it is registered. */
    public void a() {
        if (b.b) {
            a_3.unregisterReceiver(b);
            b.b = false;
        }
    }
}
