package unnamed

import android.view.View
import android.widget.LinearLayout
import app.main.ViewIds
import app.screens.GameFragment
import app.screens.LifeLostAnimator

/**
 * One runnable class for the animation steps; index picks the step and target must match it: the
 * achievement toast for 0, the combo label for 1, the lives row for 2, a GameFragment for 3 and a
 * LifeLostAnimator for 4.
 */
class IndexedRunnable(val index: Int, val target: Any) : Runnable {
    override fun run() {
        // A target that does not match its index throws ClassCastException. Other indices do
        // nothing.
        when (index) {
            // The toast stays two seconds, then fades out.
            0 -> (target as View).run { postDelayed({ animate().alpha(0f).setDuration(250L).start() }, 2000L) }
            1 -> (target as View).run {
                // Leaves the label invisible and back at its resting offset.
                alpha = 0f
                translationY = 0f
            }
            2 -> (target as View).visibility = View.VISIBLE
            // Shows only the first life icon again.
            3 -> (target as GameFragment).requireView().findViewById<LinearLayout>(ViewIds.livesLayout)
                .getChildAt(0).visibility = View.VISIBLE
            4 -> (target as LifeLostAnimator).game.requireView().findViewById<View>(ViewIds.livesLayout)
                .visibility = View.INVISIBLE
        }
    }
}
