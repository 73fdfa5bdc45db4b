package com.evrato.decide.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import decide.converter.DecideContentConverter
import java.io.Serializable

@Keep
@Entity(tableName = "decide")
@TypeConverters(value = [DecideContentConverter::class])
class Decide(@PrimaryKey(autoGenerate = true) var id: Long,var title: String,var contents: List<DecideContent>?): Parcelable, Serializable {

    var shareType: Int = 0

    var isShare: Boolean = false

    companion object CREATOR : Parcelable.Creator<Decide> {
        override fun createFromParcel(source: Parcel): Decide {
            val id = source.readLong()
            val title = source.readString()
            val relyId = source.readString()
            val relyType = source.readInt()
            val relyUserId = source.readString()
            val relyUserName = source.readString()
            // A null contents list written by writeTypedList comes back as null here, which the
            // nullable constructor parameter accepts.
            val contents = source.createTypedArrayList(DecideContent.CREATOR)
            return Decide(
                id,
                title ?: "",
                contents
            ).also {
                it.relyId = relyId ?: ""
                it.relyType = relyType
                it.relyUserId = relyUserId ?: ""
                it.relyUserName = relyUserName ?: ""
            }
        }

        override fun newArray(size: Int): Array<Decide?> {
            return arrayOfNulls(size)
        }
    }

    @ColumnInfo(defaultValue = "0")
    var lastModify: Long = 0

    @ColumnInfo(defaultValue = "0")
    var create: Long = 0

    var remark: String = ""

    var relyCount: Long = 0

    var relyId: String = ""

    /**
     * Holds a RelyType ordinal, so LOCAL is stored as 0; reordering the enum changes what existing
     * rows mean.
     */
    var relyType: Int = RelyType.LOCAL.ordinal

    var relyUserId: String = ""

    var relyUserName: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(relyId)
        dest.writeInt(relyType)
        dest.writeString(relyUserId)
        dest.writeString(relyUserName)
        // Read back with createTypedArrayList, so it must be written as a typed list
        dest.writeTypedList(contents)
    }

    fun getRely(): DecideRely {
        // relyUserId is not carried into the result.
        return DecideRely(relyId, relyType, relyUserName)
    }


}
