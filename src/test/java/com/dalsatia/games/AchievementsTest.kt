/*
 * Robolectric tests of the achievements screen, opened from the home screen. They cover the three
 * tier pages with their check marks, the completion percentage, the one-time dialogs stored in
 * preferences, and unlocking: a toast when signed out, a call to the games service when signed in.
 * Earned achievements are seeded as boolean preferences keyed by achievement id before the screen
 * opens.
 */
package com.dalsatia.games

import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.achievements.AchievementsFragment
import app.achievements.AchievementsPagerAdapter
import app.home.ui.HomeFragment
import app.main.GamePreferences
import app.main.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    private val activity = launch().get()
    private val data = GamePreferences(activity)

    private fun open(): AchievementsFragment {
        // Cleared so that the latest-dialog check after reopening sees only dialogs from this
        // open.
        ShadowAlertDialog.reset()
        activity.click(ViewIds.achievementsButton)
        return activity.screen as AchievementsFragment
    }

    /**
     * Checks the dialog's title, presses its positive button, then goes back so the next open
     * starts from the home screen.
     */
    private fun answerDialog(title: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(title, shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        activity.onBackPressed()
        idle()
    }

    private fun percentage() = activity.findViewById<TextView>(ViewIds.percentageTextView).text.toString()

    @Test
    fun pagesCheckMarksPercentageAndTheChallengeOnce() {
        // One bronze (1 point) and one gold (3 points) of 25; the extra replayed id counts for nothing.
        data.prefs.edit().putBoolean("CgkI4Yab444DEAIQAw", true).putBoolean("CgkI4Yab444DEAIQDQ", true)
            .putBoolean("CgkI4Yab444DEAIQBw", true).commit()
        open()
        val pager = activity.findViewById<ViewPager>(ViewIds.achievementsPager)
        val adapter = pager.adapter!!
        assertEquals(listOf("Bronze", "Silver", "Gold"), (0..2).map { adapter.getPageTitle(it) })
        // For each page, whether each row's check mark has a drawable, which is how an earned
        // achievement shows.
        val checks = (0..2).map { page ->
            val list = (adapter.instantiateItem(pager, page) as ViewGroup).getChildAt(0) as ViewGroup
            (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(ViewIds.checkMark).drawable != null }
        }
        assertEquals(listOf(listOf(false, true, false, false, false), List(4) { false }, listOf(false, true, false, false)), checks)
        // 1 + 3 = 4 points of 25 gives 16%.
        assertEquals("16%", percentage())
        answerDialog("Challenge")
        open()
        // Once answered, the challenge dialog does not come back.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun everyTrophyShowsTheAllTrophiesDialogOnce() {
        // The challenge dialog is already marked answered, so the all-trophies dialog is the only
        // one that can appear.
        val edit = data.prefs.edit().putBoolean("firstTrophyTime", false)
        for (tier in AchievementsPagerAdapter.TIERS) tier.forEach { edit.putBoolean(it.first, true) }
        edit.commit()
        open()
        assertEquals("100%", percentage())
        // Earning every trophy also logs an all_achievements event.
        assertTrue(logs("FA").any { "all_achievements" in it })
        answerDialog("Bravo")
        open()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun unlockShowsTheToastWhenSignedOutAndReachesPlayGamesWhenSignedIn() {
        val unlocker = (activity.screen as HomeFragment).achievementsManager
        val toast = activity.findViewById<ViewGroup>(R.id.achievementToast)
        unlocker.showUnlocked("CgkI4Yab444DEAIQAw", R.string.t_combo_kid, R.drawable.droid_bronze)
        // After 300 ms the toast is fully shown. The later idle of 3000 ms covers its two-second
        // hold and 250 ms fade.
        idle(300)
        assertEquals(1f, toast.alpha)
        assertEquals("Combo kid", toast.findViewById<TextView>(ViewIds.desc).text)
        // The unlock is stored as a flag under the achievement id even when signed out.
        assertTrue(data.getFlag("CgkI4Yab444DEAIQAw"))
        idle(3000)
        assertEquals(0f, toast.alpha)
        signIn(activity)
        unlocker.showUnlocked("CgkI4Yab444DEAIQCQ", R.string.t_combo_pro, R.drawable.droid_silver)
        idle(300)
        // When signed in, the toast stays hidden and the unlock goes to the Games log instead.
        assertEquals(0f, toast.alpha)
        assertTrue(logs("Games").contains("unlock CgkI4Yab444DEAIQCQ"))
    }
}
