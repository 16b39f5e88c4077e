// Stand-in for Play Games' submit-score call (not served here): when run, it logs the leaderboard
// and score it was given and succeeds.
package k.c.a.a.i.h;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import k.c.a.a.d.n.s;
import k.c.a.a.d.n.z.h0;

public final class g extends BasePendingResult<s<Void>> {
    private final String leaderboardId;
    private final long score;
    private final String scoreTag;

    public g(h0 client, String leaderboardId, long score, String scoreTag) {
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.scoreTag = scoreTag;
    }

    @Override
    public void run() {
        // Only logs; no score reaches Play Games.
        Log.d("Games", "submitScore " + leaderboardId + " " + score + " " + scoreTag);
        a(new s<>(Status.f, null));
    }
}
