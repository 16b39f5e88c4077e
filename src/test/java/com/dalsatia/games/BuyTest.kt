/*
 * Tests the remove-ads purchase path. With no billing service, the options screen hides the
 * remove-ads button. With a bindable service, the buy prompt's later and never buttons go on to
 * the stored game mode, and a broadcast noad purchase turns ads off. Each test sets up the service
 * before launching its own activity.
 */
package com.dalsatia.games

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.view.View
import app.main.GamePreferences
import app.main.NavigationManager
import app.main.ViewIds
import app.main.modes.TimeAttackModeFragment
import app.screens.BuyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuyTest {
    /** Makes a billing service bindable on this device, as a store would be. */
    private fun billingService() {
        val context = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "BillingService")
        shadowOf(context.packageManager).addServiceIfNotPresent(service)
        shadowOf(context.packageManager).addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        // Any bind to this component is answered with a plain Binder.
        shadowOf(context).setComponentNameAndServiceForBindService(service, Binder())
    }

    @Test
    fun unavailableBillingHidesRemoveAds() {
        val activity = launch().get()
        activity.click(ViewIds.optionsButton)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.removeAdsButton).visibility)
    }

    @Test
    fun laterAndNeverGoOnToTheModeAndNeverStopsThePrompt() {
        billingService()
        val activity = launch().get()
        val data = GamePreferences(activity)
        // Mode 102 opens TimeAttackModeFragment, which both buttons are expected to reach.
        data.prefs.edit().putInt("gameMode", 102).commit()
        // Later leaves promptForBuy at its default of true; never stores false.
        for ((button, prompt) in listOf(ViewIds.laterButton to true, ViewIds.neverButton to false)) {
            // A fresh prompt for each button, since the previous click navigated away from it.
            NavigationManager(activity).replaceFragment(BuyFragment())
            idle()
            assertTrue(activity.screen is BuyFragment)
            activity.click(button)
            assertTrue(activity.screen is TimeAttackModeFragment)
            assertEquals(prompt, data.prefs.getBoolean("promptForBuy", true))
        }
    }

    @Test
    fun noadPurchaseTurnsAdsOff() {
        billingService()
        val activity = launch().get()
        activity.click(ViewIds.optionsButton)
        assertTrue(activity.findViewById<View>(ViewIds.removeAdsButton).isShown)
        // The broadcast has no response code extra, yet the purchase still turns ads off and shows
        // the thank-you toast.
        activity.sendBroadcast(Intent("com.android.vending.billing.PURCHASES_UPDATED")
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf("""{"productId":"noad","purchaseToken":"t1"}""")))
        idle()
        assertFalse(activity.findViewById<View>(ViewIds.removeAdsButton).isShown)
        assertFalse(GamePreferences(activity).shouldShowAds())
        assertEquals("Thank you! Ads are gone.", ShadowToast.getTextOfLatestToast())
    }
}
