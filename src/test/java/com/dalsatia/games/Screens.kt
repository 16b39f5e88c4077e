package com.dalsatia.games

import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts MainActivity as a phone would and lets its first transactions run. */
fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

/** Runs the main looper, animations and delayed actions included, for the given time. */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

val MainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.content)

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle(1000)
}
