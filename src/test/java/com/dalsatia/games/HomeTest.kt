/*
 * Checks the home screen of a freshly launched MainActivity. It covers menu groups opened by click
 * and closed by back, rules shown before a mode only on its first choice, mode numbers mapped to
 * screens, per-mode highscores, and GameCard and GameData surviving a parcel.
 */
package com.dalsatia.games

import android.os.Parcel
import android.view.View
import app.game.model.GameCard
import app.game.model.GameData
import app.main.GamePreferences
import app.main.NavigationManager
import app.main.ViewIds
import app.main.modes.PracticeModeFragment
import app.main.modes.TimeAttackModeFragment
import app.main.screens.RulesFragment
import app.screens.GameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Each test gets its own HomeTest, and so its own launched activity.
     */
    private val activity = launch().get()

    /**
     * isShown also checks ancestors, so a button in a closed group reads as not shown.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id).isShown

    @Test
    fun menuGroupsOpenAndBackClosesThemThenFinishes() {
        activity.click(ViewIds.startButton)
        assertTrue(shown(ViewIds.arcadeButton) && !shown(ViewIds.startButton))
        activity.onBackPressed()
        // Back starts the group's closing; a second of idling lets it finish before visibility is
        // checked.
        idle(1000)
        assertTrue(shown(ViewIds.startButton) && !shown(ViewIds.arcadeButton))
        activity.click(ViewIds.optionsButton)
        assertTrue(shown(ViewIds.rateButton))
        activity.onBackPressed()
        idle(1000)
        assertTrue(shown(ViewIds.startButton) && !shown(ViewIds.rateButton))
        // With no group open, back finishes the activity instead.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leaderboardsButtonRevealsBothLeaderboards() {
        activity.click(ViewIds.leaderboardsButton)
        assertTrue(shown(ViewIds.leaderboardArcadeButton) && shown(ViewIds.leaderboardTimeButton))
        assertFalse(shown(ViewIds.leaderboardsButton))
    }

    @Test
    fun firstChoiceOfAModeShowsItsRulesThenTheGame() {
        activity.click(ViewIds.startButton)
        activity.click(ViewIds.practiceButton)
        assertTrue(activity.screen is RulesFragment)
        activity.click(ViewIds.playButton)
        assertTrue(activity.screen is PracticeModeFragment)
        activity.onBackPressed()
        // Back returns home; idle lets that run before start is clicked again.
        idle()
        activity.click(ViewIds.startButton)
        activity.click(ViewIds.practiceButton)
        // The rules are skipped this time, because the first choice of practice is remembered.
        assertTrue(activity.screen is PracticeModeFragment)
    }

    @Test
    fun navigateToMapsModesAndUnknownOnesToTimeAttack() {
        val navigation = NavigationManager(activity)
        // Mode 7 matches none of 100, 101 and 102, so it falls back to time attack.
        for ((mode, screen) in listOf(100 to GameFragment::class, 101 to PracticeModeFragment::class,
                102 to TimeAttackModeFragment::class, 7 to TimeAttackModeFragment::class)) {
            navigation.navigateTo(mode)
            // Idling commits the fragment transaction before the screen is read.
            idle()
            assertEquals(screen, activity.screen!!::class)
        }
    }

    @Test
    fun currentHighscoreFollowsTheModeAndCapsPractice() {
        val data = GamePreferences(activity)
        data.prefs.edit().putInt("highscore", 30).putInt("highscoreTimeAttack", 20).putInt("highscorePractice", 14).commit()
        val highscores = listOf(100, 102, 101).map {
            data.prefs.edit().putInt("gameMode", it).commit()
            data.getCurrentHighscore()
        }
        // Modes 100 and 102 return their stored 30 and 20; practice (101) stored 14 but comes back
        // as 10.
        assertEquals(listOf(30, 20, 10), highscores)
    }

    @Test
    fun cardAndDataComeBackFromAParcel() {
        val card = GameCard("1", "Red circle", 7, "a", "b", "c")
        val data = GameData(12, 10, 2)
        val parcel = Parcel.obtain()
        card.writeToParcel(parcel, 0)
        data.writeToParcel(parcel, 0)
        // Both objects share one parcel, so reading restarts at 0 and must follow the writing
        // order, card first.
        parcel.setDataPosition(0)
        assertEquals(card, GameCard.CREATOR.createFromParcel(parcel))
        assertEquals(data, GameData.CREATOR.createFromParcel(parcel))
    }
}
