// Stand-in for Play Billing's buy intent request with extra params (not served here): the
// stand-in store sells nothing, so the reply is "item unavailable" (4) with no buy intent. Only the
// members that the project calls.
package k.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class s implements Callable<Bundle> {
    private final String sku;

    public s(c client, int apiVersion, String sku, String skuType, Bundle extras) {
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        // Always item unavailable here; the real request asks the store.
        return r.unavailable(sku);
    }
}
