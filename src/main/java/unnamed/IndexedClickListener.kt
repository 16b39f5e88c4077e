package unnamed

import android.view.View
import app.screens.BaseGameFragment
import app.screens.BuyFragment
import common.android.ui.extensions.setBoolean

/**
 * One click listener class for the game's next card (0) and the buy prompt's never (1), later (2)
 * and ok (3) buttons; target is the screen.
 */
class IndexedClickListener(val index: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 returns early, so only the buy buttons cast to BuyFragment. An index above 3
        // casts and then does nothing.
        if (index == 0) {
            (target as BaseGameFragment).onNextClicked()
            return
        }
        val buy = target as BuyFragment
        when (index) {
            1 -> {
                // Logged numbers differ from the indices: never logs 2, later logs 3 and ok logs
                // 1.
                buy.analytics.logBuyPromptEvent(2)
                buy.data.prefs.setBoolean("promptForBuy", false)
                // Never and later both go on to the saved mode, but only never clears the prompt
                // flag.
                buy.navigationManager.navigateTo(buy.data.getGameMode())
            }
            2 -> {
                buy.analytics.logBuyPromptEvent(3)
                buy.navigationManager.navigateTo(buy.data.getGameMode())
            }
            3 -> {
                buy.analytics.logBuyPromptEvent(1)
                buy.billing.queryNoAdPurchases()
            }
        }
    }
}
