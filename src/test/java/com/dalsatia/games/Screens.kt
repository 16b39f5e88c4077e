package com.dalsatia.games

import android.content.Context
import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import k.c.a.a.b.a.f.f.q
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Starts MainActivity as a phone would and lets its first transactions run. */
fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

/** Runs the main looper, animations and delayed actions included, for the given time. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * The fragment in the content slot, or null when the slot is empty.
 */
val MainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.content)

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    // A second of looper time lets the delayed and animated changes that a click starts finish
    // before any check.
    idle(1000)
}

/** Signs in as the sign-in stand-in does on a successful result. */
fun signIn(context: Context) = q.a(context).a(GoogleSignInAccount("player", Long.MAX_VALUE / 2), GoogleSignInOptions.q)

/** The messages logged under a tag. */
fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
