/*
 * Room data-access interface for videoTaskInfo rows, grouped by type and keyed by taskId, with
 * paging, counting, replace-on-conflict writes and deletes by entity, taskId or time.
 */
package com.mitera.wklkd2.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mitera.wklkd2.database.entity.VideoTaskInfo

@Dao
interface VideoTaskInfoDao {
    @Query("SELECT * FROM videoTaskInfo")
    fun getAll(): List<VideoTaskInfo>

    @Query("SELECT * FROM videoTaskInfo WHERE id IN (:ids)")
    fun getAllByIds(ids: IntArray): List<VideoTaskInfo>

    @Query("SELECT * FROM videoTaskInfo WHERE type = :type")
    fun getInfoInTypeAll(type: String): List<VideoTaskInfo>

    /**
     * Same type-and-id paging as the other tables: skips offset matches, returns up to limit,
     * without a fixed order.
     */
    @Query("SELECT * FROM videoTaskInfo WHERE type = :type AND id <= :id LIMIT :limit OFFSET :offset")
    fun getInfoInTypePage(type: String, id: Int, limit: Int, offset: Int): List<VideoTaskInfo>

    @Query("SELECT COUNT(*) FROM videoTaskInfo WHERE type = :type")
    fun getTypeCount(type: String): Int

    @Query("SELECT * FROM videoTaskInfo WHERE type = :type ORDER BY id DESC LIMIT 1")
    fun getTypeLast(type: String): List<VideoTaskInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoTaskInfo: VideoTaskInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(videoTaskInfos: List<VideoTaskInfo>)

    /**
     * Runs delete and insert as one transaction, rolling both back if either throws.
     */
    @Transaction
    fun setLoggedInUser(videoTaskInfo: VideoTaskInfo) {
        delete(videoTaskInfo)
        insert(videoTaskInfo)
    }

    @Update
    fun update(vararg videoTaskInfo: VideoTaskInfo)

    @Delete
    fun delete(vararg videoTaskInfo: VideoTaskInfo)

    /**
     * The String and Long delete overloads pick the column: taskId here, time below; each removes
     * all matching rows.
     */
    @Query("DELETE FROM videoTaskInfo WHERE taskId = :taskId")
    fun delete(taskId: String)

    @Query("UPDATE videoTaskInfo SET type = :type WHERE type = :oldType")
    fun updateChatInfoKey(type: String, oldType: String)

    @Query("SELECT COUNT(*) FROM videoTaskInfo")
    fun getCount(): Int

    /**
     * Pages over all rows regardless of type; limit 10 offset 0 gives the first ten rows SQLite
     * returns.
     */
    @Query("SELECT * FROM videoTaskInfo LIMIT :limit OFFSET :offset")
    fun getAllByParagraph(limit: Int, offset: Int): List<VideoTaskInfo>

    @Query("DELETE FROM videoTaskInfo WHERE time = :time")
    fun delete(time: Long)
}
