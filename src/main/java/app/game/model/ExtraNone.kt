/*
 * Singleton disabled action item with neither a label nor an icon resource.
 */
package app.game.model

object ExtraNone : ActionItem(false)
