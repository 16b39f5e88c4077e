/*
 * Wraps a billing connection set up for the single product "noad". queryNoAdPurchases sends an
 * in-app query for that SKU. Each early exit reports a result code through a
 * PurchaseResponseListener. endConnection releases the client's service binding and executor when
 * client.a() is true. isReady reports client.a() and gives false when there is no client.
 */
package app.main

import android.app.Activity
import android.text.TextUtils

import java.util.ArrayList
import java.util.Collections

import k.a.a.a.e0
import k.a.a.a.g0
import k.a.a.a.z

import app.billing.BillingConnection
import app.billing.BillingListener
import app.billing.Product
import app.billing.PurchaseResponseListener

class BillingManager(activity: Activity, billingListener: BillingListener) {

    /**
     * The single product "noad" is passed with the flag false.
     */
    private val billingConnection = BillingConnection(activity, billingListener, Collections.singletonList(
            Product("noad",
                    false)
    ))

    val billingClient get() = billingConnection.billingClient

    fun queryNoAdPurchases() {
        val client = billingConnection.billingClient
        val skusList = ArrayList(Collections.singletonList("noad"))
        val listener = PurchaseResponseListener(billingConnection)

        if (!client.a()) {
            listener.launchBillingFlow(z.n, null)
        }
        else if (TextUtils.isEmpty("inapp")) {
            k.a.a.b.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.")
            listener.launchBillingFlow(z.g_2, null)
        }
        else {
            // The call gets a 30000 ms timeout, and a null return makes the listener report
            // client.b() right away.
            if (client.a(e0(client, "inapp", skusList, null as String?, listener), 30000L, g0(listener)) == null) {
                listener.launchBillingFlow(client.b(), null)
            }
        }
    }


    fun endConnection() {
        val client = billingConnection.billingClient
        if (client != null) {
            // When client.a() is false, readyClient is null and endConnection does nothing.
            val readyClient: k.a.a.a.c? = if (client.a()) client else null
            if (readyClient != null) {
                try {
                    readyClient.d.a()
                    // The service is unbound only when both i and h are set, but h is cleared in
                    // either case.
                    if (readyClient.i != null) {
                        readyClient.i.a()
                    }
                    if (readyClient.i != null && readyClient.h != null) {
                        k.a.a.b.a.a("BillingClient", "Unbinding from service.")
                        readyClient.e.unbindService(readyClient.i)
                        readyClient.i = null
                    }
                    readyClient.h = null
                    if (readyClient.s != null) {
                        readyClient.s.shutdownNow()
                        readyClient.s = null
                    }
                } catch (e: Exception) {
                    val message = e.toString()
                    // The prefix is exactly 48 characters, so a 20-character message gives a
                    // capacity of 68.
                    val capacity = message.length + 48
                    k.a.a.b.a.b("BillingClient", StringBuilder(capacity).append("There was an exception while ending connection: ").append(
                            message).toString())
                } finally {
                    // Runs even after an exception, so the field is set to 3 on every teardown
                    // that reaches the try.
                    readyClient.a_3 = 3
                }
            }
        }
    }

    fun isReady(): Boolean {
        val client = billingConnection.billingClient
        return client?.a() ?: false
    }
}
