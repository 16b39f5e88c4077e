// Stand-in for Google Play services' BasePendingResult (not served here): a result that is set
// once; status listeners hear its status when it is set (at once if it already is). The project
// calls a(result); the other members serve the k.c.a.a.* stand-ins.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

import k.c.a.a.d.n.j;
import k.c.a.a.d.n.s;

public abstract class BasePendingResult<R extends s<?>> {
    private final List<j> listeners = new ArrayList<>();
    private R result;

    /** Sets the result and tells the waiting listeners its status. */
    public final void a(R result) {
        this.result = result;
        for (j listener : listeners) {
            listener.a(result.b);
        }
        listeners.clear();
    }

    public final void addStatusListener(j listener) {
        if (result != null) {
            listener.a(result.b);
        } else {
            listeners.add(listener);
        }
    }

    public final R getResult() {
        return result;
    }

    /** Does the call behind this result (k.c.a.a.d.n.z.g runs it); a result its caller sets has none. */
    public void run() {
    }
}
