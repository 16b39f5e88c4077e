/*
 * Wraps Google Sign-In and Play Games calls for one activity, keeping the current account in
 * signedInAccount for every other method to read. On each resume it tries a silent sign in, and
 * the account it gets is stored asynchronously. Before an achievement, score or leaderboard call,
 * hasSignedInAccount refreshes that field from the stored account and gates the call.
 * startSignInIntent launches the interactive sign in with request code 10101; the returned data
 * then goes to handleSignInResult, which stores the account and reports success through a
 * callback.
 */
package com.dalsatia

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.billing.AuthSuccessListener
import app.billing.CanceledListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import i.a.a.a.a
import java.util.HashSet
import k.c.a.a.b.a.f.c
import k.c.a.a.b.a.f.e
import k.c.a.a.b.a.f.f.i_2
import k.c.a.a.b.a.f.f.l_2
import k.c.a.a.b.a.f.f.q
import k.c.a.a.b.a.f.k_2
import k.c.a.a.d.n.t
import k.c.a.a.d.n.z.h0
import k.c.a.a.d.n.z.r
import k.c.a.a.d.p.i0
import k.c.a.a.d.p.y
import k.c.a.a.h.e0
import k.c.a.a.h.u
import k.c.a.a.i.h.n
import k.c.a.a.m.j_2

class PlayGames(val activity: ComponentActivity, val container: ViewGroup?) {
    /**
     * Null until a silent sign in, hasSignedInAccount or handleSignInResult sets it; the methods
     * below use !! only after hasSignedInAccount has returned true.
     */
    var signedInAccount: GoogleSignInAccount? = null

