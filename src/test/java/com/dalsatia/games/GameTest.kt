/*
 * End-to-end Robolectric tests of the game modes through the launched activity. They cover arcade
 * (mode 100) with combos, lives and trophies, practice (101) with its highscore, and time attack
 * (102) with its timer. They also cover the rewarded extra life, the interstitial before game over
 * and the zoomable card image. Ads are turned off unless a test asks for them, and watchAd opens
 * the ad screen the game started before the test goes on.
 */
package com.dalsatia.games

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.main.GamePreferences
import app.main.NavigationManager
import app.main.ViewIds
import app.main.modes.PracticeModeFragment
import app.main.modes.TimeAttackModeFragment
import app.screens.BaseGameFragment
import app.screens.GameFragment
import app.screens.ImageFragment
import com.dalsatia.games.widget.TouchImageView
import com.unity3d.ads.AdActivity
import com.unity3d.services.banners.BannerView
import k.c.a.a.b.a.f.f.q
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private val controller = launch()
    private val activity = controller.get()
    private val data = GamePreferences(activity)

    /**
     * Stores the mode in preferences as well as navigating to it, then idles until the screen is
     * attached and returns it cast to the caller's type.
     */
    private fun <T : BaseGameFragment> play(mode: Int, ads: Boolean = false): T {
        if (!ads) data.setNoMoreAds()
        data.prefs.edit().putInt("gameMode", mode).commit()
        NavigationManager(activity).navigateTo(mode)
        idle()
        @Suppress("UNCHECKED_CAST")
        return activity.screen as T
    }

    /**
     * Clicks the first of the four answer buttons whose text matches the right answer, or the
     * first that doesn't when right is false.
     */
    private fun answer(game: BaseGameFragment, right: Boolean) = activity.click(
        listOf(ViewIds.answer1Button, ViewIds.answer2Button, ViewIds.answer3Button, ViewIds.answer4Button)
            .first { (activity.findViewById<Button>(it).text == game.rightAnswer) == right })

    /**
     * Loses a life: a wrong answer, then the next card.
     */
    private fun loseLife(game: BaseGameFragment) {
        answer(game, false)
        activity.click(ViewIds.nextTextView)
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Does the host's part: opens the ad screen the game started, which closes, and the game resumes. */
    private fun watchAd() {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent?.component?.className)
        Robolectric.buildActivity(AdActivity::class.java, intent).setup()
        // Pausing and resuming the game's activity lets it react to the finished ad.
        controller.pause().resume()
    }

    private fun gameOverShown() = activity.findViewById<View>(ViewIds.gameOverLayout).isShown

    @Test
    fun arcadeCombosLivesAndGameOver() {
        var game = play<GameFragment>(100)
        // Fifty right answers in a row reach combo 50 and set the trophy flag checked below.
        repeat(50) { answer(game, true) }
        assertEquals(50, game.combo)
        assertEquals("Combo x50", text(ViewIds.comboTextView))
        assertTrue(data.getFlag("CgkI4Yab444DEAIQCQ"))

        signIn(activity)
        // A fresh arcade game, signed in, scores one point before losing its lives.
        game = play(100)
        answer(game, true)
        // Three lost lives leave zero lives and a reset combo but no game over yet; the next wrong
        // answer ends the game.
        repeat(3) { loseLife(game) }
        assertEquals(0, game.lives)
        assertEquals(0, game.combo)
        assertFalse(gameOverShown())
        answer(game, false)
        assertTrue(gameOverShown())
        assertEquals("Score: 1", text(ViewIds.finalScoreTextView))
        // The single point is submitted to the leaderboard, as seen in the Games log.
        assertTrue(logs("Games").any { it.startsWith("submitScore CgkI4Yab444DEAIQAQ 1") })
        activity.click(ViewIds.signOutButton)
        assertNull(q.a(activity).b())
        activity.click(ViewIds.signInButton)
        assertEquals(10101, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun extraLifeOncePerGameThroughTheRewardedVideo() {
        val game = play<GameFragment>(100, ads = true)
        // With ads on, the banner layout holds a BannerView.
        assertTrue(activity.findViewById<ViewGroup>(ViewIds.bannerLayout).getChildAt(0) is BannerView)
        repeat(3) { loseLife(game) }
        // Out of lives with ads on, the next button offers an extra life.
        assertEquals("Extra life", text(ViewIds.nextTextView))
        activity.click(ViewIds.nextTextView)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The first-video explanation is marked as seen before the ad plays.
        assertFalse(data.prefs.getBoolean("firstVideo", true))
        watchAd()
        // A second after the ad, one life is back and the first life icon is shown again.
        idle(1000)
        assertEquals(1, game.lives)
        assertTrue(activity.findViewById<LinearLayout>(ViewIds.livesLayout).getChildAt(0).isShown)
        loseLife(game)
        // Only one extra life per game: after losing it, the next button is blank.
        assertEquals("", text(ViewIds.nextTextView))
    }

    @Test
    fun comboTrophiesUnlockOneTierPerAnswer() {
        val game = play<GameFragment>(100)
        // Starting at 99, the test checks that each right answer unlocks exactly one more of the
        // three tier ids, in order.
        game.combo = 99
        val tiers = listOf("CgkI4Yab444DEAIQAw", "CgkI4Yab444DEAIQCQ", "CgkI4Yab444DEAIQDQ")
        for (earned in 1..3) {
            answer(game, true)
            // After n answers, exactly the first n tiers are flagged.
            assertEquals(List(3) { it < earned }, tiers.map(data::getFlag))
        }
        assertEquals("Combo master", text(ViewIds.desc))
    }

    @Test
    fun practiceHasNoLivesAndStoresItsHighscore() {
        val game = play<PracticeModeFragment>(101)
        // Practice has no lives: three wrong answers do not end it, and the round ends after ten
        // answers in all, scoring the seven right ones.
        repeat(3) { loseLife(game) }
        repeat(7) { answer(game, true) }
        assertTrue(gameOverShown())
        assertEquals(7, data.prefs.getInt("highscorePractice", 0))
        assertEquals("Highscore: 7", text(ViewIds.highscoreTextView))
        // Practice scores are kept locally; nothing is submitted.
        assertTrue(logs("Games").none { it.startsWith("submitScore") })
    }

    @Test
    fun timeAttackEndsAtZeroAndGoesToItsLeaderboard() {
        signIn(activity)
        val game = play<TimeAttackModeFragment>(102)
        answer(game, true)
        // At 58 s the game is still running. Two more seconds bring the timer to 0 s and end it.
        idle(58_000)
        assertFalse(gameOverShown())
        idle(2_000)
        assertEquals("0 s", text(ViewIds.timeTextView))
        assertTrue(gameOverShown())
        assertTrue(logs("Games").any { it.startsWith("submitScore ${TimeAttackModeFragment.LEADERBOARD} 1") })
    }

    @Test
    fun gameOverAfterTheInterstitialThenRetryThroughTheBuyPrompt() {
        val game = play<PracticeModeFragment>(101, ads = true)
        // Ten right answers end the practice round, but with ads on, game over waits until the
        // interstitial has been watched.
        repeat(10) { answer(game, true) }
        assertFalse(gameOverShown())
        watchAd()
        idle()
        assertTrue(gameOverShown())
        assertEquals("Score: 10", text(ViewIds.finalScoreTextView))
        assertEquals(10, data.prefs.getInt("highscorePractice", 0))
        assertEquals("Highscore: 10", text(ViewIds.highscoreTextView))
        val screens = mutableListOf<String>()
        // Records each fragment attached from here on, to show which screens the retry passes
        // through.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                screens.add(fragment.javaClass.simpleName)
            }
        }, false)
        activity.click(ViewIds.retryButton)
        // Billing is unavailable here, so the prompt goes on to the mode at once.
        assertEquals(listOf("BuyFragment", "PracticeModeFragment"), screens)
    }

    @Test
    fun cardImageZoomsOverTheGameAndBackReturnsToTheSameCard() {
        val game = play<GameFragment>(100)
        val card = game.rightAnswer
        // Tapping the card opens an ImageFragment over the game, with the card's image id in its
        // arguments.
        activity.click(ViewIds.cardImage)
        val image = activity.supportFragmentManager.fragments.last() as ImageFragment
        val view = image.requireView().findViewById<TouchImageView>(ViewIds.gameImage)
        assertNotEquals(0, image.requireArguments().getInt("imageId"))
        val before = view.imageMatrix.toString()
        // A down at (10, 10) and a move to (60, 40) pan the image 50 right and 30 down, changing
        // its matrix.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        assertNotEquals(before, view.imageMatrix.toString())
        activity.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ImageFragment })
        // Back removes the image screen and returns to the same card, which is still shown.
        assertEquals(card, game.rightAnswer)
        assertTrue(activity.findViewById<ImageView>(ViewIds.cardImage).isShown)
    }
}
