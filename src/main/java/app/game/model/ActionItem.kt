/*
 * Base action item: an enabled flag plus optional label and icon resource ids.
 */
package app.game.model

abstract class ActionItem(
        val isEnabled: Boolean,
        val labelRes: Int? = null,
        val iconRes: Int? = null
)
