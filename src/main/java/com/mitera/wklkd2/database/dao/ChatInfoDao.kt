/*
 * Room data-access interface for chatInfo rows, grouped by their type string: reads whole groups,
 * pages, counts and the newest row, writes with replace-on-conflict, and deletes by entity, type
 * or time.
 */
package com.mitera.wklkd2.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mitera.wklkd2.database.entity.ChatInfo

@Dao
interface ChatInfoDao {
    @Query("SELECT * FROM chatInfo")
    fun getAll(): List<ChatInfo>

    @Query("SELECT * FROM chatInfo WHERE id IN (:ids)")
    fun getAllByIds(ids: IntArray): List<ChatInfo>

    @Query("SELECT * FROM chatInfo WHERE type = :type")
    fun getInfoInTypeAll(type: String): List<ChatInfo>

    /**
     * Filters by type and by id up to the given id, then skips offset rows and returns at most
     * limit; with no ORDER BY, row order is up to SQLite.
     */
    @Query("SELECT * FROM chatInfo WHERE type = :type AND id <= :id LIMIT :limit OFFSET :offset")
    fun getInfoInTypePage(type: String, id: Int, limit: Int, offset: Int): List<ChatInfo>

    @Query("SELECT COUNT(*) FROM chatInfo WHERE type = :type")
    fun getTypeCount(type: String): Int

    /**
     * Highest id counts as newest; an empty list means no row has that type.
     */
    @Query("SELECT * FROM chatInfo WHERE type = :type ORDER BY id DESC LIMIT 1")
    fun getTypeLast(type: String): List<ChatInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatInfo: ChatInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(chatInfos: List<ChatInfo>)

    /**
     * Delete and insert run in one transaction, so a failed insert leaves the old row in place.
     */
    @Transaction
    fun setLoggedInUser(chatInfo: ChatInfo) {
        delete(chatInfo)
        insert(chatInfo)
    }

    @Update
    fun update(vararg chatInfo: ChatInfo)

    @Delete
    fun delete(vararg chatInfo: ChatInfo)

    @Query("DELETE FROM chatInfo WHERE type = :type")
    fun delete(type: String)

    @Query("UPDATE chatInfo SET type = :type WHERE type = :oldType")
    fun updateChatInfoKey(type: String, oldType: String)

    @Query("SELECT COUNT(*) FROM chatInfo")
    fun getCount(): Int

    @Query("SELECT * FROM chatInfo LIMIT :limit OFFSET :offset")
    fun getAllByParagraph(limit: Int, offset: Int): List<ChatInfo>

    @Query("DELETE FROM chatInfo WHERE time = :time")
    fun delete(time: Long)
}
