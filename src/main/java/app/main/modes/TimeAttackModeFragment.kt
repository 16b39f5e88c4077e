/*
 * countDown starts once the view is created and reposts itself on the handler every second,
 * showing the seconds left. At zero it ends the game, whose score is the count of correct answers
 * and is submitted to this mode's leaderboard. Each answer schedules IndexedClickListener 0 half a
 * second later.
 */
package app.main.modes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.main.ViewIds
import app.screens.BaseGameFragment
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import unnamed.IndexedClickListener

/** Time attack (102): the header counts the time down and the game ends at zero. */
class TimeAttackModeFragment : BaseGameFragment() {

    override val headerLayoutId = R.layout.game_time_attack_header

    /** Seconds left. */
    var time = 60

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countDown()
    }

    fun countDown() {
        requireView().findViewById<TextView>(ViewIds.timeTextView).text = getString(R.string.time_left, time)
        // Worked example: starting at 60, the text shows 60 first and 0 after sixty decrements, so
        // the game lasts about sixty seconds.
        if (time == 0) {
            onGameOver()
        } else {
            time--
            handler.postDelayed({ countDown() }, 1000L)
        }
    }

    override fun onAnswer(answer: MaterialButton) {
        super.onAnswer(answer)
        scheduleAction(IndexedClickListener(0, this))
    }

    override fun onGameOver() {
        gameData.finalScore = gameData.correctAnswers
        // Submitted before super.onGameOver, which clears the handler's pending callbacks and
        // shows the game-over view.
        playGames.submitScore(LEADERBOARD, gameData.finalScore.toLong())
        super.onGameOver()
    }

    companion object {
        const val LEADERBOARD = "CgkI4Yab444DEAIQEQ"
    }
}
