package app.game.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the three ints in the order that GameData.writeToParcel writes them.
 */
class GameDataCreator : Parcelable.Creator<GameData> {
    override fun createFromParcel(parcel: Parcel): GameData {
        // Kotlin evaluates arguments left to right, so the three reads keep the written order.
        return GameData(parcel.readInt(), parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<GameData?> = arrayOfNulls(size)
}
