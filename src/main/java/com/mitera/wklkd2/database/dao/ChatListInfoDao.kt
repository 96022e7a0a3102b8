/*
 * Room data-access interface for chatListInfo rows, with listing newest time first, lookup by id
 * or title, substring search and replace-on-conflict writes.
 */
package com.mitera.wklkd2.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mitera.wklkd2.database.entity.ChatListInfo

@Dao
interface ChatListInfoDao {
    @Query("SELECT * FROM chatListInfo ORDER BY time DESC")
    fun getAll(): List<ChatListInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatListInfo: ChatListInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(chatListInfos: List<ChatListInfo>)

    @Query("SELECT * FROM chatListInfo WHERE id = :id")
    fun getByIds(id: Int): ChatListInfo

    @Query("SELECT * FROM chatListInfo WHERE title = :title")
    fun getTitle(title: String): List<ChatListInfo>

    /**
     * Removes then reinserts the row in one transaction; a failure in either step rolls back both.
     */
    @Transaction
    fun setLoggedInUser(chatListInfo: ChatListInfo) {
        delete(chatListInfo)
        insert(chatListInfo)
    }

    @Update
    fun update(vararg chatListInfo: ChatListInfo)

    @Delete
    fun delete(vararg chatListInfo: ChatListInfo)

    @Query("SELECT COUNT(*) FROM chatListInfo")
    fun getCount(): Int

    @Query("SELECT * FROM chatListInfo LIMIT :limit OFFSET :offset")
    fun getAllByParagraph(limit: Int, offset: Int): List<ChatListInfo>

    /**
     * Removes every row whose time equals the value, not just one.
     */
    @Query("DELETE FROM chatListInfo WHERE time = :time")
    fun delete(time: Long)

    /**
     * Wraps title in % wildcards, so "ab" matches "cabd"; SQLite LIKE ignores ASCII case by
     * default.
     */
    @Query("SELECT * FROM chatListInfo WHERE title LIKE '%' || :title || '%'")
    fun searchTitle(title: String): List<ChatListInfo>
}
