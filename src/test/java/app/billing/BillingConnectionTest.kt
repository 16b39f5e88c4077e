/*
 * Robolectric tests for BillingConnection. Each test builds a connection on a test activity,
 * optionally making the billing service bindable first. It then broadcasts purchase updates and
 * compares everything the listener heard, in call order. Setup results and purchased SKUs go into
 * the same list, so each expected list starts with the setup result.
 */
package app.billing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingConnectionTest {

    private val heard = mutableListOf<Any?>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun connect(bindable: Boolean): BillingConnection {
        if (bindable) {
            val service = ComponentName("com.android.vending", "BillingService")
            val packages = shadowOf(activity.packageManager)
            packages.addServiceIfNotPresent(service)
            packages.addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
            shadowOf(activity.application).setComponentNameAndServiceForBindService(service, Binder())
        }
        val listener = object : BillingListener {
            override fun onSetupFinished(success: Boolean) { heard.add(success) }
            override fun onSkuPurchased(sku: String?) { heard.add(sku) }
        }
        val connection = BillingConnection(activity, listener, listOf(Product("gem", true), Product("noad", false)))
        // Runs what is queued on the main looper, so the connection's setup has finished before
        // any purchase is delivered.
        shadowOf(Looper.getMainLooper()).idle()
        return connection
    }

    /** Delivers a purchases update as the store does; null purchases sends no list. */
    private fun deliver(code: Int, vararg purchases: Pair<String, String>?) {
        val intent = Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", code)
        // With no pairs the list extra is left out entirely, which is the null-list case.
        // Otherwise each pair becomes one JSON purchase holding its product id and token.
        if (purchases.isNotEmpty()) {
            intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                ArrayList(purchases.map { """{"productId":"${it!!.first}","purchaseToken":"${it.second}"}""" }))
        }
        activity.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failureCodeOrNullListGivesNullSku() {
        // No service is bindable, so setup reports false. The failure code 1 and the missing list
        // then each reach onSkuPurchased as null.
        connect(false)
        deliver(1, "noad" to "t1")
        deliver(0)
        assertEquals(listOf(false, null, null), heard)
    }

    @Test
    fun consumeOrAcknowledgeByProduct() {
        // A service without acknowledge support refuses the acknowledge, while the consume goes on.
        connect(true).billingClient.n = false
        deliver(0, "gem" to "t1", "noad" to "t2")
        assertEquals(listOf(true, null, "gem"), heard)
    }

    @Test
    fun emptyPurchaseTokenIsRefused() {
        connect(true)
        // The purchase with an empty token is heard as null, and only the one with token t1 is
        // reported as noad.
        deliver(0, "noad" to "", "noad" to "t1")
        assertEquals(listOf(true, null, "noad"), heard)
    }
}
