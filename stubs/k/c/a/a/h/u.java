// Stand-in for Play Games' leaderboard intent call (not served here): gives a plain intent with the
// action ACTION and the leaderboard id, time span and collection as extras.
package k.c.a.a.h;

import android.content.Context;
import android.content.Intent;

import k.c.a.a.d.t.d;
import k.c.a.a.m.h;

public final class u extends d<Intent> {
    public static final String ACTION = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";

    private final String leaderboardId;
    private final int timeSpan;
    private final int collection;

    public u(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public void a(Context context, h<Intent> source) {
        source.b(new Intent(ACTION).putExtra("leaderboardId", leaderboardId)
                .putExtra("timeSpan", timeSpan).putExtra("collection", collection));
    }
}
