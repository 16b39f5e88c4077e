/*
 * Runs arcade mode on top of BaseGameFragment. Each correct answer grows a combo, which unlocks
 * combo achievements and shows a combo label at every tenth answer. Each lost life fades out an
 * icon. Running out of lives can be undone once with a rewarded Unity ad. lives, extraLifeUsed and
 * animators are shared with ExtraLifeCallback and LifeLostAnimator, which change them when the ad
 * or an animation finishes. onGameOver adds a combo bonus to the score before the base class ends
 * the game.
 */
package app.screens

import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsatia.ads.UnityAdsListener
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import com.unity3d.ads.UnityAds
import app.ads.ActionHolder
import app.ads.UnityAdsManager
import app.game.model.ExtraLife
import app.game.model.ExtraNone
import app.main.ViewIds
import unnamed.DialogClickListener
import unnamed.IndexedClickListener
import unnamed.IndexedRunnable

/** Arcade mode combo and extra life. */
class GameFragment : BaseGameFragment() {

    /**
     * Counts consecutive correct answers, and onLifeLost resets it to zero.
     */
    var combo = 0
    var bestCombo = 0

    /**
     * Starts at 3. After a loss it is the index of the icon that fades out, and below zero the
     * game ends.
     */
    var lives = 3

    /**
     * Set by ExtraLifeCallback, which limits the rewarded extra life to one per game.
     */
    var extraLifeUsed = false

    override val headerLayoutId = R.layout.game_arcade_header

    override fun onGameOver() {
        // Two bonus points per full ten of the best combo: a bestCombo of 57 gives 57 / 10 * 2 =
        // 10.
        gameData.bonusCombo = bestCombo / 10 * 2
        gameData.finalScore = gameData.correctAnswers + gameData.bonusCombo
        // Only final scores from 1 to 408 inclusive are submitted. Zero and larger scores are
        // skipped.
        if (gameData.finalScore in 1..408) {
            playGames.submitScore("CgkI4Yab444DEAIQAQ", gameData.finalScore.toLong())
        }
        super.onGameOver()
    }

    override fun onNextClicked() {
        animators.clear()
        // The next button also serves as the extra-life offer, and its current text decides which
        // of the two it is.
        val extraLife = requireView().findViewById<Button>(ViewIds.nextTextView).text == getString(
            R.string.extra_life
        )
        if (extraLife) {
            // Before the first ad, an explanatory dialog is shown on this click instead of the ad.
            if (data.prefs.getBoolean("firstVideo", true)) {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.extra_life)
                    setMessage(R.string.extra_life_desc)
                    setCancelable(false)
                    setIcon(R.drawable.ic_life_red)
                    setPositiveButton(R.string.ok, DialogClickListener(2, this@GameFragment))
                }.create().show()
            } else {
                showUnityAd()
            }
        } else {
            resetAnswers()
            // With no lives left, the extra-life offer appears only if none was used this game and
            // the rewarded placement is configured and ready. The early return stops
            // setExtra(ExtraNone) from replacing the offer.
            if (lives == 0) {
                val canGetExtraLife = extraLifeUsed.not()
                val adsManager = ads as UnityAdsManager
                val placementId = adsManager.adsConfiguration.rewardedId
                val extraLifeAvailable = if (placementId != null) UnityAds.isReady(placementId) else false
                if (extraLifeAvailable && canGetExtraLife) {
                    setExtra(ExtraLife)
                    return
                }
            }
            setExtra(ExtraNone)
        }
    }

    override fun onLifeLost() {
        // Decrementing first means that with 3 lives, icon index 2 fades. From 0 lives the count
        // drops to -1 and the game ends.
        lives--
        combo = 0
        if (lives < 0) {
            onGameOver()
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.livesLayout).getChildAt(lives).run {
                // The fade is added to animators, which onNextClicked empties. LifeLostAnimator
                // runs after the 500 ms fade ends.
                animators.add(animate().alpha(0f).setDuration(500L)
                    .withEndAction(LifeLostAnimator(this@GameFragment)))
                animators.last().start()
            }
        }
        // Runs in both branches, including after onGameOver.
        setExtra(ExtraNone)
    }

    override fun onAnswer(answer: MaterialButton) {
        super.onAnswer(answer)
        combo++
        if (combo > bestCombo) {
            bestCombo = combo
        }
        // achievements
        achievementsManager.run {
            val silver = "CgkI4Yab444DEAIQCQ"
            val gold = "CgkI4Yab444DEAIQDQ"
            val bronze = "CgkI4Yab444DEAIQAw"
            // when takes only the first matching branch, so at most one combo achievement is
            // granted per answer. Tiers that are already earned are skipped because their flag is
            // set.
            when {
                data.getFlag(bronze).not() && combo >= 10 -> {
                    showUnlocked(
                        bronze,
                        R.string.t_combo_kid,
                        R.drawable.droid_bronze
                    )
                }
                data.getFlag(silver).not() && combo >= 50 -> {
                    showUnlocked(
                        silver,
                        R.string.t_combo_pro,
                        R.drawable.droid_silver
                    )
                }
                data.getFlag(gold).not() && combo >= 100 -> {
                    showUnlocked(
                        gold,
                        R.string.t_combo_master,
                        R.drawable.droid_gold
                    )
                }
            }

        }
        // At every tenth combo, the label lines up with the answer: right-aligned when the button
        // is not at x 0, left-aligned when it is. It then floats 300 px up over one second.
        if (combo % 10 == 0) {
            requireView().findViewById<TextView>(ViewIds.comboTextView).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = if (answer.x != 0f) 1f else 0f
                y = answer.y // aligns vertically to the clicked answer
                layoutParams = params
                text = getString(R.string.arcade_combo, combo)
                alpha = 1f
                animate()
                    .translationYBy(-300f)
                    .setDuration(1000L)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction(IndexedRunnable(1, this))
                    .start()
            }
        }
        // Each answer clears any extra before the next step is scheduled.
        setExtra(ExtraNone)
        scheduleAction(IndexedClickListener(0, this))
    }

    /**
     * Shows the rewarded ad and routes its result to ExtraLifeCallback.
     */
    fun showUnityAd() {
        val lifecycle = viewLifecycleOwner.lifecycle
        val callback: (Boolean) -> Unit = ExtraLifeCallback(this)
        val adsManager = ads as UnityAdsManager
        // The listener is created once per ads manager and then reused. Only its resultHolder is
        // replaced, so each call sends the result to this fragment's new callback.
        if (adsManager.listener == null) {
            adsManager.listener = UnityAdsListener(lifecycle, adsManager.adsConfiguration)
        }
        adsManager.listener!!.resultHolder = ActionHolder(callback)
        UnityAds.addListener(adsManager.listener)
        UnityAds.show(adsManager.activity, adsManager.adsConfiguration.rewardedId)
    }

}
