package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One AI writing answer of the history: sendData is the idea sent, result the text received.
 */
@Entity(tableName = "creationRecordInfo")
class CreationRecordInfo(
    var type: Int,
    var title: String,
    var sendData: String,
    var result: String,
    var time: Long,
    var userName: String,
    var imagePath: String,
    var switchTextOrImg: Int,
    var tagTextOrVideo: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
