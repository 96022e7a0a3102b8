/*
 * Room DAO for creationRecordInfo rows, scoped to one userName and tagTextOrVideo value and read
 * newest time first.
 */
package com.mitera.wklkd2.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitera.wklkd2.database.entity.CreationRecordInfo

@Dao
interface CreationRecordInfoDao {
    /**
     * Returns the row id; a row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(creationRecordInfo: CreationRecordInfo): Long

    /**
     * Without switchTextOrImg this returns rows of every switch value for that user and tag.
     */
    @Query("SELECT * FROM creationRecordInfo WHERE userName = :userName AND tagTextOrVideo = :tagTextOrVideo ORDER BY time DESC")
    fun getInfoInTypeAll(userName: String, tagTextOrVideo: Int): List<CreationRecordInfo>

    @Query("SELECT * FROM creationRecordInfo WHERE userName = :userName AND tagTextOrVideo = :tagTextOrVideo AND switchTextOrImg = :switchTextOrImg ORDER BY time DESC")
    fun getInfoInTypeAll(userName: String, tagTextOrVideo: Int, switchTextOrImg: Int): List<CreationRecordInfo>

    /**
     * Clears only rows matching all three values; other users' rows stay.
     */
    @Query("DELETE FROM creationRecordInfo WHERE userName = :userName AND tagTextOrVideo = :tagTextOrVideo AND switchTextOrImg = :switchTextOrImg")
    fun deleteAll(userName: String, tagTextOrVideo: Int, switchTextOrImg: Int)

    /**
     * Removes every row sharing this time.
     */
    @Query("DELETE FROM creationRecordInfo WHERE time = :time")
    fun delete(time: Long)
}
