package app.game.model

import com.dalsatia.games.R

/**
 * The cards of one game: each shows a shape, the title names it and the three answers are wrong.
 * A game's deck is 341 cards: shuffled passes of the twelve shapes, so none comes back within a pass.
 */
object Deck {
    /**
     * Each pass shuffles all twelve shapes anew, so a shape can show twice in a row where two
     * passes meet. 341 cards are 28 full passes of 12 (336) and 5 cards of a 29th. The sequence is
     * endless; take bounds it.
     */
    fun cards(): List<GameCard> = generateSequence { shapes.shuffled() }.flatten().take(341).toList()

    /**
     * Each wrong answer is the title of another card that shares the card's colour or its shape,
     * so titles and wrong answers must change together.
     */
    private val shapes = listOf(
            GameCard("1", "Red circle", R.drawable.card_red_circle, "Red square", "Blue circle", "Orange circle"),
            GameCard("2", "Red square", R.drawable.card_red_square, "Red circle", "Blue square", "Purple square"),
            GameCard("3", "Blue circle", R.drawable.card_blue_circle, "Blue square", "Green circle", "Red circle"),
            GameCard("4", "Blue square", R.drawable.card_blue_square, "Blue circle", "Green square", "Purple square"),
            GameCard("5", "Green circle", R.drawable.card_green_circle, "Green square", "Blue circle", "Yellow circle"),
            GameCard("6", "Green square", R.drawable.card_green_square, "Green circle", "Yellow square", "Blue square"),
            GameCard("7", "Yellow circle", R.drawable.card_yellow_circle, "Yellow square", "Orange circle", "Green circle"),
            GameCard("8", "Yellow square", R.drawable.card_yellow_square, "Yellow circle", "Orange square", "Red square"),
            GameCard("9", "Orange circle", R.drawable.card_orange_circle, "Orange square", "Red circle", "Yellow circle"),
            GameCard("10", "Orange square", R.drawable.card_orange_square, "Orange circle", "Yellow square", "Red square"),
            GameCard("11", "Purple circle", R.drawable.card_purple_circle, "Purple square", "Blue circle", "Red circle"),
            GameCard("12", "Purple square", R.drawable.card_purple_square, "Purple circle", "Blue square", "Green square")
    )
}
