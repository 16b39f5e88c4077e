package app.screens

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ads.BannerListener
import app.ads.FunctionHolder
import app.ads.UnityAdsManager
import app.game.model.ActionItem
import app.game.model.Deck
import app.game.model.ExtraNext
import app.game.model.ExtraNone
import app.game.model.GameData
import app.home.ui.setPrefInt
import app.main.ViewIds
import com.dalsatia.ads.UnityAdsListener
import com.dalsatia.games.R
import com.google.android.material.button.MaterialButton
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import common.android.ui.extensions.setupButton
import unnamed.ActionClickListener
import unnamed.IndexedClickListener

/**
 * One game: the mode's header, the card, its four answers, the action button and, at the end, the
 * game-over view. The game ends when its cards run out.
 */
abstract class BaseGameFragment : ScreenFragment() {

    override val layoutId = R.layout.game_fragment

    abstract val headerLayoutId: Int

    var gameData = GameData()

    val animators = mutableListOf<ViewPropertyAnimator>()

    /** Index in the deck of the card on screen. */
    var questionIndex = -1

    /** The cards of one game: the whole deck. */
    protected open val cards = Deck.cards()

    private val answerIds = listOf(ViewIds.answer1Button, ViewIds.answer2Button, ViewIds.answer3Button, ViewIds.answer4Button)

    override fun onBackPressed() {
        navigationManager.navigateToStore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mode's header goes into headerLayout before any view in it is looked up.
        layoutInflater.inflate(headerLayoutId, view.findViewById<ViewGroup>(ViewIds.headerLayout), true)
        answerIds.forEachIndexed { i, id ->
            view.findViewById<MaterialButton>(id).setupButton(data, ActionClickListener(5 + i, this))
        }
        view.findViewById<MaterialButton>(ViewIds.nextTextView).setupButton(data, IndexedClickListener(0, this))
        view.findViewById<ImageView>(ViewIds.cardImage).setOnClickListener(ActionClickListener(0, ::showImage))
        view.findViewById<MaterialButton>(ViewIds.signInButton).setupButton(data, ActionClickListener(3, this))
        view.findViewById<MaterialButton>(ViewIds.signOutButton).setupButton(data, ActionClickListener(4, this))
        view.findViewById<MaterialButton>(ViewIds.retryButton).setupButton(data, ActionClickListener(0, ::retry))
        view.findViewById<MaterialButton>(ViewIds.homeButton).setupButton(data, ActionClickListener(1, navigationManager::navigateToStore))
        view.setBackgroundColor(data.getBackgroundColor())
        if (data.shouldShowAds()) {
            // The cast fails unless ads is a UnityAdsManager.
            val adsManager = ads as UnityAdsManager
            adsManager.banner = BannerView(adsManager.activity, adsManager.adsConfiguration.bannerId).apply {
                setListener(BannerListener(view.findViewById(ViewIds.bannerLayout)))
                load()
            }
        }
        // Shows card 0 and clears the action button.
        resetAnswers()
        setExtra(ExtraNone)
    }

    /** One answer per card: the buttons stay off until the next card. */
    override fun handleButtonClick(button: MaterialButton) {
        // Disabled before judging, so a second tap cannot score or lose a life again on the same
        // card.
        answerIds.forEach { requireView().findViewById<View>(it).isEnabled = false }
        super.handleButtonClick(button)
    }

    /** Shows the next card with its answers in a random order, or ends the game after the last. */
    fun resetAnswers() {
        questionIndex++
        if (questionIndex == cards.size) {
            onGameOver()
            return
        }
        val card = cards[questionIndex]
        // Judging compares button text with this title, so no card's wrong answer may equal its
        // title.
        rightAnswer = card.title
        requireView().findViewById<ImageView>(ViewIds.cardImage).setImageResource(card.imageSrc)
        // Shuffled for each card so the right answer changes place; the four buttons take the list
        // in order.
        listOf(card.title, card.answer1, card.answer2, card.answer3).shuffled().forEachIndexed { i, answer ->
            requireView().findViewById<MaterialButton>(answerIds[i]).run {
                text = answer
                isEnabled = true
            }
        }
    }

