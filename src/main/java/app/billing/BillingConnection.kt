/*
 * Connects a billing client to the Play Store billing service as soon as a BillingConnection is
 * constructed, and turns the client's callbacks into BillingListener calls. The client is built
 * lazily by BillingClientFactory with this object passed in, and the init block reads it at once,
 * so construction both creates the client and starts the connection attempt. Every exit from init
 * except a successful bind reports through a(g?), which maps the result to onSetupFinished. The
 * two-argument a takes a result plus purchase list and starts one follow-up request per purchase,
 * whose outcome goes to a PurchaseAckHandler or PurchaseConsumeHandler.
 */
package app.billing

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import k.a.a.a.c
import k.a.a.a.c0
import k.a.a.a.d
import k.a.a.a.d0
import k.a.a.a.g
import k.a.a.a.h
import k.a.a.a.i0
import k.a.a.a.j0
import k.a.a.a.j_2
import k.a.a.a.k0
import k.a.a.a.k_2
import k.a.a.a.n0
import k.a.a.a.z

/**
 * activity, listener and skus are fixed at construction; skus is only read to match each
 * purchase's b() against Product.name.
 */
class BillingConnection constructor(val activity: Activity, val listener: BillingListener, private val skus: List<Product>) :
    k_2,
        d {

    /**
     * Must stay above init: Kotlin runs property initializers and init blocks top to bottom, so
     * the lazy delegate has to exist before init reads billingClient.
     */
    val billingClient: c by lazy(BillingClientFactory(this))

    // Connects the billing client to the Play Store billing service
    init {
        // Each early return@run leaves after reporting through a(g?); only the successful bind
        // leaves without a report.
        run {
            val client = billingClient

            if (client.a()) {
                k.a.a.b.a.a("BillingClient", "Service connection is valid. No need to re-initialize.")
                a(z.m)
                return@run
            }

            // a_3 is the connection state as this code sets and logs it: 1 while connecting, 3
            // once closed, 0 after a failed attempt.
            val state = client.a_3

            if (state == 1) {
                k.a.a.b.a.b(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                a(z.d)
                return@run
            }

            if (state == 3) {
                k.a.a.b.a.b(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                a(z.n)
                return@run
            }

            // Set before binding, so until the bind resolves the client reads as connecting; the
            // failure path below puts it back to 0.
            client.a_3 = 1
            val broadcastManager: c0 = client.d
            val receiver: d0 = broadcastManager.b
            val context = broadcastManager.a_3
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            // receiver.b records that the receiver is registered, so it is registered with the
            // context only once per client.
            if (!receiver.b) {
                context.registerReceiver(receiver.c.b, filter)
                receiver.b = true
            }
            k.a.a.b.a.a("BillingClient", "Starting in-app billing setup.")
            // Stored before binding because bindService below takes client.i as the
            // ServiceConnection.
            client.i = k.a.a.a.b(client, this, null)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first resolved service is considered; the bind goes ahead only if its
            // package is com.android.vending and it has a class name, using an explicit component.
            val services = client.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val explicitIntent = Intent(intent)
                        explicitIntent.setComponent(componentName)
                        explicitIntent.putExtra("playBillingLibraryVersion", client.b)
                        // On success the block returns with the state still 1, and nothing is
                        // reported to the listener from here.
                        if (client.e.bindService(explicitIntent, client.i, Context.BIND_AUTO_CREATE)) {
                            k.a.a.b.a.a("BillingClient", "Service was bonded successfully.")
                            return@run
                        }

                        k.a.a.b.a.b("BillingClient", "Connection to Billing service is blocked.")
                    } else {
                        k.a.a.b.a.b("BillingClient", "The device doesn't have valid Play Store.")
                    }
                }
            }

            // Reached when no service resolves, its info is null, the package or name doesn't fit,
            // or bindService returns false; resetting to 0 keeps a later attempt from being
            // stopped by the state-1 check.
            client.a_3 = 0
            k.a.a.b.a.a("BillingClient", "Billing service unavailable on device.")
            a(z.c)
        }
    }

    /**
     * onSetupFinished(true) only for a non-null result whose a is 0; a null result or any other
     * code gives false, and a nonzero code is also logged together with b.
     */
    override fun a(billingResult: g?) {
        if (billingResult != null) {
            if (billingResult.a != 0) {
                listener.onSetupFinished(false)
                Log.w(
                    BILLING_ERROR,
                    "Error setting up billing with code " + billingResult.a + "and message:\n" + billingResult.b
                )
            } else {
                listener.onSetupFinished(true)
            }
        } else {
            listener.onSetupFinished(false)
        }
    }

    /**
     * A null result, a nonzero code or a null list each call onSkuPurchased with no sku and log a
     * warning. With code 0 every purchase is handled on its own, so an empty list notifies nobody.
     */
    override fun a(billingResult: g?, purchases: MutableList<j_2>?) {
        if (billingResult != null) {
            if (billingResult.a != 0) {
                listener.onSkuPurchased()

                Log.w(
                    BILLING_ERROR,
                    "Purchase failed with code ${billingResult.a}" +
                            "\" +\n                            \" and message\\n${billingResult.b}"
                )
            } else if (purchases != null) {
                for (purchase in purchases) {
                    // With no match, product is null and the purchase takes the else branch.
                    // Example: skus holds Product("coins", true); a purchase whose b() is "coins"
                    // takes the h path, one whose b() is "gems" takes the else path.
                    val product = skus.firstOrNull { p -> p.name == purchase.b() }

                    if (product != null && product.consumeAfterPurchase) {
                        val client = billingClient
                        val purchaseToken = purchase.a()

                        // The purchase's a() token goes in as params.a here, whereas the other
                        // path puts it in params.b.
                        val params = h(null)
                        params.a = purchaseToken
                        params.b = null

                        val responseListener = PurchaseAckHandler(purchase, this, purchases)

                        // A client whose a() is false hands z.n to the handler, and continue moves
                        // on so one purchase's failure does not stop the rest.
                        if (!client.a()) {
                            responseListener.onPurchaseResult(z.n)
                            continue
                        }

                        // A null return from client.a hands client.b() to the handler; otherwise
                        // the handler is left to j0 and i0, which both hold it.
                        if (client.a(j0(client, params, responseListener), 30000L, i0(responseListener)) == null) {
                            responseListener.onPurchaseResult(client.b())
                        }
                    } else {
                        val client = billingClient
                        val purchaseToken = purchase.a()

                        val params = k.a.a.a.a(null)
                        params.a = null
                        params.b = purchaseToken

                        val responseListener = PurchaseConsumeHandler(purchase, this, purchases)

                        if (!client.a()) {
                            responseListener.onPurchaseResult(z.n)
                            continue
                        }

                        // An empty token is reported as z.i before any request is made.
                        if (TextUtils.isEmpty(params.b)) {
                            k.a.a.b.a.b("BillingClient", "Please provide a valid purchase token.")
                            responseListener.onPurchaseResult(z.i)
                            continue
                        }

                        // With client.n false no request is made and the handler gets z.b.
                        if (!client.n) {
                            responseListener.onPurchaseResult(z.b)
                            continue
                        }

                        // Same null-return rule as the other path, using k0 and n0.
                        if (client.a(k0(client, params, responseListener), 30000L, n0(responseListener)) == null) {
                            responseListener.onPurchaseResult(client.b())
                        }
                    }
                }
            } else {
                listener.onSkuPurchased()

                Log.w(BILLING_ERROR, "Purchase failed, purchases list is null")
            }
        } else {
            listener.onSkuPurchased()

            Log.w(BILLING_ERROR, "Purchase failed, billingResult is null")
        }
    }

    companion object {

        const val BILLING_ERROR = "BillingGoogle"

    }

}
