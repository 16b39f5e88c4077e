package app.main.modes

import app.screens.BaseGameFragment
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import unnamed.IndexedClickListener

/** Practice (101): ten cards, no lives and no leaderboard; a wrong answer shows Next. */
class PracticeModeFragment : BaseGameFragment() {

    override val headerLayoutId = R.layout.game_practice_header

    /**
     * The first ten cards of a freshly built deck.
     */
    override val cards = super.cards.take(10)

    override fun onAnswer(answer: MaterialButton) {
        super.onAnswer(answer)
        // The same listener as the action button, run 500 ms after a right answer.
        scheduleAction(IndexedClickListener(0, this))
    }

    override fun onGameOver() {
        // Practice scores the right answers alone.
        gameData.finalScore = gameData.correctAnswers
        super.onGameOver()
    }
}
