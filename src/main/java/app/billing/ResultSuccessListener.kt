/*
 * Casts the result to k.c.a.a.h.a and reads its a as k.c.a.a.h.q.b. The callback gets that
 * object's s() when o() is nonzero and s() isn't -1, otherwise null.
 */
package app.billing

import k.c.a.a.m.e

class ResultSuccessListener<TResult>(private val callback: (achievementId: Int?) -> Unit) :
    e<TResult> {

    override fun a(result: TResult) {
        val data = (result as k.c.a.a.h.a<*>?)?.a as k.c.a.a.h.q.b?

        val achievementId = if (data != null && data.o() != 0L) {
            val count = data.s()

            if (count != -1) count else null
        } else {
            null
        }

        return callback(achievementId)
    }
}
