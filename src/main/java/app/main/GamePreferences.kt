/*
 * Reads and writes game settings in the private "gameofgames" SharedPreferences file. The stored
 * values are scores, the game mode, retry counts, the no-ads flag, named flags and theme colors.
 * Setters use the androidx edit extension, which applies changes without waiting for the disk
 * write.
 */
package app.main

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color

import androidx.core.content.edit

class GamePreferences(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("gameofgames", Context.MODE_PRIVATE)

    fun getHighscore(): Int {
        return prefs.getInt("highscore", 0);
    }

    fun getHighscoreTimeAttack(): Int {
        return prefs.getInt("highscoreTimeAttack", 0);
    }

    /**
     * The score chosen depends on the game mode. 100 gives the normal score and 102 gives time
     * attack. Any other mode reads the practice score capped at 10, so a stored 14 returns 10.
     */
    fun getCurrentHighscore(): Int {
        return when (getGameMode()) {
            100 -> getHighscore()
            102 -> getHighscoreTimeAttack()
            else -> {
                val maxCount = 10
                val highscore = prefs.getInt("highscorePractice", 0);
                if (highscore > maxCount) {
                    maxCount
                }
                else {
                    highscore
                }
            }
        }
    }

    fun getMonths(): String {
        // The default is an empty string when "months" is not set.
        return prefs.getString("months", "")!!;
    }

    fun getNbRetry(): Int {
        return prefs.getInt("nbRetry", 0);
    }

    fun setNoMoreAds() {
        prefs.edit { putBoolean("noMoreAds", true) }
    }

    /**
     * Ads show until setNoMoreAds stores true, and the flag is never cleared here.
     */
    fun shouldShowAds(): Boolean {
        return !prefs.getBoolean("noMoreAds", false)
    }

    fun setSurfaceColor(color: Int) {
        prefs.edit { putInt("surfaceColor", color) }
    }

    fun getFlag(id: String): Boolean {
        // Any key can be read, and unset keys return false.
        return prefs.getBoolean(id, false)
    }

    fun getGameMode(): Int {
        // Returns 100 when no mode is stored, so getCurrentHighscore then gives the normal
        // highscore.
        return prefs.getInt("gameMode", 100);
    }

    fun setTextOnBackgroundColor(textOnBackgroundColor: Int) {
        prefs.edit { putInt("textOnBackgroundColor", textOnBackgroundColor) }
    }

    fun setTextOnSurfaceColor(textOnSurfaceColor: Int) {
        prefs.edit { putInt("textOnSurfaceColor", textOnSurfaceColor) }
    }

    fun getTextOnBackgroundColor(): Int {
        return prefs.getInt("textOnBackgroundColor", Color.BLACK);
    }

    fun setBackgroundColor(color: Int) {
        prefs.edit { putInt("backgroundColor", color) }
    }

    /**
     * True until the all-trophies dialog has been answered.
     */
    fun shouldShowAllTrophies(): Boolean {
        return prefs.getBoolean("showAllTrophies", true)
    }

    fun getBackgroundColor(): Int {
        // Defaults to yellow, while the text-on-background color defaults to black.
        return prefs.getInt("backgroundColor", Color.YELLOW);
    }
}
