/*
 * Drives the home menu screen. On view creation it colours the background, makes the start button
 * blink, binds the menu and Play Games buttons to HomeAction handlers, and creates a
 * BillingManager whose callbacks hide the remove-ads button once ads are off. A back press
 * collapses the game-mode or options submenu to the home buttons through fadeOutAndHide, and
 * closes the activity only from the top level. applyGameMode stores the chosen mode and routes to
 * the rules screen the first time a mode is picked, otherwise straight to the game. The billing
 * connection opened in onViewCreated is closed in onDestroy.
 */
package app.home.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.BillingListener
import app.main.BaseFragment
import app.main.BillingManager
import app.main.ViewIds
import app.main.screens.RulesFragment
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import common.android.ui.extensions.setBoolean
import common.android.ui.extensions.setupButton
import common.android.ui.extensions.showToast

class HomeFragment : BaseFragment(), BillingListener {

  override val layoutId = R.layout.home_fragment

  /**
   * Assigned in onViewCreated; onDestroy and onSetupFinished read it, so neither may run before
   * the view is created.
   */
  lateinit var billing: BillingManager

  override fun onBackPressed() {
    // The game-mode submenu is checked before the options submenu; isShown is true only when the
    // view and all its ancestors are visible.
    if (requireView().findViewById<View>(ViewIds.gameModeButtons).isShown) {
      fadeOutAndHide(requireView().findViewById(ViewIds.gameModeButtons), requireView().findViewById(ViewIds.homeButtons))
    } else if (requireView().findViewById<View>(ViewIds.optionButtons).isShown) {
      fadeOutAndHide(requireView().findViewById(ViewIds.optionButtons), requireView().findViewById(ViewIds.homeButtons))
    } else
      activity?.finish()
  }

  fun hideLeaderboardsButton() {
    // Fade out button and dispatch method to fade in the individual leaderboard buttons.
    requireView().findViewById<MaterialButton>(ViewIds.leaderboardsButton).animate().alpha(0f).setDuration(150L).withEndAction(RevealLeaderboardsTask(this)).start()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    billing = BillingManager(requireActivity(), this)

    requireView().findViewById<ConstraintLayout>(ViewIds.mainLayout)
            .setBackgroundColor(data.getBackgroundColor())

    // Start button, increase alpha every second to blink.
    val startButton = requireView().findViewById<MaterialButton>(ViewIds.startButton)
    startButton.setupButton(data, HomeAction(14, this))
    // Start button animation.

    val anim = ObjectAnimator.ofFloat(startButton, "alpha", 0f, 1f)
    // 500 ms per pass: with REVERSE and INFINITE the alpha climbs from 0 to 1, falls back, and
    // repeats forever, one full blink per second.
    anim.setDuration(1000L / 2)
    anim.repeatMode = ObjectAnimator.REVERSE
    anim.repeatCount = ObjectAnimator.INFINITE
    anim.start()

    val arcadeButton = requireView().findViewById<MaterialButton>(ViewIds.arcadeButton)
    arcadeButton.setupButton(data, HomeAction(15, this))

    val timeAttackButton = requireView().findViewById<MaterialButton>(ViewIds.timeAttackButton)
    timeAttackButton.setupButton(data, HomeAction(16, this))

    val practiceButton = requireView().findViewById<MaterialButton>(ViewIds.practiceButton)
    practiceButton.setupButton(data, HomeAction(17, this))

    val optionsButton = requireView().findViewById<MaterialButton>(ViewIds.optionsButton)
    optionsButton.setupButton(data, HomeAction(18, this))

    val rateButton = requireView().findViewById<MaterialButton>(ViewIds.rateButton)
    rateButton.setupButton(data, HomeAction(19, this))

    val moreGamesButton = requireView().findViewById<MaterialButton>(ViewIds.moreGamesButton)
    moreGamesButton.setupButton(data, HomeAction(20, this))

    val removeAdsButton = requireView().findViewById<MaterialButton>(ViewIds.removeAdsButton)
    removeAdsButton.setupButton(data, HomeAction(21, this))
    // Hidden up front when ads are already off; the billing callbacks can hide it later as well.
    if (!data.shouldShowAds()) removeAdsButton.visibility = View.GONE

    val achievementsButton = requireView().findViewById<MaterialButton>(ViewIds.achievementsButton)
    bindPlayGamesClick(achievementsButton, data, HomeAction(22, this))

    val leaderboardArcadeButton = requireView().findViewById<MaterialButton>(ViewIds.leaderboardArcadeButton)
    bindPlayGamesClick(leaderboardArcadeButton, data, HomeAction(11, this))

    val leaderboardTimeButton = requireView().findViewById<MaterialButton>(ViewIds.leaderboardTimeButton)
    bindPlayGamesClick(leaderboardTimeButton, data, HomeAction(12, this))

    // Global leaderboards button.
    val leaderboardsButton = requireView().findViewById<MaterialButton>(ViewIds.leaderboardsButton)
    bindPlayGamesClick(leaderboardsButton, data, HomeAction(13, this))

  }