    init {
        // Registered once at construction, so the silent sign in runs again on every ON_RESUME of
        // the activity, including the first.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Sign in silently, preferring a saved sign in result that is still valid
                val options = GoogleSignInOptions.q
                a.a(options)
                val signInClient = c(activity, options)
                val apiClient = signInClient.g
                val context = signInClient.a_3
                val clientOptions = signInClient.c_2 as GoogleSignInOptions
                // When b() returns 3, no silent sign in is attempted and an already completed
                // result with Status(4) is delivered instead.
                val skipSilentSignIn = signInClient.b() == 3
                i_2.a.a("silentSignIn()")
                i_2.a.a("getEligibleSavedSignInResult()")
                a.a(clientOptions)
                val savedOptions = q.a(context).c()
                var savedResult: e? = null
                if (savedOptions != null) {
                    // The saved options qualify only if their d values match, the client's f flag
                    // is off, and either the client's e flag is off or both have e set with equal
                    // h values.
                    if (savedOptions.d == clientOptions.d && !clientOptions.f
                        && (!clientOptions.e || savedOptions.e && clientOptions.h == savedOptions.h)
                    ) {
                        // The saved set must contain every element of the client's set; extra
                        // saved elements do not disqualify it.
                        val savedScopes = HashSet(savedOptions.T())
                        if (savedScopes.containsAll(HashSet(clientOptions.T()))) {
                            // For example, with i_3 at 1250 and the current time at 1000 seconds,
                            // the check below fails because 1000 is not below 950, so a fresh sign
                            // in is needed.
                            val account = q.a(context).b()
                            // The saved account is only used if it does not expire within the next 300 seconds
                            if (account != null && System.currentTimeMillis() / 1000L < account.i_3 - 300L) {
                                savedResult = e(account, Status.f)
                            }
                        }
                    }
                }
                // Each branch yields a pending result wrapped in r: a completed one holding the
                // saved result, a completed one holding Status(4), or a live l_2 request queued on
                // apiClient.
                val pendingResult = if (savedResult != null) {
                    i_2.a.a("Eligible saved sign in result found")
                    a.b(savedResult, "Result must not be null")
                    val result: BasePendingResult<e> = t(apiClient)
                    result.a(savedResult)
                    r(result)
                } else if (skipSilentSignIn) {
                    val signInRequired = e(null, Status(4))
                    a.b(signInRequired, "Result must not be null")
                    val result: BasePendingResult<e> = t(apiClient)
                    result.a(signInRequired)
                    r(result)
                } else {
                    i_2.a.a("trySilentSignIn()")
                    val silentSignIn = l_2(apiClient, context, clientOptions)
                    (apiClient as h0).b.a(0, silentSignIn)
                    r(silentSignIn)
                }
                // The pending result is bridged into taskSource's task, and the listener below
                // overwrites signedInAccount with the account it receives, which may be null.
                val taskSource = k.c.a.a.m.h<GoogleSignInAccount>()
                pendingResult.a(i0(pendingResult, taskSource, c.j, y.a))
                taskSource.a.a(j_2.a) { account: GoogleSignInAccount? ->
                    signedInAccount = account
                }
            }
        })
    }

    /**
     * Check if there is already a signed in account
     */
    fun hasSignedInAccount(): Boolean {
        // A null account returns false but leaves signedInAccount as it was rather than clearing
        // it.
        val account = q.a(activity).b()
        return if (account != null) {
            signedInAccount = account
            true
        } else {
            false
        }
    }

    /**
     * Start a sign in Intent
     */
    fun startSignInIntent() {
        val options = GoogleSignInOptions.q
        a.a(options)
        val signInClient = c(activity, options)
        val context = signInClient.a_3
        // The branch comes from k_2.a indexed with b() - 1, so b() must be at least 1; only branch
        // 2 keeps the intent's action unchanged.
        val intent = when (k_2.a[signInClient.b() - 1]) {
            1 -> {
                val clientOptions = signInClient.c_2 as GoogleSignInOptions
                i_2.a.a("getFallbackSignInIntent()")
                val fallbackIntent = i_2.a(context, clientOptions)
                fallbackIntent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                fallbackIntent
            }
            2 -> i_2.a(context, signInClient.c_2 as GoogleSignInOptions)
            else -> {
                val clientOptions = signInClient.c_2 as GoogleSignInOptions
                i_2.a.a("getNoImplementationSignInIntent()")
                val noImplementationIntent = i_2.a(context, clientOptions)
                noImplementationIntent.action = "com.google.android.gms.auth.NO_IMPL"
                noImplementationIntent
            }
        }
        // The result returns to the activity with request code 10101, and its data is what
        // handleSignInResult reads.
        activity.startActivityForResult(intent, 10101)
    }

    /**
     * Read the sign in result from the signInIntent data
     */
    fun handleSignInResult(intent: Intent, callback: ((signInSuccess: Boolean) -> Unit)?) {
        val task = i_2.a(intent)
        // On success the account is stored and, when a container was given, e0(container) is
        // passed to the account's h.b client before the callback receives true.
        val callbackResult = if (task.b.T()) {
            signedInAccount = task.c
            if (signedInAccount != null && container != null) {
                k.c.a.a.h.h.b(activity, signedInAccount!!).a(1, e0(container))
            }
            callback?.invoke(true) // Sign in has been successful
        } else {
            callback?.invoke(false) // Sign in has not been successful
        }
        if (callbackResult == null && callback != null) {
            callback(false)
        }
    }

    /**
     * Unlock the achievement with achievementId
     */
    fun unlockAchievement(achievementId: String) {
        if (hasSignedInAccount()) {
            // Fire and forget: no result is reported, and nothing happens when no account is
            // stored.
            k.c.a.a.h.h.a(activity, signedInAccount!!).a(1, k.c.a.a.d.t.d.a(n(achievementId)))
        }
    }

    /**
     *  Submit scores
     */
    fun submitScore(leaderBoard: String, score: Long, successListener: ((Boolean) -> (Unit))? = null) {
        if (hasSignedInAccount()) {
            val apiClient = k.c.a.a.h.h.c(activity, signedInAccount!!).g
            // The submit request is queued on apiClient, then turned into a task whose three
            // listeners all report through successListener; the middle one reports false.
            val submitResult = k.c.a.a.i.h.g(apiClient, leaderBoard, score, null)
            (apiClient as h0).b.a(1, submitResult)
            k.c.a.a.h.p.g.a(submitResult, k.c.a.a.h.j_2.k, k.c.a.a.h.j_2.l).a(j_2.a, AuthSuccessListener(successListener))
                .a(j_2.a, k.c.a.a.m.d {
                    successListener?.invoke(false)
                }).a(j_2.a, CanceledListener(successListener))
        } else {
            // Without an account the listener gets false at once and no sign in prompt is shown.
            successListener?.let { it(false) }
        }
    }

    /**
     * Show leaderboard with leaderBoard
     */
    fun showLeaderboard(leaderBoard: String, scoreResults: Boolean = true) {
        if (hasSignedInAccount()) {
            // scoreResults false passes 1 to u and true passes 0; the returned intent starts with
            // request code 0.
            k.c.a.a.h.h.c(activity,
                signedInAccount!!
            ).a(0, u(leaderBoard, 0, if (!scoreResults) 1 else 0)).a(j_2.a) { intent: Intent ->
                activity.startActivityForResult(intent, 0)
            }
        } else {
            // The leaderboard is not shown automatically once this sign in completes.
            startSignInIntent()
        }
    }
}
