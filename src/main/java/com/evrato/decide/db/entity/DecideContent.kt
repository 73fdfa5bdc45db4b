/*
 * DecideContent is one weighted option of a Decide, parcelled as message then weight.
 */
package com.evrato.decide.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.settings.WeightedItem
import java.io.Serializable

@Keep
class DecideContent(var message: String, var weight:Int=1):WeightedItem,Parcelable, Serializable {
    override fun weight(): Int {
        // A weight of 0 or -3 counts as 1 here, while the weight field and the parcel keep the raw
        // value.
        return if(weight<=0){
            1
        }else{
            weight
        }
    }

    companion object CREATOR : Parcelable.Creator<DecideContent> {
        override fun createFromParcel(source: Parcel): DecideContent {
            // A null message becomes an empty string.
            return DecideContent(
                source.readString() ?: "",
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<DecideContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeInt(weight)
    }

}
