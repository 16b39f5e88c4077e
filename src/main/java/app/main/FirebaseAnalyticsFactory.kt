/*
 * Supplies the lazy initializer that Analytics uses to build FirebaseAnalytics from its own
 * context.
 */
package app.main

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsFactory(private val analytics: Analytics) : () -> FirebaseAnalytics {

    override fun invoke(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(analytics.context)
    }
}
