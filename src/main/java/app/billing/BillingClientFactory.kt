/*
 * Builds the client c for a BillingConnection from the connection's activity, with the connection
 * itself as the listener argument. BillingConnection uses it as the initializer of its lazy
 * billingClient, so it runs on first access.
 */
package app.billing

import k.a.a.a.c

class BillingClientFactory(private val manager: BillingConnection) :
    () -> c {

    override fun invoke(): c {
        val activity = manager.activity

        // Same argument checks as the billing client builder
        if (activity == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (manager == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }

        // Apart from the activity and the connection, every argument is a fixed constant.
        return c(null, true, 0, activity, manager, 0)
    }

}
