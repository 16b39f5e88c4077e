// Stand-in for Google Play services' API client base (not served here): a client for a context
// and its options (a sign-in's options or a games account); a(type, call) does the call at once
// and gives its task. Only the members that the project calls.
package k.c.a.a.d.n;

import android.content.Context;

import k.c.a.a.d.n.z.h0;
import k.c.a.a.d.t.d;
import k.c.a.a.m.g;
import k.c.a.a.m.h;

public class o {
    public final Context a_3;
    public final Object c_2;
    public final h0 g = new h0();

    public o(Context context, Object options) {
        a_3 = context;
        c_2 = options;
    }

    /** Does the call (type 0 reads, 1 writes) and gives its task. */
    public final <T> g<T> a(int type, d<T> call) {
        h<T> source = new h<>();
        // Runs at once on the caller's thread, unlike the real client.
        call.a(a_3, source);
        return source.a;
    }
}
