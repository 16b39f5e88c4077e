/*
 * Implements e by calling the optional callback with true on each result it receives.
 */
package app.billing

import k.c.a.a.m.e

class AuthSuccessListener<TResult>(private val callback: ((success: Boolean) -> Unit)?) :
    e<TResult> {
    override fun a(result: TResult) {
        callback?.invoke(true)
    }
}
