/*
 * Dispatches a click to a handler chosen by the integer action code, casting target to the type
 * that code expects. Codes 0 and 1 call target as a no-argument function, and 2 requests
 * achievements for an AchievementsFragment's PlayGames, handing the task result to
 * ActionTaskListener. Codes 3 and 4 sign in or out on a ScreenFragment, and 5 through 8 pass the
 * clicked button to its handleButtonClick. Other codes throw NullPointerException.
 */
package unnamed

import android.view.View

import com.dalsatia.PlayGames
import com.google.android.material.button.MaterialButton

import app.achievements.AchievementsFragment
import app.screens.ScreenFragment

import k.c.a.a.d.t.d
import k.c.a.a.i.h.m
import k.c.a.a.m.c0
import k.c.a.a.m.j_2

/**
 * Nothing checks that action and target match, so a mismatched pair fails with ClassCastException
 * only when the view is clicked.
 */
class ActionClickListener(val action: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (target as () -> Unit)()
            1 -> (target as () -> Unit)()
            2 -> {
                val playGames: PlayGames = (target as AchievementsFragment).playGames
                // Without a signed-in account, the click does nothing.
                if (playGames.hasSignedInAccount()) {
                    val achievementsClient =
                        k.c.a.a.h.h.a(
                            playGames.activity,
                            playGames.signedInAccount!!
                        )
                    val task = achievementsClient.a(
                        0,
                        d.a(m.a)
                    )
                    // Result is delivered to the listener on the executor's thread
                    (task as c0).a(j_2.a, ActionTaskListener(0, playGames))
                }
            }
            3 -> (target as ScreenFragment).onSignIn()
            4 -> (target as ScreenFragment).onSignOut()
            5 -> {
                val screenFragment = target as ScreenFragment
                // This cast throws if the listener is attached to a view that is not a
                // MaterialButton, or if view is null.
                val button: MaterialButton = view as MaterialButton
                screenFragment.handleButtonClick(button)
            }
            6 -> {
                val screenFragment = target as ScreenFragment
                val button: MaterialButton = view as MaterialButton
                screenFragment.handleButtonClick(button)
            }
            7 -> {
                val screenFragment = target as ScreenFragment
                val button: MaterialButton = view as MaterialButton
                screenFragment.handleButtonClick(button)
            }
            8 -> {
                val screenFragment = target as ScreenFragment
                val button: MaterialButton = view as MaterialButton
                screenFragment.handleButtonClick(button)
            }
            else -> throw NullPointerException()
        }
    }
}
