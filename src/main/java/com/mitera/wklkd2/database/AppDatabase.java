/*
 * Declares the Room database that holds seven entity tables at schema version 1. Room generates
 * the concrete subclass, and each abstract accessor hands out the DAO for one of those tables, so
 * callers reach all persistence through an instance of this class.
 */
package com.mitera.wklkd2.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mitera.wklkd2.database.dao.ChatInfoDao;
import com.mitera.wklkd2.database.dao.ChatListInfoDao;
import com.mitera.wklkd2.database.dao.CreationListInfoDao;
import com.mitera.wklkd2.database.dao.CreationRecordInfoDao;
import com.mitera.wklkd2.database.dao.DrawingInfoDao;
import com.mitera.wklkd2.database.dao.VideoRecordInfoDao;
import com.mitera.wklkd2.database.dao.VideoTaskInfoDao;
import com.mitera.wklkd2.database.entity.ChatInfo;
import com.mitera.wklkd2.database.entity.ChatListInfo;
import com.mitera.wklkd2.database.entity.CreationListInfo;
import com.mitera.wklkd2.database.entity.CreationRecordInfo;
import com.mitera.wklkd2.database.entity.DrawingInfo;
import com.mitera.wklkd2.database.entity.VideoRecordInfo;
import com.mitera.wklkd2.database.entity.VideoTaskInfo;

import org.jetbrains.annotations.NotNull;

/**
 * The entity list and version number together define the schema. Any change to an entity needs a
 * higher version and a migration, or Room fails when opening an existing database. With
 * exportSchema false, no schema file is written at build time.
 */
@Database(entities = {
        VideoTaskInfo.class,
        VideoRecordInfo.class,
        ChatInfo.class,
        ChatListInfo.class,
        CreationListInfo.class,
        CreationRecordInfo.class,
        DrawingInfo.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room implements these accessors in the generated subclass, so none of them may be given a
    // body here.
    @NotNull
    public abstract VideoTaskInfoDao videoTaskInfoDao();

    @NotNull
    public abstract VideoRecordInfoDao videoRecordInfoDao();

    @NotNull
    public abstract ChatInfoDao chatInfoDao();

    @NotNull
    public abstract ChatListInfoDao chatListInfoDao();

    @NotNull
    public abstract CreationListInfoDao creationListInfoDao();

    @NotNull
    public abstract CreationRecordInfoDao creationRecordInfoDao();

    @NotNull
    public abstract DrawingInfoDao drawingInfoDao();
}
