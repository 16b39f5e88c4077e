// Stand-in for Google Play services' GoogleSignInAccount (not served here): a signed-in account's
// name and the time its sign-in expires. Only the members that the project calls, plus the name
// that the sign-in storage (k.c.a.a.b.a.f.f.q) keeps.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    /** The account name that the sign-in result gave. */
    public final String name;
    /** When this sign-in expires, in seconds since the epoch. */
    public final long i_3;

    public GoogleSignInAccount(String name, long expiresAt) {
        this.name = name;
        i_3 = expiresAt;
    }
}
