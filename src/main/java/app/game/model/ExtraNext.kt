/*
 * Singleton enabled action item with the next label and right-arrow icon.
 */
package app.game.model

import com.dalsatia.games.R

object ExtraNext : ActionItem(true, R.string.next, R.drawable.ic_arrow_right)
