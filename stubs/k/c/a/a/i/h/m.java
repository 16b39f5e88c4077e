// Stand-in for Play Games' achievements intent call (not served here): gives a plain intent with
// the action ACTION.
package k.c.a.a.i.h;

import android.content.Context;
import android.content.Intent;

import k.c.a.a.d.t.c;
import k.c.a.a.m.h;

public final class m implements c<Intent> {
    public static final String ACTION = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";
    public static final m a = new m();

    @Override
    public void a(Context context, h<Intent> source) {
        source.b(new Intent(ACTION));
    }
}
