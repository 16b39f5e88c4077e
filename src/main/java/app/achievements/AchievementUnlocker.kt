/*
 * Records achievements and passes them to playGames. unlockEarnedAchievements sends every listed
 * id whose flag is set. showUnlocked stores a new achievement and then either unlocks it on the
 * signed-in account or, with no account, fades in the toast view showing the achievement's icon
 * and title.
 */
package app.achievements

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalsatia.PlayGames
import app.main.GamePreferences
import app.main.ViewIds
import common.android.ui.extensions.setBoolean
import unnamed.IndexedRunnable

class AchievementUnlocker(
    val toast: View,
    val playGames: PlayGames,
    val data: GamePreferences
) {

    /**
     * Ids whose flag is false are skipped, so calling this again only repeats unlocks for
     * achievements that are already earned.
     */
    fun unlockEarnedAchievements() {
        val ids = listOf(
            "CgkI4Yab444DEAIQAg", "CgkI4Yab444DEAIQAw",
            "CgkI4Yab444DEAIQBA", "CgkI4Yab444DEAIQBQ",
            "CgkI4Yab444DEAIQBg", "CgkI4Yab444DEAIQBw",
            "CgkI4Yab444DEAIQCA", "CgkI4Yab444DEAIQCQ",
            "CgkI4Yab444DEAIQCg", "CgkI4Yab444DEAIQCw",
            "CgkI4Yab444DEAIQDA", "CgkI4Yab444DEAIQDQ",
            "CgkI4Yab444DEAIQDg", "CgkI4Yab444DEAIQEA"
        )
        for (id in ids) {
            if (data.getFlag(id)) {
                playGames.unlockAchievement(id)
            }
        }
    }

    fun showUnlocked(id: String, @StringRes desc: Int, @DrawableRes icon: Int) {
        // The flag is stored before either branch runs, so it is kept whether or not an account is
        // signed in.
        data.prefs.setBoolean(id, true)
        if (playGames.hasSignedInAccount()) {
            playGames.unlockAchievement(id)
        } else {
            // showing it manually
            toast.run {
                findViewById<ImageView>(ViewIds.icon).setImageResource(icon)
                findViewById<TextView>(ViewIds.desc).setText(desc)
                animate().alpha(1f).setDuration(250L).withEndAction(IndexedRunnable(0, toast)).start()
            }
        }
    }
}
