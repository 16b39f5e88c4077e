// Stand-in for Play Billing's acknowledge request (not served here): the service acknowledges the
// purchase and the handler hears OK on the main thread. Only the members that the project calls.
package k.a.a.a;

import android.os.Handler;
import android.os.Looper;
import app.billing.PurchaseConsumeHandler;
import java.util.concurrent.Callable;

public final class k0 implements Callable<Void> {
    private final PurchaseConsumeHandler handler;

    public k0(c client, a params, PurchaseConsumeHandler handler) {
        this.handler = handler;
    }

    @Override
    public Void call() {
        // Always OK here; the real request asks the store.
        new Handler(Looper.getMainLooper()).post(() -> handler.onPurchaseResult(g.a().a()));
        return null;
    }
}
