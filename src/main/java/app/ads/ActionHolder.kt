/*
 * Wraps a callback that takes one Boolean and returns nothing.
 */
package app.ads

class ActionHolder(val action: (Boolean) -> Unit)
