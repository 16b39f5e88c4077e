package app.screens

import android.content.Intent
import android.view.View
import app.main.BaseFragment
import app.main.ViewIds
import com.google.android.material.button.MaterialButton
import k.c.a.a.b.a.f.f.q

/**
 * The game screen base that ActionClickListener targets: it judges the answer buttons and holds the
 * game-over view's sign in and sign out.
 */
abstract class ScreenFragment : BaseFragment() {

    /** The right answer of the card on screen. */
    var rightAnswer: CharSequence = ""

    open fun handleButtonClick(button: MaterialButton) {
        // An answer counts only when its text equals rightAnswer exactly.
        if (button.text == rightAnswer) {
            onAnswer(button)
        } else {
            onLifeLost()
        }
    }

    abstract fun onAnswer(answer: MaterialButton)

    abstract fun onLifeLost()

    fun onSignIn() {
        playGames.startSignInIntent()
    }

    fun onSignOut() {
        // The sign-in client forgets the stored account.
        q.a(requireContext()).d()
        // The buttons are refreshed at once, without waiting for any result.
        updateSignInButtons()
    }

    /** The game-over view offers sign in while signed out and sign out while signed in. */
    fun updateSignInButtons() {
        // Read again on each call, so the buttons follow the current account.
        val signedIn = playGames.hasSignedInAccount()
        requireView().findViewById<View>(ViewIds.signInButton).visibility = if (signedIn) View.GONE else View.VISIBLE
        requireView().findViewById<View>(ViewIds.signOutButton).visibility = if (signedIn) View.VISIBLE else View.GONE
    }

    // Result from the Play Games sign-in that the game-over view started.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10101 is handled, and a null data intent is ignored.
        if (10101 == requestCode) {
            data?.let { playGames.handleSignInResult(it) { updateSignInButtons() } }
        }
    }
}
