/*
 * Rebuilds a GameCard from five strings and one int, the int read third, matching the
 * constructor's argument order.
 */
package app.game.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a GameCard back in the order that GameCard.writeToParcel writes it.
 */
class GameCardCreator : Parcelable.Creator<GameCard> {
    override fun createFromParcel(parcel: Parcel): GameCard {
        // Each !! throws if a string field was parcelled as null.
        return GameCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<GameCard?> = arrayOfNulls(size)
}
