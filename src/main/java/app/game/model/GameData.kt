/*
 * Parcelable score record for one game: final score, correct answers and bonus combo, each
 * defaulting to zero.
 */
package app.game.model

import android.os.Parcel
import android.os.Parcelable

data class GameData(
        var finalScore: Int = 0,
        var correctAnswers: Int = 0,
        var bonusCombo: Int = 0
) : Parcelable {
    /**
     * Written as three ints in this order, which any reader must repeat.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(finalScore)
        parcel.writeInt(correctAnswers)
        parcel.writeInt(bonusCombo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameData> = GameDataCreator()
    }
}
