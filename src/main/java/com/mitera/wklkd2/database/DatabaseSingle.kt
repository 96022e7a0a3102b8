/*
 * Keeps one Room database per process, built on first access to instance and reused afterwards.
 */
package com.mitera.wklkd2.database

import androidx.room.Room
import com.mitera.wklkd2.base.BaseApplication

class DatabaseSingle private constructor() {

    /**
     * Without a matching migration, a version change drops and rebuilds tables, losing their rows.
     */
    @JvmField
    val db: AppDatabase = Room.databaseBuilder(
        BaseApplication.instance, AppDatabase::class.java, "AiTool-Video.db"
    )
        .fallbackToDestructiveMigration()
        .build()

    companion object {
        @JvmStatic
        val instance: DatabaseSingle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseSingle()
        }
    }
}
