package com.mitera.wklkd2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One message of a chat; type names the chat it belongs to, role is "user" or "assistant".
 */
@Entity(tableName = "chatInfo")
class ChatInfo(
    var type: String,
    var role: String,
    var content: String,
    var time: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
