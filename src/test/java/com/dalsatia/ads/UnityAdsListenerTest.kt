/*
 * Tests UnityAdsListener on the JVM, with the test class serving as its own LifecycleOwner.
 * resume() drives the registry through a resume and a pause, after which finished ads are expected
 * to have been reported. Ad callbacks and reward results are recorded into one list in the order
 * they arrive.
 */
package com.dalsatia.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ads.ActionHolder
import app.ads.AdsConfiguration
import app.ads.FunctionHolder
import com.unity3d.ads.UnityAds.FinishState.COMPLETED
import com.unity3d.ads.UnityAds.FinishState.ERROR
import com.unity3d.ads.UnityAds.FinishState.SKIPPED
import org.junit.Assert.assertEquals
import org.junit.Test

class UnityAdsListenerTest : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private val results = mutableListOf<Any>()
    private val listener = UnityAdsListener(registry, AdsConfiguration("game", "banner", "inter", "reward")).apply {
        resultHolder = ActionHolder { results += it }
        adCallback = FunctionHolder { results += "ad" }
    }

    override fun getLifecycle(): Lifecycle = registry

    private fun resume() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @Test
    fun interstitialRunsFirstThenRewardedResultOnce() {
        // The reward finishes before the interstitial, yet the interstitial's callback is expected
        // first. Three resume cycles still give only one reward result.
        listener.onUnityAdsFinish("reward", COMPLETED)
        listener.onUnityAdsFinish("inter", SKIPPED)
        resume()
        resume()
        resume()
        assertEquals(listOf("ad", true), results)
    }

    @Test
    fun skippedOrErrorIsFalseAndOtherPlacementsAreIgnored() {
        // A placement matching none of the configured ids reports nothing. SKIPPED and ERROR on
        // the reward placement each report false.
        listener.onUnityAdsFinish("other", COMPLETED)
        resume()
        listener.onUnityAdsFinish("reward", SKIPPED)
        resume()
        listener.onUnityAdsFinish("reward", ERROR)
        resume()
        assertEquals(listOf(false, false), results)
    }
}
