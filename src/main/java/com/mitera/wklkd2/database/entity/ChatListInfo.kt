/*
 * Room table chatListInfo: one title and time per row, keyed by an id Room generates.
 */
package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chatListInfo")
class ChatListInfo(
    var title: String,
    var time: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
