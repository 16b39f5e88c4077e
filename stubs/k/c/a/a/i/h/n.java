// Stand-in for Play Games' unlock-achievement call (not served here): logs the achievement id it
// was given and succeeds.
package k.c.a.a.i.h;

import android.content.Context;
import android.util.Log;

import k.c.a.a.d.t.c;
import k.c.a.a.m.h;

public final class n implements c<Void> {
    private final String achievementId;

    public n(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public void a(Context context, h<Void> source) {
        // Only logs; nothing is unlocked on Play Games.
        Log.d("Games", "unlock " + achievementId);
        source.b(null);
    }
}
