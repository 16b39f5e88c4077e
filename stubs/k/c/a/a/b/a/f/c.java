// Stand-in for Google Play services' GoogleSignInClient (not served here): the sign-in client of a
// context, in the mode where sign-in runs through a plain intent. Only the members that the
// project calls.
package k.c.a.a.b.a.f;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import k.c.a.a.d.n.o;
import k.c.a.a.d.p.x;

public final class c extends o {
    /** Sign-in result to task value: its account. */
    public static final x<e, GoogleSignInAccount> j = result -> result.c;

    public c(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    /** The sign-in mode: 1 fallback intent, 2 plain intent, 3 no sign-in available. */
    public int b() {
        // Always 2 here; the real client picks by Play services availability.
        return 2;
    }
}
