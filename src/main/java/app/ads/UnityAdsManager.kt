/*
 * Keeps the activity and ad configuration, plus a listener and banner that BaseFragment tears
 * down.
 */
package app.ads

import androidx.activity.ComponentActivity

import com.dalsatia.ads.UnityAdsListener
import com.unity3d.services.banners.BannerView

class UnityAdsManager(val activity: ComponentActivity, val adsConfiguration: AdsConfiguration) : Ads {

    var listener: UnityAdsListener? = null
    var banner: BannerView? = null
}
