/*
 * Room entity for creationListInfo; the Booleans isCollect and isHistory decide which DAO list
 * queries return a row, ordered by collectTime and historyTime.
 */
package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mitera.wklkd2.bean.ContentConverter
import com.mitera.wklkd2.bean.CreationContentInfo

/**
 * The content list is stored as one JSON column through ContentConverter.
 */
@Entity(tableName = "creationListInfo")
@TypeConverters(ContentConverter::class)
class CreationListInfo(
    var title2: String?,
    var title: String?,
    var introduction: String?,
    var messageContent: String?,
    var collectTime: Long,
    var historyTime: Long,
    var image: String?,
    var backImage: String?,
    var content: List<CreationContentInfo>,
    var isCollect: Boolean,
    var isHistory: Boolean,
    var isSeleted: Boolean
) {
    /**
     * Left at 0, Room assigns a new id on insert; a nonzero id makes a REPLACE insert overwrite
     * that row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
