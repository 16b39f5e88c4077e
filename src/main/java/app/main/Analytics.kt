/*
 * Logs menu and prompt choices to Firebase Analytics. The Firebase instance is built lazily on
 * first use and reused after that. Each method maps the codes 1–3 to a fixed event name and logs
 * nothing for any other code.
 */
package app.main

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class Analytics(val context: Context) {

    /**
     * FirebaseAnalyticsFactory runs only on the first read of value, using this object's context.
     */
    private val firebaseAnalytics = lazy(FirebaseAnalyticsFactory(this))

    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics.value
    }

    fun logOptionEvent(which: Int) {
        when (which) {
            // A null bundle logs the event with no parameters.
            1 -> getFirebaseAnalytics().logEvent("option_rate", null)
            2 -> getFirebaseAnalytics().logEvent("option_more", null)
            3 -> getFirebaseAnalytics().logEvent("option_noad", null)
        }
    }

    /**
     * The codes mean OK, never and later, for example 2 logs prompt_buy_never.
     */
    fun logBuyPromptEvent(choice: Int) {
        when (choice) {
            1 -> getFirebaseAnalytics().logEvent("prompt_buy_ok", null)
            2 -> getFirebaseAnalytics().logEvent("prompt_buy_never", null)
            3 -> getFirebaseAnalytics().logEvent("prompt_buy_later", null)
        }
    }

    fun logRatePromptEvent(choice: Int) {
        when (choice) {
            1 -> getFirebaseAnalytics().logEvent("prompt_rate_ok", null)
            2 -> getFirebaseAnalytics().logEvent("prompt_rate_never", null)
            3 -> getFirebaseAnalytics().logEvent("prompt_rate_later", null)
        }
    }
}
