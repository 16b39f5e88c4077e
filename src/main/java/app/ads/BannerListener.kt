/*
 * Receives banner events and puts each loaded banner into the given container. A failed load is
 * logged with its error message, and clicks and leaving the app are ignored.
 */
package app.ads

import android.util.Log
import android.view.ViewGroup

import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class BannerListener(private val container: ViewGroup) : BannerView.IListener {

    override fun onBannerLoaded(view: BannerView?) {
        // A null view is skipped, so nothing is added to the container.
        if (view != null) {
            container.addView(view)
            Log.d("UnityAds", "onBannerAdded")
        }
    }

    override fun onBannerFailedToLoad(view: BannerView?, info: BannerErrorInfo?) {
        Log.d("UnityAds", "onBannerFailedToLoad: ${info?.errorMessage}")
    }

    override fun onBannerClick(view: BannerView?) {
    }

    override fun onBannerLeftApplication(view: BannerView?) {
    }
}
