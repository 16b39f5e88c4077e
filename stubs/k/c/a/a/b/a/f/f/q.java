// Stand-in for Google Play services' sign-in storage (not served here): the signed-in account and
// the options it signed in with, kept in SharedPreferences. d() signs out.
package k.c.a.a.b.a.f.f;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashSet;

public final class q {
    private final SharedPreferences prefs;

    private q(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static q a(Context context) {
        // A new instance per call, unlike the real storage, which is shared.
        return new q(context);
    }

    /** The stored account, or null when signed out. */
    public GoogleSignInAccount b() {
        String name = prefs.getString("account", null);
        return name == null ? null : new GoogleSignInAccount(name, prefs.getLong("expiresAt", 0L));
    }

    /** The options the stored account signed in with, or null when signed out. */
    public GoogleSignInOptions c() {
        if (!prefs.contains("account")) {
            return null;
        }
        return new GoogleSignInOptions(prefs.getString("d", null), prefs.getBoolean("e", false),
                prefs.getBoolean("f", false), prefs.getString("h", null),
                new ArrayList<>(prefs.getStringSet("scopes", new HashSet<>())));
    }

    /** Stores a signed-in account with the options it signed in with. */
    public void a(GoogleSignInAccount account, GoogleSignInOptions options) {
        prefs.edit().putString("account", account.name).putLong("expiresAt", account.i_3)
                .putString("d", options.d).putBoolean("e", options.e).putBoolean("f", options.f)
                .putString("h", options.h).putStringSet("scopes", new HashSet<>(options.T())).apply();
    }

    /** Signs out: forgets the stored account. */
    public void d() {
        prefs.edit().clear().apply();
    }
}
