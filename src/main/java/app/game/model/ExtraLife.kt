/*
 * Singleton enabled action item labelled extra life, with the life icon.
 */
package app.game.model

import com.dalsatia.games.R

object ExtraLife : ActionItem(true, R.string.extra_life, R.drawable.ic_life)
