/*
 * Reports one purchase's follow-up result to the connection's listener: code 0 calls
 * onSkuPurchased with the purchase's b(), while any other code calls it with no sku and logs code
 * and message. BillingConnection uses it for every other purchase, including ones with no matching
 * Product.
 */
package app.billing

import android.util.Log
import k.a.a.a.g
import k.a.a.a.j_2

class PurchaseConsumeHandler(
    private val purchase: j_2,
    private val manager: BillingConnection,
    purchases: MutableList<j_2>
) {

    fun onPurchaseResult(result: g) {
        if (result.a != 0) {
            manager.listener.onSkuPurchased()

            Log.w(
                BillingConnection.BILLING_ERROR,
                "Purchase failed with code ${result.a}\" +" +
                        "\n                            \" and message\\n${result.b}"
            )
        } else {
            manager.listener.onSkuPurchased(purchase.b())
        }
    }

}
