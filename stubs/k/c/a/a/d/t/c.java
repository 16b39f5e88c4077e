// Stand-in for Google Play services' remote call (not served here): does its work for a context
// and completes the task source.
package k.c.a.a.d.t;

import android.content.Context;

import k.c.a.a.m.h;

public interface c<T> {
    void a(Context context, h<T> source);
}
