/*
 * Room DAO for creationListInfo: whole rows go in by REPLACE inserts and updates and come out by
 * title, collect or history flag, page or id, all as blocking calls.
 */
package com.mitera.wklkd2.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mitera.wklkd2.database.entity.CreationListInfo

/**
 * Implemented by the hand-written CreationListInfoDao_Impl beside it.
 */
@Dao
interface CreationListInfoDao {
    /**
     * REPLACE deletes any row with the same id before inserting; an id of 0 gets a new one, which
     * is returned here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(creationListInfo: CreationListInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(creationListInfos: List<CreationListInfo>)

    @Delete
    fun delete(vararg creationListInfos: CreationListInfo)

    @Update
    fun update(vararg creationListInfos: CreationListInfo)

    @Update
    fun update(creationListInfos: List<CreationListInfo>)

    @Query("DELETE FROM creationListInfo")
    fun deleteAll(): Int

    @Query("SELECT * FROM creationListInfo")
    fun getAll(): List<CreationListInfo>

    /**
     * Substring match: "cat" finds "Concatenate", since SQLite LIKE ignores ASCII case; an empty
     * title matches every non-null title.
     */
    @Query("SELECT * FROM creationListInfo WHERE title LIKE '%' || :title || '%'")
    fun searchTitle(title: String): List<CreationListInfo>

    @Query("SELECT * FROM creationListInfo WHERE title = :title")
    fun searchTitleSingle(title: String): CreationListInfo?

    @Query("SELECT * FROM creationListInfo WHERE isCollect = 1 ORDER BY collectTime DESC")
    fun getCollectList(): List<CreationListInfo>

    /**
     * Room stores a Boolean as 0 or 1, hence the comparison with 1.
     */
    @Query("SELECT * FROM creationListInfo WHERE isHistory = 1 ORDER BY historyTime DESC")
    fun getHistoryList(): List<CreationListInfo>

    /**
     * A size of 5 gives the five latest; SQLite treats a negative limit as no limit.
     */
    @Query("SELECT * FROM creationListInfo WHERE isHistory = 1 ORDER BY historyTime DESC  LIMIT :size")
    fun getHistoryListLimit(size: Int): List<CreationListInfo>

    /**
     * offset counts rows, not pages: page three of 20 is size 20, offset 40.
     */
    @Query("SELECT * FROM creationListInfo LIMIT :size OFFSET :offset")
    fun getAllByParagraph(size: Int, offset: Int): List<CreationListInfo>

    @Query("SELECT COUNT(*) FROM creationListInfo")
    fun getCount(): Int

    @Query("SELECT * FROM creationListInfo WHERE id = :id")
    fun getByIds(id: Int): CreationListInfo?
}
