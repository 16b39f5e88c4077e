/*
 * HomeAction 11 and 12 open the two leaderboards, and 13 hides the leaderboard buttons. 14 and 18
 * swap the home buttons for the mode or option buttons, and 15 to 17 apply a game mode. 19 to 21
 * log option event 1, 2 or 3 before opening the store or querying purchases, and 22 replaces the
 * screen with achievements.
 */
package app.home.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.achievements.AchievementsFragment
import app.main.ViewIds
import app.main.modes.TimeAttackModeFragment

/**
 * One click listener class for the home buttons; action picks the button.
 */
class HomeAction(val action: Int, val home: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An action number outside 11 to 22 does nothing.
        when (action) {
            11 -> home.playGames.showLeaderboard("CgkI4Yab444DEAIQAQ")
            12 -> home.playGames.showLeaderboard(TimeAttackModeFragment.LEADERBOARD)
            13 -> home.hideLeaderboardsButton()
            14 -> home.fadeOutAndHide(home.requireView().findViewById(ViewIds.homeButtons), home.requireView().findViewById(ViewIds.gameModeButtons))
            // Mode codes: 100 arcade, 102 time attack, 101 practice, as RulesFragment and the mode
            // fragments use them.
            15 -> HomeFragment.applyGameMode(home, 100)
            16 -> HomeFragment.applyGameMode(home, 102)
            17 -> HomeFragment.applyGameMode(home, 101)
            18 -> home.fadeOutAndHide(home.requireView().findViewById(ViewIds.homeButtons), home.requireView().findViewById(ViewIds.optionButtons))
            19 -> {
                home.analytics.logOptionEvent(1)
                // The store link is built from the app's own package name.
                home.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.requireContext().packageName)))
            }
            20 -> {
                home.analytics.logOptionEvent(2)
                home.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Dalsatia")))
            }
            21 -> {
                home.analytics.logOptionEvent(3)
                home.billing.queryNoAdPurchases()
            }
            22 -> home.navigationManager.replaceFragment(AchievementsFragment())
        }
    }
}
