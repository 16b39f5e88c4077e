/*
 * Launches MainActivity on a fixed 411x891 dp screen with native rendering and checks that home
 * fills the content slot and Unity Ads is initialised. It then prints the visible views and saves
 * a picture of the window. A second test checks that restoring from saved state in a new process
 * initialises the SDK again.
 */
package com.dalsatia.games

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.ui.HomeFragment
import app.main.ViewIds
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: home in the content slot, the ads SDK up; prints the screen and saves its picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    @Test
    fun startShowsHome() {
        val activity = launch().get()
        assertTrue(activity.screen is HomeFragment)
        assertTrue(UnityAds.isInitialized())
        // Robolectric cuts the start button's endless blink short, at alpha 0: show it lit.
        activity.findViewById<View>(ViewIds.startButton).alpha = 1f
        val root = activity.window.decorView
        printViews(root)
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // PNG ignores the quality 100; the target directory must already exist for the stream to
        // open.
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun restoreInANewProcessStartsTheAdsSdk() {
        val state = Bundle().also { launch().saveInstanceState(it) }
        // A new process starts with the SDK down.
        UnityAds::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        assertTrue(activity.screen is HomeFragment)
        assertTrue(UnityAds.isInitialized())
    }

    private fun printViews(view: View) {
        if (!view.isShown) return
        // Views without an id (NO_ID is -1) are not printed, but their children still are.
        if (view.id > 0) {
            println(view.resources.getResourceEntryName(view.id) + (if (view is TextView) ": " + view.text else ""))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }
}
