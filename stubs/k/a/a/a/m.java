// Stand-in for Play Billing's SkuDetails (not served here): an item's details as the store's
// JSON. Only the members that the project calls.
package k.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class m {
    public final JSONObject b;

    public m(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The package the item belongs to. */
    public String a() {
        return b.optString("packageName");
    }
}
