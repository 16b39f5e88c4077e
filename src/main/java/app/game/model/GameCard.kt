/*
 * Parcelable game card holding an id, a title, an image resource id and three answer strings;
 * GameCardCreator rebuilds it from a parcel.
 */
package app.game.model

import android.os.Parcel
import android.os.Parcelable

data class GameCard(
        var id: String,
        var title: String,
        var imageSrc: Int,
        var answer1: String,
        var answer2: String,
        var answer3: String
) : Parcelable {
    /**
     * Fields are written in declaration order, and reading them back must follow exactly the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(imageSrc)
        parcel.writeString(answer1)
        parcel.writeString(answer2)
        parcel.writeString(answer3)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameCard> = GameCardCreator()
    }
}
