/*
 * Fades the text view out while resetting its scale to 1, and calls onFinished immediately rather
 * than after the 500 ms animation ends.
 */
package app.screens

import com.google.android.material.textview.MaterialTextView

class FadeOutRunnable(
    val textView: MaterialTextView,
    screen: BaseGameFragment,
    val onFinished: () -> Unit
) : Runnable {
    override fun run() {
        textView.animate().setDuration(500L).alpha(0f).scaleX(1f).scaleY(1f).start()
        onFinished()
    }
}
