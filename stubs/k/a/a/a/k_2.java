// Stand-in for Play Billing's PurchasesUpdatedListener (not served here): hears a purchase
// result and its purchases (null when the store sent none). Only the members that the project calls.
package k.a.a.a;

import java.util.List;

public interface k_2 {
    void a(g result, List<j_2> purchases);
}