    /** The action button shows the item's label and icon, enabled as the item says. */
    fun setExtra(item: ActionItem) {
        requireView().findViewById<MaterialButton>(ViewIds.nextTextView).run {
            // A null label leaves the button without text.
            text = if (item.labelRes != null) getString(item.labelRes) else ""
            setIconResource(item.iconRes ?: 0)
            isEnabled = item.isEnabled
        }
    }

    fun scheduleAction(action: View.OnClickListener) {
        // The view passed to onClick is null. onGameOver removes the post if the game ends within
        // the 500 ms.
        handler.postDelayed({ action.onClick(null) }, 500L)
    }

    override fun onAnswer(answer: MaterialButton) {
        // Only counts the answer; each mode decides what follows.
        gameData.correctAnswers++
    }

    open fun onNextClicked() {
        resetAnswers()
        setExtra(ExtraNone)
    }

    override fun onLifeLost() {
        setExtra(ExtraNext)
    }

    /**
     * Stores the mode's highscore, then shows the game-over view, after the interstitial while ads
     * are on and one is ready.
     */
    open fun onGameOver() {
        // Clears every pending post first, the countdown and scheduled actions included, so none
        // runs on the game-over view.
        handler.removeCallbacksAndMessages(null)
        // Any mode other than 100 and 102 uses the practice key.
        val key = when (data.getGameMode()) {
            100 -> "highscore"
            102 -> "highscoreTimeAttack"
            else -> "highscorePractice"
        }
        // Stored only when beaten; a missing key reads 0, so a final score of 0 is never stored.
        if (gameData.finalScore > data.prefs.getInt(key, 0)) {
            setPrefInt(data.prefs, key, gameData.finalScore)
        }
        // ads must be a UnityAdsManager even with ads off, since the cast comes before the check.
        val adsManager = ads as UnityAdsManager
        val interstitialId = adsManager.adsConfiguration.interstitialId
        if (data.shouldShowAds() && interstitialId != null && UnityAds.isReady(interstitialId)) {
            // The listener is built once and reused; only its callback is replaced on each game
            // over.
            if (adsManager.listener == null) {
                adsManager.listener = UnityAdsListener(viewLifecycleOwner.lifecycle, adsManager.adsConfiguration)
            }
            // With an ad shown, showGameOver runs from the ad callback instead of here.
            adsManager.listener!!.adCallback = FunctionHolder(::showGameOver)
            UnityAds.addListener(adsManager.listener)
            UnityAds.show(adsManager.activity, interstitialId)
        } else {
            showGameOver()
        }
    }

    fun showGameOver() {
        requireView().findViewById<View>(ViewIds.questionLayout).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.gameOverLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.finalScoreTextView).text = getString(R.string.final_score, gameData.finalScore)
        requireView().findViewById<TextView>(ViewIds.highscoreTextView).text = getString(R.string.highscore, data.getCurrentHighscore())
        updateSignInButtons()
    }

    /** Retry goes through the buy prompt while ads are on and the prompt is on. */
    fun retry() {
        // The prompt counts as on while promptForBuy has never been stored.
        if (data.shouldShowAds() && data.prefs.getBoolean("promptForBuy", true)) {
            navigationManager.replaceFragment(BuyFragment())
        } else {
            navigationManager.navigateTo(data.getGameMode())
        }
    }

    /** The card image opens zoomable over the game; Back brings the game back. */
    fun showImage() {
        val image = ImageFragment()
        image.arguments = bundleOf("imageId" to cards[questionIndex].imageSrc)
        // add, not replace, keeps the game under the image; addToBackStack lets Back take the
        // image away.
        navigationManager.activity.supportFragmentManager.beginTransaction()
            .add(R.id.content, image)
            .addToBackStack(null)
            .commit()
    }
}
