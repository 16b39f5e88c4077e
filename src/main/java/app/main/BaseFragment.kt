/*
 * Base class for game screens. onAttach builds the analytics, preferences, navigation and Unity ad
 * objects from the attaching context. onCreateView then adds Play Games and the achievement
 * unlocker before inflating the subclass's layoutId. onDestroyView undoes this work: it drops
 * pending handler work, unregisters the ad listener and destroys any banner.
 */
package app.main

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dalsatia.PlayGames
import com.dalsatia.games.R
import com.unity3d.ads.UnityAds

import androidx.appcompat.app.AppCompatActivity

import app.ads.Ads
import app.ads.AdsConfiguration
import app.ads.UnityAdsManager
import app.achievements.AchievementUnlocker

abstract class BaseFragment : Fragment() {

    lateinit var analytics: Analytics
    lateinit var data: GamePreferences
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    protected val handler = Handler()
    protected lateinit var ads: Ads
    lateinit var playGames: PlayGames
    lateinit var achievementsManager: AchievementUnlocker
    lateinit var navigationManager: NavigationManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        analytics = Analytics(context)
        data = GamePreferences(context)
        // The attaching context must be an AppCompatActivity, or this cast throws.
        navigationManager = NavigationManager(context as AppCompatActivity)
        // The four IDs are read from string resources, so each fragment attach builds a new
        // manager.
        ads = UnityAdsManager(requireActivity(), AdsConfiguration(getString(R.string.unity_id), getString(R.string.unity_banner_id), getString(R.string.unity_interstitial_id), getString(R.string.unity_rewarded_id)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        playGames = PlayGames(requireActivity(), container)
        // The activity layout must contain R.id.achievementToast, which is looked up on the
        // activity and not on this fragment's view.
        achievementsManager = AchievementUnlocker(requireActivity().findViewById(R.id.achievementToast), playGames, data)
        return inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onDestroyView() {
        // Passing null clears every posted callback and message, so delayed work never runs on a
        // destroyed view.
        handler.removeCallbacksAndMessages(null)
        // The cast holds because onAttach always assigns a UnityAdsManager.
        val banner = (ads as UnityAdsManager).banner
        UnityAds.removeListener((ads as UnityAdsManager).listener)
        if (banner != null) {
            banner.destroy()
        }
        super.onDestroyView()
    }

    protected abstract val layoutId: Int
    protected open fun onFragmentResumed() {}
    protected open fun onPrepare() {}

    /** MainActivity hands the Back press to the most recently added BaseFragment. */
    abstract fun onBackPressed()
}
