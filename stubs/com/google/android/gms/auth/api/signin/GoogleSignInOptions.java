// Stand-in for Google Play services' GoogleSignInOptions (not served here): what a sign-in asks for,
// and the games sign-in options (q). Only the members that the project calls, plus the constructor
// that the sign-in storage (k.c.a.a.b.a.f.f.q) uses to read stored options back.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.Collections;

public final class GoogleSignInOptions {
    /** The games sign-in: no account named ahead, no server auth code, the games scope. */
    public static final GoogleSignInOptions q =
            new GoogleSignInOptions(null, false, false, null, new ArrayList<>(Collections.singletonList("games_lite")));

    /** The account name asked for, or null for any. */
    public final String d;
    /** Whether a server auth code is asked for (for the server client id h). */
    public final boolean e;
    /** Whether that server auth code must be a new one. */
    public final boolean f;
    /** The server client id, or null. */
    public final String h;
    private final ArrayList<String> scopes;

    public GoogleSignInOptions(String d, boolean e, boolean f, String h, ArrayList<String> scopes) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.scopes = scopes;
    }

    /** The scopes asked for. */
    public ArrayList<String> T() {
        return new ArrayList<>(scopes);
    }
}
