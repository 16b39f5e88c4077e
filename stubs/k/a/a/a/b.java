// Stand-in for Play Billing's service connection (not served here): when the billing service
// binds, the client becomes ready and setup reports OK. Only the members that the project calls.
package k.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

public final class b implements ServiceConnection {
    private final c client;
    private final Handler handler;
    private d listener;

    /** The setup result goes to listener, through handler when one is given. */
    public b(c client, d listener, Handler handler) {
        this.client = client;
        this.listener = listener;
        this.handler = handler;
    }

    /** Stops reporting to the listener. */
    public void a() {
        listener = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        k.a.a.b.a.a("BillingClient", "Billing service connected.");
        client.h = service;
        client.a_3 = 2;
        // The stand-in service supports every feature the client asks about.
        client.j = true;
        client.k_3 = true;
        client.l = true;
        client.n = true;
        final d target = listener;
        if (target != null && handler != null) {
            handler.post(() -> target.a(g.a().a()));
        } else if (target != null) {
            target.a(g.a().a());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        k.a.a.b.a.b("BillingClient", "Billing service disconnected.");
        client.h = null;
        client.a_3 = 0;
    }
}
