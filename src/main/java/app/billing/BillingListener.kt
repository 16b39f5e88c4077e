/*
 * BillingConnection and both purchase handlers call onSkuPurchased without a sku on failure, and
 * with the purchase's b() on success.
 */
package app.billing

interface BillingListener {

    fun onSetupFinished(success: Boolean)

    fun onSkuPurchased(sku: String? = null)

}
