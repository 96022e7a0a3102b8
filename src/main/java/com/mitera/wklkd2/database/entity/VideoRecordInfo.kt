/*
 * Room entity for videoRecordInfo; properties declared in the body are columns just like the
 * constructor ones.
 */
package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the records tab. status: 0 failed, 1 done, 2 in progress.
 */
@Entity(tableName = "videoRecordInfo")
class VideoRecordInfo(
    var type: String,
    var content: String,
    var imagePath: String,
    var url: String,
    var videoPath: String,
    var size: String,
    var time: Long,
    var completionTime: Long,
    var status: Int,
    var userName: String
) {
    /**
     * These two are not constructor parameters, so they start null until assigned.
     */
    var taskId: String? = null
    var videoPreviewPath: String? = null

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
