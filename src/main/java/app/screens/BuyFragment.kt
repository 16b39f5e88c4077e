/*
 * Offers the ad-removal purchase. A BillingManager is opened when the view is created and closed
 * in onDestroy. It reports back through the BillingListener callbacks. A failed setup, or a
 * purchase of PRODUCT_ID, returns the player to the current game mode. Any other result leaves the
 * screen open. The three buttons are styled from data and get indexed click listeners.
 */
package app.screens

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.billing.BillingListener
import app.main.BaseFragment
import app.main.BillingManager
import app.main.ViewIds
import common.android.ui.extensions.setBoolean
import common.android.ui.extensions.setupButton
import common.android.ui.extensions.setupButtonColor
import common.android.ui.extensions.showToast
import unnamed.ButtonTheme
import unnamed.IndexedClickListener

class BuyFragment : BaseFragment(), BillingListener {

    override val layoutId = R.layout.buy_fragment

    /**
     * Set in onViewCreated, and onDestroy relies on it having been set.
     */
    lateinit var billing: BillingManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment itself receives the setup and purchase callbacks.
        billing = BillingManager(requireActivity(), this)
        requireView().findViewById<ConstraintLayout>(ViewIds.mainLayout)
            .setBackgroundColor(data.getBackgroundColor())
        requireView().findViewById<MaterialButton>(ViewIds.titleButton)
            .setupButtonColor(data, ButtonTheme.BUY)
        requireView().findViewById<MaterialTextView>(ViewIds.messageTextView)
            .setTextColor(data.getTextOnBackgroundColor())
        requireView().findViewById<MaterialButton>(ViewIds.neverButton)
            .setupButton(data, IndexedClickListener(1, this))
        requireView().findViewById<MaterialButton>(ViewIds.laterButton)
            .setupButton(data, IndexedClickListener(2, this))
        requireView().findViewById<MaterialButton>(ViewIds.okButton)
            .setupButton(data, IndexedClickListener(3, this))
    }

    override fun onDestroy() {
        billing.endConnection()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // back navigation is ignored on this screen
    }

    /**
     * When billing cannot start, the screen leaves at once. A successful setup keeps the player
     * here.
     */
    override fun onSetupFinished(success: Boolean) {
        if (success.not()) {
            navigationManager.navigateTo(data.getGameMode())
        }
    }

    /**
     * Only PRODUCT_ID counts: it disables ads, stores false under promptForBuy, confirms with a
     * toast and returns to the game mode. A null or different sku is only logged.
     */
    override fun onSkuPurchased(sku: String?) {
        if (sku == PRODUCT_ID) {
            data.setNoMoreAds()
            data.prefs.setBoolean("promptForBuy", false)
            showToast(R.string.buy_noad_ok)
            navigationManager.navigateTo(data.getGameMode())
        } else {
            Log.d("BuyFragment", "onPurchaseFinished: no purchase")
        }
    }

    companion object {
        const val PRODUCT_ID = "noad"
    }

}
