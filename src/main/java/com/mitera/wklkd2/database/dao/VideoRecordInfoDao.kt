/*
 * Room data-access interface for videoRecordInfo rows, looked up by id, userName, taskId or type,
 * with paging, counting and replace-on-conflict writes. The two userName queries differ only in
 * that one sorts by completionTime, newest first.
 */
package com.mitera.wklkd2.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mitera.wklkd2.database.entity.VideoRecordInfo

@Dao
interface VideoRecordInfoDao {
    @Query("SELECT * FROM videoRecordInfo")
    fun getAll(): List<VideoRecordInfo>

    @Query("SELECT * FROM videoRecordInfo WHERE id IN (:ids)")
    fun getAllByIds(ids: IntArray): List<VideoRecordInfo>

    @Query("SELECT * FROM videoRecordInfo WHERE userName = :userName")
    fun getInfoInTypeAll(userName: String): List<VideoRecordInfo>

    @Query("SELECT * FROM videoRecordInfo WHERE taskId = :taskId")
    fun getInfoInTypeSingle(taskId: String): VideoRecordInfo

    @Query("SELECT * FROM videoRecordInfo WHERE userName = :userName ORDER BY completionTime DESC")
    fun getInfoInTypeAll2(userName: String): List<VideoRecordInfo>

    /**
     * Takes type rows with id not above the given id; offset 20, limit 10 returns the 21st to 30th
     * such rows in SQLite's scan order.
     */
    @Query("SELECT * FROM videoRecordInfo WHERE type = :type AND id <= :id LIMIT :limit OFFSET :offset")
    fun getInfoInTypePage(type: String, id: Int, limit: Int, offset: Int): List<VideoRecordInfo>

    @Query("SELECT COUNT(*) FROM videoRecordInfo WHERE type = :type")
    fun getTypeCount(type: String): Int

    /**
     * Picks the row with the largest id for the type; empty when none match.
     */
    @Query("SELECT * FROM videoRecordInfo WHERE type = :type ORDER BY id DESC LIMIT 1")
    fun getTypeLast(type: String): List<VideoRecordInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(videoRecordInfo: VideoRecordInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(videoRecordInfos: List<VideoRecordInfo>)

    /**
     * Delete then insert inside one transaction, so either both take effect or neither does.
     */
    @Transaction
    fun setLoggedInUser(videoRecordInfo: VideoRecordInfo) {
        delete(videoRecordInfo)
        insert(videoRecordInfo)
    }

    @Update
    fun update(vararg videoRecordInfo: VideoRecordInfo)

    @Delete
    fun delete(vararg videoRecordInfo: VideoRecordInfo)

    /**
     * Relabels every row of oldType to type; rows already of type are untouched.
     */
    @Query("UPDATE videoRecordInfo SET type = :type WHERE type = :oldType")
    fun updateChatInfoKey(type: String, oldType: String)

    @Query("SELECT COUNT(*) FROM videoRecordInfo")
    fun getCount(): Int

    @Query("SELECT * FROM videoRecordInfo LIMIT :limit OFFSET :offset")
    fun getAllByParagraph(limit: Int, offset: Int): List<VideoRecordInfo>
}
