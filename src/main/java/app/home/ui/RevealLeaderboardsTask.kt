/*
 * Runs when the global leaderboards button finishes fading out. It makes that button INVISIBLE, so
 * it keeps its layout space, then fades the arcade and time-attack leaderboard buttons to full
 * alpha together over 150 ms.
 */
package app.home.ui

import android.view.View
import android.widget.Button
import app.main.ViewIds
import com.google.android.material.button.MaterialButton

class RevealLeaderboardsTask(val home: HomeFragment) : Runnable {
    override fun run() {
        val button = home.requireView().findViewById<Button>(ViewIds.leaderboardsButton)
        button.visibility = View.INVISIBLE

        home.requireView().findViewById<MaterialButton>(ViewIds.leaderboardArcadeButton).animate().alpha(1f).setDuration(150L).withStartAction(AnimationStartAction(7, this)).start()
        home.requireView().findViewById<MaterialButton>(ViewIds.leaderboardTimeButton).animate().alpha(1f).setDuration(150L).withStartAction(AnimationStartAction(8, this)).start()
    }

}
