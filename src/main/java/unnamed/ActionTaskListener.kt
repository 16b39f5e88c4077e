package unnamed

import android.content.Intent

import com.dalsatia.PlayGames

import k.c.a.a.m.e

/**
 * One success listener class serves the task sites; action picks the branch and target must match
 * it: a PlayGames for 0, which starts the achievements intent on its activity.
 */
class ActionTaskListener(val action: Int, val target: Any?) : e<Intent> {
    override fun a(result: Intent) {
        when (action) {
            // Other action values do nothing. A target of another type throws ClassCastException.
            0 -> (target as PlayGames).activity.startActivityForResult(result, 0)
        }
    }
}
