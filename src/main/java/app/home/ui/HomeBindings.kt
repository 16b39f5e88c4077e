/*
 * Small home helpers: one writes an int preference, and one colours a Play Games button and
 * attaches its HomeAction.
 */
package app.home.ui

import android.content.SharedPreferences
import androidx.core.content.edit
import app.main.GamePreferences
import com.google.android.material.button.MaterialButton
import common.android.ui.extensions.setupButtonColor
import unnamed.ButtonTheme

/**
 * The KTX edit extension applies the change asynchronously instead of committing it.
 */
fun setPrefInt(prefs: SharedPreferences, key: String, value: Int) {
    prefs.edit { putInt(key, value) }
}

/**
 * Play Games buttons wear the Play Games colour.
 */
fun bindPlayGamesClick(button: MaterialButton, data: GamePreferences, listener: HomeAction) {
    button.setupButtonColor(data, ButtonTheme.PLAY_GAMES)
    button.setOnClickListener(listener)
}
