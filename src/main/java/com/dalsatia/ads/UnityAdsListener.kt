/*
 * Holds Unity Ads finish events until the lifecycle reaches ON_RESUME, then delivers them.
 * onUnityAdsFinish only records: an interstitial finish sets a flag and a rewarded finish stores
 * its FinishState. On resume a pending interstitial runs adCallback; otherwise a stored rewarded
 * state becomes true for COMPLETED or false for SKIPPED and ERROR, goes to resultHolder, and is
 * cleared. The ready, start and error callbacks do nothing.
 */
package com.dalsatia.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ads.ActionHolder
import app.ads.AdsConfiguration
import app.ads.FunctionHolder
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds.FinishState
import com.unity3d.ads.UnityAds.UnityAdsError

class UnityAdsListener(lifecycle: Lifecycle, private val adsConfiguration: AdsConfiguration) : IUnityAdsListener {
    // Ad results held until the app resumes
    private var interstitialPending = false
    /**
     * Set by callers; when null, the matching result is dropped.
     */
    var resultHolder: ActionHolder? = null
    var adCallback: FunctionHolder? = null
    private var finishState: FinishState? = null

    // Deliver the stored ad results when the app is resumed
    init {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // If both kinds are pending, only the interstitial is delivered now and
                // finishState waits for the next resume.
                if (interstitialPending) {
                    interstitialPending = false
                    adCallback?.function?.invoke()
                } else {
                    // Report the stored finish state of the rewarded ad
                    when (finishState) {
                        FinishState.COMPLETED -> resultHolder?.action?.invoke(true)
                        FinishState.SKIPPED -> resultHolder?.action?.invoke(false)
                        FinishState.ERROR -> resultHolder?.action?.invoke(false)
                        null -> null
                    }
                    // Cleared so each rewarded result is reported once.
                    finishState = null
                }
            }
        })
    }

    override fun onUnityAdsReady(placementId: String?) {}

    override fun onUnityAdsStart(placementId: String?) {}

    override fun onUnityAdsFinish(placementId: String?, result: FinishState?) {
        if (placementId == null) return
        // Handle the result of showing an ad.
        if (placementId == adsConfiguration.interstitialId) {
            interstitialPending = true
        } else if (placementId == adsConfiguration.rewardedId) {
            // Placements matching neither id are ignored, and a null result stores nothing to
            // report.
            finishState = result
        }
    }

    override fun onUnityAdsError(error: UnityAdsError?, message: String?) {}
}
