/*
 * A multi-type list item, whose itemType selects the adapter's view type, made Parcelable so it
 * can travel in Bundles and Intents. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.mitera.wklkd2.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class CreationContentInfo(
    override val itemType: Int,
    var title: String,
    var spanCount: Int = 4,
    var data:List<String>? = null,
    var data1:List<String>? = null,
    var inputPrompt: String? = null,
    var notNull:Boolean = true,
    var height:Int=0
):Parcelable  , MultiItemEntity {
    /**
     * Reads in writeToParcel order; title uses !!. The two lists and inputPrompt may come back
     * null, because a null list is written as a -1 length.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(title)
        parcel.writeInt(spanCount)
        parcel.writeStringList(data)
        parcel.writeStringList(data1)
        parcel.writeString(inputPrompt)
        // The Boolean takes one byte, 1 for true and 0 for false, and the constructor decodes it
        // as nonzero.
        parcel.writeByte(if (notNull) 1 else 0)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<CreationContentInfo> {

        override fun createFromParcel(parcel: Parcel): CreationContentInfo {
            return CreationContentInfo(parcel)
        }


        override fun newArray(size: Int): Array<CreationContentInfo?> {
            return arrayOfNulls(size)
        }


    }
}
