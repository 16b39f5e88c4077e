/*
 * Shows the achievements screen: a pager of bronze, silver and gold lists, a completion percentage
 * weighted by tier, and dialogs for the first visit and for full completion.
 * AchievementsPagerAdapter builds each page by calling back into createAchievementView and by
 * reading titles. Both must be ready before the adapter asks for pages. Earned state comes from
 * data.getFlag, using the same ids as the adapter and AchievementUnlocker. Back navigation opens
 * the store rather than popping the back stack.
 */
package app.achievements

import android.app.AlertDialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerTitleStrip
import androidx.viewpager.widget.ViewPager
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.main.BaseFragment
import app.main.ViewIds
import common.android.ui.extensions.setupButtonColor
import androidx.core.view.ViewCompat
import unnamed.ActionClickListener
import unnamed.ButtonTheme
import unnamed.DialogClickListener

class AchievementsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.achievements_fragment

    /**
     * Built on first use from the fragment's resources, so it must not be read before the fragment
     * is attached. The adapter indexes it by page position.
     */
    val titles by lazy {
        PageTitles(this).createTitles()
    }

    override fun onBackPressed() {
        navigationManager.navigateToStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<ViewPager>(ViewIds.achievementsPager).adapter = AchievementsPagerAdapter(this)
        // Restyles the title strip's TextView children with the game font at 22sp. Only the
        // children present at this moment are changed.
        for (i in 0 until requireView().findViewById<PagerTitleStrip>(ViewIds.titlePageIndicator).childCount) {
            val child = requireView().findViewById<PagerTitleStrip>(ViewIds.titlePageIndicator).getChildAt(i)
            if (child is TextView) {
                child.typeface = ResourcesCompat.getFont(child.context, R.font.game)
                child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            }
        }

        val percentTextView = requireView().findViewById<MaterialTextView>(ViewIds.percentageTextView)
        // 5 bronze worth 1 point, 4 silver worth 2 points, 4 gold worth 3 points
        val total = 5 * 1 + 4 * 2 + 4 * 3
        // Each earned flag adds its tier weight: 1 per bronze, 2 per silver and 3 per gold. With
        // all five bronze and one silver earned, current is 7.
        var current = 0
        if (data.getFlag("CgkI4Yab444DEAIQAg")) {
            current++
        }
        if (data.getFlag("CgkI4Yab444DEAIQAw")) {
            current++
        }
        if (data.getFlag("CgkI4Yab444DEAIQBA")) {
            current++
        }
        if (data.getFlag("CgkI4Yab444DEAIQBQ")) {
            current++
        }
        if (data.getFlag("CgkI4Yab444DEAIQBg")) {
            current++
        }

        if (data.getFlag("CgkI4Yab444DEAIQCA")) {
            current += 2
        }
        if (data.getFlag("CgkI4Yab444DEAIQCQ")) {
            current += 2
        }
        if (data.getFlag("CgkI4Yab444DEAIQCg")) {
            current += 2
        }
        if (data.getFlag("CgkI4Yab444DEAIQCw")) {
            current += 2
        }

        if (data.getFlag("CgkI4Yab444DEAIQDA")) {
            current += 3
        }
        if (data.getFlag("CgkI4Yab444DEAIQDQ")) {
            current += 3
        }
        if (data.getFlag("CgkI4Yab444DEAIQDg")) {
            current += 3
        }
        if (data.getFlag("CgkI4Yab444DEAIQEA")) {
            current += 3
        }

        // Integer division rounds down, so 7 * 100 / 25 gives 28. The value reaches 100 only when
        // every weighted flag is set, because 24 of 25 gives 96.
        val percentage = current * 100 / total

        // Full completion also needs data.shouldShowAllTrophies. The analytics event is logged
        // before the non-cancelable dialog opens.
        if (percentage == 100 && data.shouldShowAllTrophies()) {
            analytics.getFirebaseAnalytics().logEvent("all_achievements", null)
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setIcon(R.drawable.icon)
                .setTitle(R.string.bravo)
                .setMessage(R.string.all_trophies_success)
                .setPositiveButton(R.string.finally_, DialogClickListener(1, this))
                .show()
        }
        percentTextView.text = "$percentage%"
        // firstTrophyTime defaults to true, so the challenge dialog appears until something stores
        // false, and nothing in this method does. It can open together with the completion dialog
        // when both conditions hold.
        if (data.prefs.getBoolean("firstTrophyTime", true)) {
            AlertDialog.Builder(context)
                .setTitle(R.string.challenge)
                .setCancelable(false)
                .setIcon(R.drawable.icon)
                .setMessage(R.string.all_trophies)
                .setPositiveButton(R.string.challenge_accepted, DialogClickListener(0, this))
                .show()
        }
        // Only when an account is signed in does the achievements image become visible, clickable
        // and raised by 10 elevation.
        if (playGames.hasSignedInAccount()) {
            requireView().findViewById<ImageView>(ViewIds.achievementsImage).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.achievementsImage)
                .setOnClickListener(ActionClickListener(2, this))
            ViewCompat.setElevation(requireView().findViewById<ImageView>(ViewIds.achievementsImage), 10f)
        }
        requireView().findViewById<ConstraintLayout>(ViewIds.mainLayout)
            .setBackgroundColor(data.getBackgroundColor())
        requireView().findViewById<MaterialButton>(ViewIds.titleButton)
            .setupButtonColor(data, ButtonTheme.ACHIEVEMENTS)
        requireView().findViewById<PagerTitleStrip>(ViewIds.titlePageIndicator).setBackgroundColor(
            data.getBackgroundColor()
        )
    }

    /**
     * Builds one row for a page. The subtitle takes the on-background text colour, and only earned
     * rows switch the check mark to the filled drawable. Other rows keep the image the layout
     * defines.
     */
    fun createAchievementView(title: String, subtitle: String, checked: Boolean): View {
        // With a null parent, the inflated root's own layout attributes are not applied, and the
        // row takes the defaults of the LinearLayout that adds it.
        val view = layoutInflater.inflate(R.layout.achievement_item, null)
        view.findViewById<TextView>(ViewIds.titleButton).text = title
        view.findViewById<TextView>(ViewIds.subtitle).text = subtitle
        view.findViewById<TextView>(ViewIds.subtitle).setTextColor(data.getTextOnBackgroundColor())
        if (checked) {
            view.findViewById<ImageView>(ViewIds.checkMark).setImageResource(R.drawable.checkmark_full_light)
        }
        return view
    }

}
