/*
 * Room table drawingInfo, one row per request; Kotlin nullability maps to the columns, so only
 * imagePath and unwanted may be NULL.
 */
package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored form of bean.DrawingInfo, a text-to-image request.
 */
@Entity(tableName = "drawingInfo")
class DrawingInfo(
    var content: String,
    var aspectRatio: String,
    var width: Int,
    var height: Int,
    var imagePath: String?,
    var degree: Float,
    var style: String,
    var unwanted: String?,
    var interfaceType: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
