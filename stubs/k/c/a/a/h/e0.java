// Stand-in for Play Games' set-view-for-popups call (not served here): logs the view it was given
// and succeeds.
package k.c.a.a.h;

import android.content.Context;
import android.util.Log;
import android.view.View;

import k.c.a.a.d.t.d;
import k.c.a.a.m.h;

public final class e0 extends d<Void> {
    private final View view;

    public e0(View view) {
        this.view = view;
    }

    @Override
    public void a(Context context, h<Void> source) {
        // Only logs; the real call sets the popup view.
        Log.d("Games", "setViewForPopups " + view);
        source.b(null);
    }
}
