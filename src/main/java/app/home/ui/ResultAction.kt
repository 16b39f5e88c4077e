package app.home.ui

/**
 * The sign-in result callback (action 1): a successful sign-in replays the earned achievements.
 */
class ResultAction(val action: Int, val home: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Other actions and failed sign-ins do nothing.
        if (action == 1 && success) {
            home.achievementsManager.unlockEarnedAchievements()
        }
    }
}
