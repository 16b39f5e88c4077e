// Stand-in for Play Billing's purchases-updated receiver (not served here): turns the store's
// "com.android.vending.billing.PURCHASES_UPDATED" broadcast (extras RESPONSE_CODE, DEBUG_MESSAGE,
// INAPP_PURCHASE_DATA_LIST of purchase JSON) into the purchases-updated call. Only the members
// that the project calls.
package k.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

public final class d0 extends BroadcastReceiver {
    /** Whether the receiver is registered. */
    public boolean b;
    public final c0 c;
    private final k_2 a;

    d0(c0 manager, k_2 listener) {
        c = manager;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g.Builder result = g.a();
        result.a = k.a.a.b.a.b(extras, "BillingBroadcastManager");
        result.b = k.a.a.b.a.a(extras, "BillingBroadcastManager");
        a.a(result.a(), a(extras));
    }

    /** The purchases in a store reply, null when it lists none or cannot be read. */
    static List<j_2> a(Bundle reply) {
        ArrayList<String> data = reply == null ? null : reply.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<j_2> purchases = new ArrayList<>();
        try {
            for (String json : data) {
                purchases.add(new j_2(json));
            }
        } catch (JSONException e) {
            k.a.a.b.a.b("BillingHelper", "Got an exception trying to decode the purchase: " + e);
            return null;
        }
        return purchases;
    }
}
