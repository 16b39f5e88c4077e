// Stand-in for Play Billing's BillingClient (not served here). State a_3: 0 disconnected,
// 1 connecting, 2 connected, 3 closed. It is ready only once a billing service has bound (h set);
// a client that never connected answers every request "service disconnected". The stand-in
// service answers each request at once on the calling thread, and owns no purchases. Only the
// members that the project calls.
package k.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c {
    public int a_3;
    /** The library version sent to the service. */
    public final String b = "stand-in";
    public final c0 d;
    public final Context e;
    /** Child directed and under age of consent settings. */
    public final int f;
    public final int g;
    /** The bound billing service. */
    public IBinder h;
    public b i;
    /** What the service supports: subscriptions, subscription updates, extra params, API 9. */
    public boolean j;
    public boolean k_3;
    public boolean l;
    public boolean n;
    /** Whether pending purchases are enabled. */
    public final boolean r;
    /** Requests run on the calling thread, so no executor is made. */
    public ExecutorService s;
    public final String t;
    /** Receives the buy screen's result from ProxyBillingActivity. */
    public final ResultReceiver u;
    private final k_2 listener;

    public c(String accountName, boolean enablePendingPurchases, int childDirected, Context context,
            k_2 listener, int underAgeOfConsent) {
        t = accountName;
        r = enablePendingPurchases;
        f = childDirected;
        e = context.getApplicationContext();
        this.listener = listener;
        g = underAgeOfConsent;
        d = new c0(e, listener);
        u = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                k.a.a.a.g.Builder result = k.a.a.a.g.a();
                result.a = k.a.a.b.a.b(resultData, "BillingClient");
                result.b = k.a.a.b.a.a(resultData, "BillingClient");
                c.this.listener.a(result.a(), d0.a(resultData));
            }
        };
    }

    /** Whether the client is connected to a billing service. */
    public boolean a() {
        return a_3 == 2 && h != null && i != null;
    }

    /** Reports result to the purchases-updated listener, with no purchases. */
    public void a(k.a.a.a.g result) {
        listener.a(result, null);
    }

    /**
     * Sends a request to the service; null when no service is bound. The service answers at once,
     * so the request is done on return and its timeout never passes.
     */
    public <T> Future<T> a(Callable<T> request, long timeoutMillis, Runnable onTimeout) {
        if (h == null) {
            return null;
        }
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    /** The result of a request that could not be sent: no service is bound. */
    public k.a.a.a.g b() {
        return z.n;
    }

    /** The purchases of skuType the service owns: none. */
    public j_2.a queryPurchases(String skuType) {
        if (!a()) {
            return new j_2.a(z.n, null);
        }
        return new j_2.a(k.a.a.a.g.a().a(), new ArrayList<>());
    }
}
