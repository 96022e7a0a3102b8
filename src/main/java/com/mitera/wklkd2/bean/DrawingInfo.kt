/*
 * Parcelable holder for drawing settings: content, aspect ratio, width, height, an optional image
 * path, degree, style, optional unwanted text and interface type. Its Parcel constructor reads the
 * nine fields back in the same order writeToParcel writes them.
 */
package com.mitera.wklkd2.bean

import android.os.Parcel
import android.os.Parcelable

class DrawingInfo (
    var content: String,
    var aspectRatio: String,
    var width: Int,
    var height: Int,
    var imagePath: String?,
    var degree: Float,
    var style: String,
    var unwanted: String?,
    var interfaceType: String
):Parcelable {

    /**
     * The non-null Strings are read with !!; only imagePath and unwanted may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(aspectRatio)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(imagePath)
        // Float is written with writeFloat, so it must be read with readFloat at the same
        // position.
        parcel.writeFloat(degree)
        parcel.writeString(style)
        parcel.writeString(unwanted)
        parcel.writeString(interfaceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is required for Android to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DrawingInfo> {
        override fun createFromParcel(parcel: Parcel): DrawingInfo {
            return DrawingInfo(parcel)
        }

        override fun newArray(size: Int): Array<DrawingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
