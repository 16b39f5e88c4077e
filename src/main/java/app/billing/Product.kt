/*
 * Pairs a name matched against a purchase's b() with the flag that chooses its follow-up request.
 */
package app.billing

data class Product(val name: String, val consumeAfterPurchase: Boolean) {

    override fun toString() = "Sku(name=$name, consumeAfterPurchase=$consumeAfterPurchase)"

}
