package unnamed

import android.graphics.Color

/**
 * The fill colour of a screen's title button, and of the Play Games buttons.
 */
enum class ButtonTheme(val color: Int) {
    /**
     * Color.rgb sets alpha to 255, so every fill is opaque.
     */
    ACHIEVEMENTS(Color.rgb(0x6A, 0x1B, 0x9A)),
    BUY(Color.rgb(0xC6, 0x28, 0x28)),
    PLAY_GAMES(Color.rgb(0x2E, 0x7D, 0x32)),
    RULES(Color.rgb(0x15, 0x65, 0xC0))
}
