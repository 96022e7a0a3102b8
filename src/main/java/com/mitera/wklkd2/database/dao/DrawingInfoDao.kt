package com.mitera.wklkd2.database.dao

import androidx.room.Dao

/**
 * Nothing reads or writes the drawing table yet.
 */
@Dao
interface DrawingInfoDao
