// Stand-in for Play Billing's buy intent request that replaces old skus (not served here): the
// stand-in store sells nothing, so the reply is "item unavailable" (4) with no buy intent. Only the
// members that the project calls.
package k.a.a.a;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class r implements Callable<Bundle> {
    private final String sku;

    public r(c client, e params, String sku) {
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return unavailable(sku);
    }

    /** The store's reply to a buy intent request: "item unavailable" (4), no buy intent. */
    static Bundle unavailable(String sku) {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", 4);
        reply.putString("DEBUG_MESSAGE", "No item " + sku + " for sale.");
        return reply;
    }
}
