/*
 * Swaps the screen shown in R.id.content. A game-mode code picks the fragment, and the store route
 * opens HomeFragment.
 */
package app.main

import androidx.fragment.app.Fragment

import com.dalsatia.games.R

import androidx.appcompat.app.AppCompatActivity

import app.home.ui.HomeFragment
import app.main.modes.PracticeModeFragment
import app.main.modes.TimeAttackModeFragment
import app.screens.GameFragment

class NavigationManager(val activity: AppCompatActivity) {

    fun navigateTo(gameMode: Int) {
        // 101 opens practice, and any code other than 100 or 101 opens time attack.
        val fragment: Fragment = when (gameMode) {
            100 -> GameFragment()
            101 -> PracticeModeFragment()
            else -> TimeAttackModeFragment()
        }
        replaceFragment(fragment)
    }

    fun navigateToStore() {
        replaceFragment(HomeFragment())
    }

    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The old fragment is removed and the new one is added in one transaction. Nothing goes on
        // the back stack, so Back does not undo the swap.
        val current = fragmentManager.findFragmentById(R.id.content)
        if (current != null) {
            transaction.remove(current)
        }
        transaction.add(R.id.content, fragment)
        transaction.commit()
    }
}
