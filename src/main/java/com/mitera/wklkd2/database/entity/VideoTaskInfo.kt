package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A submitted video task still waiting for its result; MainActivity polls every stored row again at
 * start.
 */
@Entity(tableName = "videoTaskInfo")
class VideoTaskInfo(
    var type: String,
    var taskId: String,
    var content: String,
    var imagePath: String,
    var size: String,
    var time: Long,
    var amountPerUse: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
