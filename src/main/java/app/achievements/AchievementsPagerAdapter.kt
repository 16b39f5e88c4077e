package app.achievements

import androidx.viewpager.widget.PagerAdapter

class AchievementsPagerAdapter(val fragment: AchievementsFragment) : PagerAdapter() {
    override fun getPageTitle(position: Int): CharSequence {
        // Index must be 0..2, matching the three titles built by PageTitles.
        return fragment.titles[position]
    }
}
