// Stand-in for Google Play services' sign-in helper (not served here): the sign-in intent and the
// parse of its result. There is no sign-in screen here: the sign-in intent is a plain intent with
// the action SIGN_IN_ACTION, and its result intent says who signed in in one String extra,
// EXTRA_ACCOUNT ("googleSignInAccount", the account name). With that extra the parse is a success:
// it stores the account (with the games sign-in options, for an hour) in k.c.a.a.b.a.f.f.q and
// answers status 0; without it the sign-in was canceled (status 12501, no account). Only the
// members that the project calls.
package k.c.a.a.b.a.f.f;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import k.c.a.a.b.a.f.e;

public final class i_2 {
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    /** How long a sign-in lasts, in seconds. */
    private static final long LIFETIME = 3600L;

    public static final k.c.a.a.d.o.a a = new k.c.a.a.d.o.a("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        // Ignores context and options; the real helper builds an intent for its sign-in activity
        // carrying the options.
        return new Intent(SIGN_IN_ACTION);
    }

    public static e a(Intent intent) {
        String name = intent.getStringExtra(EXTRA_ACCOUNT);
        if (name == null) {
            return new e(null, new Status(12501));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(name, System.currentTimeMillis() / 1000L + LIFETIME);
        q.a(ActivityThread.currentApplication()).a(account, GoogleSignInOptions.q);
        return new e(account, Status.f);
    }
}
