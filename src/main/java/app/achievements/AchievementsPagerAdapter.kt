/*
 * Supplies the achievements pager with one scrolling page per tier. TIERS holds, for each page,
 * the id and the title and description resources of each achievement. instantiateItem turns these
 * into rows through the fragment's createAchievementView and reads earned state from the
 * fragment's data. Page titles come from fragment.titles, which PageTitles fills in the same
 * bronze, silver, gold order.
 */
package app.achievements

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewpager.widget.PagerAdapter
import com.dalsatia.games.R

class AchievementsPagerAdapter(val fragment: AchievementsFragment) : PagerAdapter() {
    /**
     * Indexes titles directly, so titles needs at least as many entries as TIERS has pages.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return fragment.titles[position]
    }

    /**
     * One page per tier, which gives three pages.
     */
    override fun getCount() = TIERS.size

    /** A page lists its tier's achievements, checked when earned. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val list = LinearLayout(container.context)
        list.orientation = LinearLayout.VERTICAL
        for ((id, title, desc) in TIERS[position]) {
            list.addView(fragment.createAchievementView(fragment.getString(title), fragment.getString(desc), fragment.data.getFlag(id)))
        }
        // The list is wrapped in a ScrollView so a long tier can scroll. The ScrollView itself is
        // the page object handed back to the pager.
        val page = ScrollView(container.context)
        page.addView(list)
        container.addView(page)
        return page
    }

    /**
     * Removes the same ScrollView that instantiateItem added and returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }

    /**
     * Identity comparison works because instantiateItem returns the added view itself as the page
     * key.
     */
    override fun isViewFromObject(view: View, page: Any) = view === page

    companion object {
        /** Bronze, silver and gold: each achievement's id, title and description. */
        val TIERS = arrayOf(
            arrayOf(
                Triple("CgkI4Yab444DEAIQAg", R.string.t_bronze_1, R.string.d_bronze_1),
                Triple("CgkI4Yab444DEAIQAw", R.string.t_combo_kid, R.string.d_combo_kid),
                Triple("CgkI4Yab444DEAIQBA", R.string.t_bronze_2, R.string.d_bronze_2),
                Triple("CgkI4Yab444DEAIQBQ", R.string.t_bronze_3, R.string.d_bronze_3),
                Triple("CgkI4Yab444DEAIQBg", R.string.t_bronze_4, R.string.d_bronze_4)
            ),
            arrayOf(
                Triple("CgkI4Yab444DEAIQCA", R.string.t_silver_1, R.string.d_silver_1),
                Triple("CgkI4Yab444DEAIQCQ", R.string.t_combo_pro, R.string.d_combo_pro),
                Triple("CgkI4Yab444DEAIQCg", R.string.t_silver_2, R.string.d_silver_2),
                Triple("CgkI4Yab444DEAIQCw", R.string.t_silver_3, R.string.d_silver_3)
            ),
            arrayOf(
                Triple("CgkI4Yab444DEAIQDA", R.string.t_gold_1, R.string.d_gold_1),
                Triple("CgkI4Yab444DEAIQDQ", R.string.t_combo_master, R.string.d_combo_master),
                Triple("CgkI4Yab444DEAIQDg", R.string.t_gold_2, R.string.d_gold_2),
                Triple("CgkI4Yab444DEAIQEA", R.string.t_gold_3, R.string.d_gold_3)
            )
        )
    }
}
