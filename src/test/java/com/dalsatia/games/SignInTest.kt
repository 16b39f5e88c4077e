/*
 * Covers the leaderboard and achievement buttons against sign-in. Signed out, a leaderboard click
 * starts the sign-in screen for a result, and a successful result replays the stored unlock flags.
 * Signed in, the buttons start their view intents directly.
 */
package com.dalsatia.games

import android.app.Activity
import android.content.Intent
import app.main.GamePreferences
import app.main.ViewIds
import k.c.a.a.b.a.f.f.q
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val activity = launch().get()

    /**
     * Each call takes the next activity started for a result, so successive calls see successive
     * starts.
     */
    private fun started() = shadowOf(activity).nextStartedActivityForResult

    @Test
    fun leaderboardWhileSignedOutStartsSignInAndItsResultReplaysUnlocks() {
        // Both keys are set true, so the sign-in result should log one unlock for each, in this
        // order.
        GamePreferences(activity).prefs.edit().putBoolean("CgkI4Yab444DEAIQAw", true).putBoolean("CgkI4Yab444DEAIQEA", true).commit()
        activity.click(ViewIds.leaderboardsButton)
        activity.click(ViewIds.leaderboardArcadeButton)
        val signIn = started()
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN" to 10101, signIn.intent.action to signIn.requestCode)
        // Delivers RESULT_OK with an account name to the activity as the sign-in screen's answer.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", "player"))
        idle()
        assertNotNull(q.a(activity).b())
        assertEquals(listOf("unlock CgkI4Yab444DEAIQAw", "unlock CgkI4Yab444DEAIQEA"), logs("Games").filter { it.startsWith("unlock") })
    }

    @Test
    fun signedInLeaderboardAndAchievementsImageStartTheirIntents() {
        // Signing in first makes the leaderboard click skip the sign-in screen.
        signIn(activity)
        activity.click(ViewIds.leaderboardsButton)
        activity.click(ViewIds.leaderboardTimeButton)
        val leaderboard = started().intent
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", leaderboard.action)
        assertEquals("CgkI4Yab444DEAIQEQ", leaderboard.getStringExtra("leaderboardId"))
        activity.click(ViewIds.achievementsButton)
        activity.click(ViewIds.achievementsImage)
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started().intent.action)
    }
}
