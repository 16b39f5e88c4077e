/*
 * When the task's d() is true, stores its b() on games as signedInAccount. If that account and
 * games.container are both non-null, builds the client o for the activity and account and calls
 * its a with 1 and an e0 wrapping the container.
 */
package app.billing

import com.dalsatia.PlayGames
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import k.c.a.a.d.n.o
import k.c.a.a.h.e0
import k.c.a.a.m.c
import k.c.a.a.m.g

class SignInCompleteListener(val games: PlayGames) : c<GoogleSignInAccount> {

    override fun a(task: g<GoogleSignInAccount>) {
        if (task.d()) {
            games.signedInAccount = task.b()
            val account = games.signedInAccount

            if (account != null && games.container != null) {
                val achievementsClient: o = k.c.a.a.h.h.b(games.activity, account)
                achievementsClient.a(1, e0(games.container))
            }
        }
    }

}
