// Stand-in for Google Play services' GoogleSignInResult (not served here): the status of a sign-in
// (b) and its account (c), null unless it succeeded.
package k.c.a.a.b.a.f;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import k.c.a.a.d.n.s;

public final class e extends s<GoogleSignInAccount> {
    public e(GoogleSignInAccount account, Status status) {
        super(status, account);
    }
}
