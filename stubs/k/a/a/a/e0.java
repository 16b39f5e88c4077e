// Stand-in for Play Billing's sku details query (not served here): the stand-in store sells
// nothing, so the listener hears "item unavailable" (4) and no details, on the main thread.
// Only the members that the project calls.
package k.a.a.a;

import android.os.Handler;
import android.os.Looper;
import app.billing.PurchaseResponseListener;
import java.util.List;
import java.util.concurrent.Callable;

public final class e0 implements Callable<Void> {
    private final List<String> skus;
    private final PurchaseResponseListener listener;

    public e0(c client, String skuType, List<String> skus, String packageName,
            PurchaseResponseListener listener) {
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g.Builder result = g.a();
        // Always item unavailable here; the real query asks the store.
        result.a = 4;
        result.b = "No sku details for " + skus;
        new Handler(Looper.getMainLooper()).post(() -> listener.launchBillingFlow(result.a(), null));
        return null;
    }
}
