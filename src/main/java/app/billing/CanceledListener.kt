/*
 * Implements b by calling the optional callback with false whenever a runs.
 */
package app.billing

import k.c.a.a.m.b

class CanceledListener(private val callback: ((success: Boolean) -> Unit)?) : b {
    override fun a() {
        callback?.invoke(false)
    }
}
