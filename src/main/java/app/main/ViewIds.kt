/*
 * Screens look ids up through this object rather than R.id directly. Each property copies the
 * matching generated R.id value.
 */
package app.main

import com.dalsatia.games.R

/**
 * The view ids that the screens look up, each under its own name.
 */
object ViewIds {
    val achievementsButton = R.id.achievementsButton
    val achievementsImage = R.id.achievementsImage
    val achievementsPager = R.id.achievementsPager
    val answer1Button = R.id.answer1Button
    val answer2Button = R.id.answer2Button
    val answer3Button = R.id.answer3Button
    val answer4Button = R.id.answer4Button
    val arcadeButton = R.id.arcadeButton
    val bannerLayout = R.id.bannerLayout
    val cardImage = R.id.cardImage
    val checkMark = R.id.checkMark
    val comboTextView = R.id.comboTextView
    val desc = R.id.desc
    val finalScoreTextView = R.id.finalScoreTextView
    val gameImage = R.id.gameImage
    /**
     * Shown in place of homeButtons by HomeAction 14.
     */
    val gameModeButtons = R.id.gameModeButtons
    val gameOverLayout = R.id.gameOverLayout
    val headerLayout = R.id.headerLayout
    val highscoreTextView = R.id.highscoreTextView
    val homeButton = R.id.homeButton
    val homeButtons = R.id.homeButtons
    val icon = R.id.icon
    val laterButton = R.id.laterButton
    /**
     * AnimationStartAction 7 makes this visible, and 8 does the same for leaderboardTimeButton.
     */
    val leaderboardArcadeButton = R.id.leaderboardArcadeButton
    val leaderboardTimeButton = R.id.leaderboardTimeButton
    val leaderboardsButton = R.id.leaderboardsButton
    val livesLayout = R.id.livesLayout
    val mainLayout = R.id.mainLayout
    val messageTextView = R.id.messageTextView
    val moreGamesButton = R.id.moreGamesButton
    val neverButton = R.id.neverButton
    /**
     * BaseGameFragment looks this up as a MaterialButton: the action button that setExtra labels
     * and IndexedClickListener 0 drives.
     */
    val nextTextView = R.id.nextTextView
    val okButton = R.id.okButton
    /**
     * Shown in place of homeButtons by HomeAction 18.
     */
    val optionButtons = R.id.optionButtons
    val optionsButton = R.id.optionsButton
    val percentageTextView = R.id.percentageTextView
    val playButton = R.id.playButton
    val practiceButton = R.id.practiceButton
    /**
     * showGameOver hides this and shows gameOverLayout.
     */
    val questionLayout = R.id.questionLayout
    val rateButton = R.id.rateButton
    val removeAdsButton = R.id.removeAdsButton
    val retryButton = R.id.retryButton
    val rulesTextView = R.id.rulesTextView
    /**
     * updateSignInButtons shows exactly one of this and signOutButton, depending on whether an
     * account is signed in.
     */
    val signInButton = R.id.signInButton
    val signOutButton = R.id.signOutButton
    val startButton = R.id.startButton
    val subtitle = R.id.subtitle
    val timeAttackButton = R.id.timeAttackButton
    /**
     * TimeAttackModeFragment writes the seconds left here on each tick.
     */
    val timeTextView = R.id.timeTextView
    val titleButton = R.id.titleButton
    val titlePageIndicator = R.id.titlePageIndicator
}
