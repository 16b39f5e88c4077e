// Stand-in for Play Billing's Purchase and its PurchasesResult (not served here): a purchase read
// from the store's JSON. Only the members that the project calls.
package k.a.a.a;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    private final JSONObject json;

    public j_2(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    /** The purchase token. */
    public String a() {
        return json.optString("purchaseToken");
    }

    /** The sku bought. */
    public String b() {
        return json.optString("productId");
    }

    public String getSku() {
        return b();
    }

    /** The answer to a purchases query: its result and the purchases owned. */
    public static final class a {
        private final g result;
        private final List<j_2> purchases;

        a(g result, List<j_2> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public g getBillingResult() {
            return result;
        }

        public List<j_2> getPurchasesList() {
            return purchases;
        }
    }
}
