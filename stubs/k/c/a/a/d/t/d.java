// Stand-in for Google Play services' task API call (not served here): what a client's a(type, call)
// does; a(remoteCall) makes one of a remote call.
package k.c.a.a.d.t;

import android.content.Context;

import k.c.a.a.m.h;

public abstract class d<T> {
    public static <T> d<T> a(c<T> remoteCall) {
        return new d<T>() {
            @Override
            public void a(Context context, h<T> source) {
                remoteCall.a(context, source);
            }
        };
    }

    public abstract void a(Context context, h<T> source);
}
