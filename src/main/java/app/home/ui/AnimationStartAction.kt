package app.home.ui

import android.view.View
import app.main.ViewIds

/**
 * Shows the view that is about to fade in: 7 and 8 the per-mode leaderboard buttons of a
 * RevealLeaderboardsTask, 9 the fadeView of a FadeOutAndHideTask.
 */
class AnimationStartAction(val action: Int, val task: Runnable) : Runnable {
    override fun run() {
        // Other actions do nothing. The task must be of the type the action casts to, or run
        // throws ClassCastException.
        when (action) {
            7 -> (task as RevealLeaderboardsTask).home.requireView().findViewById<View>(ViewIds.leaderboardArcadeButton).visibility = View.VISIBLE
            8 -> (task as RevealLeaderboardsTask).home.requireView().findViewById<View>(ViewIds.leaderboardTimeButton).visibility = View.VISIBLE
            9 -> (task as FadeOutAndHideTask).fadeView.visibility = View.VISIBLE
        }
    }
}
