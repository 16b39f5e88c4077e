/*
 * End action of HomeFragment.fadeOutAndHide: removes the faded view from layout, then fades the
 * other view in over 100 ms.
 */
package app.home.ui

import android.view.View

class FadeOutAndHideTask(val hideView: View, val fadeView: View) : Runnable {
    override fun run() {
        hideView.visibility = View.GONE
        fadeView.animate().alpha(1f).setDuration(100L).withStartAction(AnimationStartAction(9, this)).start()
    }

}
