/*
 * Runs after a life icon finishes fading. With lives left, the faded icon is removed from the
 * layout. At zero lives the icon stays at alpha 0 and the whole bar collapses vertically instead,
 * which ExtraLifeCallback later reverses. Then the game either ends at question index 340 or
 * switches to ExtraNext.
 */
package app.screens

import android.view.View
import android.widget.LinearLayout
import app.game.model.ExtraNext
import app.main.ViewIds
import unnamed.IndexedRunnable

class LifeLostAnimator(val game: GameFragment) : Runnable {
    override fun run() {
        if (game.lives > 0) {
            game.requireView()
                .findViewById<LinearLayout>(ViewIds.livesLayout)
                .getChildAt(game.lives)
                .visibility = View.GONE
        } else {
            game.animators.add(game.requireView()
                .findViewById<LinearLayout>(ViewIds.livesLayout)
                .animate()
                .scaleYBy(-1f)
                .setDuration(250L)
                .withEndAction(IndexedRunnable(4, this))
            )
            game.animators.last().start()
        }
        // The check uses questionIndex, not lives, so reaching zero lives alone does not end the
        // game here.
        if (game.questionIndex == 340) {
            game.onGameOver()
        } else {
            game.setExtra(ExtraNext)
        }
    }
}