  override fun onDestroy() {
    billing.endConnection()
    super.onDestroy()
  }

  // Result from Play Games Interface.
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only this request code is handled, and a null intent is skipped.
    if (10101 == requestCode) {
      data?.let { playGames.handleSignInResult(it, ResultAction(1, this)) }
    }
  }

  // region Private Helper Methods

  fun fadeOutAndHide(hideView: View, fadeView: View) {
    // hideView fades to alpha 0 over 100 ms; FadeOutAndHideTask then sets it GONE and fades
    // fadeView in, leaving hideView at alpha 0.
    hideView.animate().alpha(0f).setDuration(100L).withEndAction(FadeOutAndHideTask(hideView, fadeView)).start()
  }

  override fun onSetupFinished(success: Boolean) {
    if (success) {
      var noAdPurchased = false
      // Queries in-app purchases; only a zero response code lets the list be scanned, and any
      // other code leaves noAdPurchased false.
      val purchasesQuery = billing.billingClient.queryPurchases("inapp")
      if (purchasesQuery.billingResult.responseCode == 0) {
        // Stops at the first purchase whose sku is noad.
        for (purchase in purchasesQuery.purchasesList) {
          if (purchase.sku == "noad") {
            noAdPurchased = true
            break
          }
        }
      }
      // Persists the no-ads state and hides the button; the view may already be gone, so safe
      // calls are used.
      if (noAdPurchased) {
        data.setNoMoreAds()
        view?.findViewById<Button>(ViewIds.removeAdsButton)?.visibility = View.GONE
      }
    }

    // When billing setup fails the button is hidden too, so it shows only while this call never
    // runs.
    if (!success) {
      view?.findViewById<Button>(ViewIds.removeAdsButton)?.visibility = View.GONE
    }
  }
// endregion

  // region Public Interface Methods
  /**
   * Called by the billing manager when [sku] has been purchased.
   */
  override fun onSkuPurchased(sku: String?) {
    // Only the noad sku is handled; null or any other sku is ignored. Unlike onSetupFinished this
    // uses requireView, so the view must still exist.
    if ("noad" == sku) {
      requireView().findViewById<Button>(ViewIds.removeAdsButton).visibility = View.GONE
      data.setNoMoreAds()
      showToast(R.string.buy_noad_ok)
    }

  }
// endregion

  companion object {
    @JvmStatic
    fun applyGameMode(home: HomeFragment, gameMode: Int) {
      // The chosen mode is saved first, because the rules lookup below reads the stored mode, not
      // the gameMode argument.
      setPrefInt(home.data.prefs, "gameMode", gameMode)
      // Show the rules of the chosen mode the first time; afterwards go straight to the game.

      val nav = home.navigationManager
      // Maps the stored mode to its rules flag; for example, 101 gives rulesPractice.
      val ruleProperty = when (home.data.getGameMode()) {
        100 -> "rulesArcade"
        101 -> "rulesPractice"
        102 -> "rulesTimeAttack"
        else -> ""
      }
      // Defaults to true, so the first pick of a mode shows its rules; the flag is then cleared
      // before either branch navigates.
      val show = home.data.prefs.getBoolean(ruleProperty, true)

      home.data.prefs.setBoolean(ruleProperty, false)

      if (show)
        // Otherwise navigates with the gameMode argument itself rather than the stored value.
        nav.replaceFragment(RulesFragment())
      else
        nav.navigateTo(gameMode)

    }
  }


}
