// Stand-in for Play Games' Games entry point (not served here): the achievements (a), games (b) and
// leaderboards (c) clients of a signed-in account. Only the members that the project calls.
package k.c.a.a.h;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import k.c.a.a.d.n.o;

public final class h {
    public static o a(Context context, GoogleSignInAccount account) {
        return new o(context, account);
    }

    public static o b(Context context, GoogleSignInAccount account) {
        return new o(context, account);
    }

    public static o c(Context context, GoogleSignInAccount account) {
        return new o(context, account);
    }
}
