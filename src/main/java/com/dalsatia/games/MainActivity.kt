package com.dalsatia.games

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdsConfiguration
import app.ads.UnityAdsManager
import app.main.BaseFragment
import app.main.NavigationManager
import com.unity3d.ads.UnityAds

class MainActivity : AppCompatActivity() {

    private val navigationManager = NavigationManager(activity = this)

    /**
     * Only the most recently added BaseFragment gets the press. If none is present, the press is
     * dropped, because super.onBackPressed() is never called.
     */
    override fun onBackPressed() {
        // The most recently added BaseFragment handles the back press
        navigationManager.activity.supportFragmentManager.fragments.asReversed().forEach {
            if (it is BaseFragment) {
                it.onBackPressed()
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        // Store navigation runs only on a fresh start. After a restore, the fragment manager brings
        // back the fragments it already had.
        if (savedInstanceState == null) {
            navigationManager.navigateToStore()
        }

        // Ads setup is checked on every create, as a restore may come in a new process. It is
        // skipped when the SDK is already up, such as for a new activity instance in the same
        // process.
        if (!UnityAds.isInitialized()) {
            val adsConfiguration = AdsConfiguration(getString(R.string.unity_id), null, null, null)
            val adsManager = UnityAdsManager(this, adsConfiguration)
            UnityAds.initialize(adsManager.activity, adsManager.adsConfiguration.networkId, false)
        }
    }

    // PlayGames starts its intents on the activity, so their results come here: hand them on.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
