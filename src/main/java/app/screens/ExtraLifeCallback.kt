/*
 * Receives the result of the rewarded ad started by GameFragment.showUnityAd. On success it adds
 * one life and marks the extra life as used, so onNextClicked stops offering it. It also reverses
 * the collapse done by LifeLostAnimator: the lives bar scales back up, and its first icon, left at
 * alpha 0, fades in again. A failed ad changes nothing.
 */
package app.screens

import android.widget.LinearLayout
import app.game.model.ExtraNone
import app.main.ViewIds
import unnamed.IndexedRunnable

class ExtraLifeCallback(val game: GameFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            game.extraLifeUsed = true
            game.lives++
            game.setExtra(ExtraNone)
            val livesLayout = game.requireView().findViewById<LinearLayout>(ViewIds.livesLayout)
            livesLayout
                .animate()
                .scaleYBy(1f)
                .setDuration(250L)
                .withStartAction(IndexedRunnable(2, livesLayout))
                .start()
            game.requireView().findViewById<LinearLayout>(ViewIds.livesLayout)
                .getChildAt(0)
                .animate()
                .alpha(1f)
                .setDuration(500L)
                .withStartAction(IndexedRunnable(3, game))
                .start()
        }
    }
}
