/*
 * Builds the pager titles from string resources in bronze, silver, gold order, matching the TIERS
 * page indices. The fragment must be attached for getString to resolve them.
 */
package app.achievements

import com.dalsatia.games.R

class PageTitles(val fragment: AchievementsFragment) {
    fun createTitles(): Array<String> {
        return arrayOf(
            fragment.getString(R.string.bronze),
            fragment.getString(R.string.silver),
            fragment.getString(R.string.gold)
        )
    }
}
