package unnamed

import android.content.DialogInterface
import app.main.BaseFragment
import app.screens.GameFragment
import common.android.ui.extensions.setBoolean

/**
 * Stores what a dialog's answer implies: 0 the trophy challenge accepted, 1 the all-trophies
 * dialog seen, 2 the extra-life video explained, which then shows the video.
 */
class DialogClickListener(val index: Int, val target: BaseFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is ignored, so every button stores the same answer. Unknown indices do nothing.
        when (index) {
            0 -> target.data.prefs.setBoolean("firstTrophyTime", false)
            1 -> target.data.prefs.setBoolean("showAllTrophies", false)
            2 -> {
                // Stored before the video starts, so the explanation is not shown again. target
                // must be a GameFragment here.
                target.data.prefs.setBoolean("firstVideo", false)
                (target as GameFragment).showUnityAd()
            }
        }
    }
}
