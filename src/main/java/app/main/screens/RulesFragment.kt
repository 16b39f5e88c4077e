/*
 * Builds the rules screen from stored preferences: the background, the title colour, and the rules
 * text chosen by the stored game mode. It then wires the play button to navigate into that mode.
 * Back goes through navigateToStore, as in the game screens.
 */
package app.main.screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.BaseFragment
import app.main.ViewIds
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import common.android.ui.extensions.setupButton
import common.android.ui.extensions.setupButtonColor
import unnamed.ActionClickListener
import unnamed.ButtonTheme

/** The rules of the stored game mode, and a play button into that mode. */
class RulesFragment : BaseFragment() {

    override val layoutId = R.layout.rules_fragment

    override fun onBackPressed() {
        navigationManager.navigateToStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ConstraintLayout>(ViewIds.mainLayout).setBackgroundColor(data.getBackgroundColor())
        view.findViewById<MaterialButton>(ViewIds.titleButton).setupButtonColor(data, ButtonTheme.RULES)
        view.findViewById<TextView>(ViewIds.rulesTextView).run {
            // Mode 100 shows the arcade rules and 101 the practice rules. Any other value,
            // including 102, gets the time-attack rules.
            setText(when (data.getGameMode()) {
                100 -> R.string.rules_arcade
                101 -> R.string.rules_practice
                else -> R.string.rules_time_attack
            })
            setTextColor(data.getTextOnBackgroundColor())
        }
        // play reads the game mode again at click time, so it navigates to whatever mode is stored
        // then.
        view.findViewById<MaterialButton>(ViewIds.playButton).setupButton(data, ActionClickListener(0, ::play))
    }

    fun play() {
        navigationManager.navigateTo(data.getGameMode())
    }
}
