// Stand-in for Play Billing's consume request (not served here): the service consumes the
// purchase and the handler hears OK on the main thread. Only the members that the project calls.
package k.a.a.a;

import android.os.Handler;
import android.os.Looper;
import app.billing.PurchaseAckHandler;
import java.util.concurrent.Callable;

public final class j0 implements Callable<Void> {
    private final PurchaseAckHandler handler;

    public j0(c client, h params, PurchaseAckHandler handler) {
        this.handler = handler;
    }

    @Override
    public Void call() {
        // Always OK here; the real request asks the store.
        new Handler(Looper.getMainLooper()).post(() -> handler.onPurchaseResult(g.a().a()));
        return null;
    }
}
