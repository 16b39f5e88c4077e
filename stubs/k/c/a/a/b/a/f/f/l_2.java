// Stand-in for Google Play services' silent sign-in (not served here): when run, it answers the
// stored account (k.c.a.a.b.a.f.f.q) with status 0, or status 4 (sign-in required) when none is
// stored.
package k.c.a.a.b.a.f.f;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import k.c.a.a.b.a.f.e;
import k.c.a.a.d.n.z.h0;

public final class l_2 extends BasePendingResult<e> {
    private final Context context;

    public l_2(h0 client, Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    @Override
    public void run() {
        // Only reads storage here; the real silent sign-in may refresh online.
        GoogleSignInAccount account = q.a(context).b();
        a(account != null ? new e(account, Status.f) : new e(null, new Status(4)));
    }
}
