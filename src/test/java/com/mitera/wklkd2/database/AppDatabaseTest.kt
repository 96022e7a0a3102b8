/*
 * Tests the Room AppDatabase directly, built as the app builds it, with main-thread queries
 * allowed. Task and record DAOs must read rows back by user and by task id. The creation list's
 * nested content must survive the type converter, nulls included. Writing records must be
 * deletable by the time value they were stored with. The database is closed after each test.
 */
package com.mitera.wklkd2.database

import androidx.room.Room
import com.mitera.wklkd2.bean.CreationContentInfo
import com.mitera.wklkd2.database.entity.CreationListInfo
import com.mitera.wklkd2.database.entity.CreationRecordInfo
import com.mitera.wklkd2.database.entity.VideoRecordInfo
import com.mitera.wklkd2.database.entity.VideoTaskInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    // Built as DatabaseSingle builds it, on the test application.
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "AiTool-Video.db")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun videoTaskAndItsRecordAreReadBackByUser() {
        // The last argument, 10, is what amountPerUse reads back below.
        db.videoTaskInfoDao().insert(VideoTaskInfo("text2video", "t1", "a cat", "", "1280*720", 5L, 10))
        val record = VideoRecordInfo("text2video", "a cat", "", "", "", "1280*720", 5L, 6L, 2, "alice")
        // taskId is set after construction; it lets getInfoInTypeSingle find this row by t1.
        record.taskId = "t1"
        db.videoRecordInfoDao().insert(record)
        db.videoRecordInfoDao().insert(VideoRecordInfo("text2video", "a dog", "", "", "", "1280*720", 7L, 8L, 1, "bob"))

        val task = db.videoTaskInfoDao().getAll().single()
        assertEquals(listOf("t1", "a cat", "1280*720"), listOf(task.taskId, task.content, task.size))
        assertEquals(10, task.amountPerUse)
        // getInfoInTypeAll2 filters by user, so bob's row is left out and single() finds exactly
        // one.
        val mine = db.videoRecordInfoDao().getInfoInTypeAll2("alice").single()
        assertEquals(listOf("a cat", "t1"), listOf(mine.content, mine.taskId))
        assertEquals(2, mine.status)
        assertEquals(mine.id, db.videoRecordInfoDao().getInfoInTypeSingle("t1").id)

        db.videoTaskInfoDao().delete("t1")
        // Deleting by the task id t1 leaves the task table empty.
        assertEquals(0, db.videoTaskInfoDao().getCount())
    }

    @Test
    fun creationListContentRoundTripsThroughTheConverter() {
        // The null in the fifth position becomes data1, which must come back as null rather than
        // an empty list.
        val content = listOf(CreationContentInfo(1, "Style", 3, listOf("warm", "cold"), null, "a prompt", false, 40))
        val id = db.creationListInfoDao().insert(
            CreationListInfo("t2", "Story", "intro", "msg", 9L, 0L, null, "bg", content, true, false, false)
        ).toInt()

        // getByIds returns a nullable row; !! fails the test if the inserted id is not found.
        val back = db.creationListInfoDao().getByIds(id)!!
        val item = back.content.single()
        assertEquals(listOf(1, 3, 40), listOf(item.itemType, item.spanCount, item.height))
        assertEquals(listOf("Style", "a prompt"), listOf(item.title, item.inputPrompt))
        assertEquals(listOf("warm", "cold"), item.data)
        assertNull(item.data1)
        assertNull(back.image)
        // The only row inserted must be the one getCollectList returns.
        assertEquals(id, db.creationListInfoDao().getCollectList().single().id)
    }

    @Test
    fun writingRecordIsDeletedByTime() {
        val dao = db.creationRecordInfoDao()
        dao.insert(CreationRecordInfo(1, "视频描述生成", "idea 1", "answer 1", 100L, "alice", "", 0, 0))
        dao.insert(CreationRecordInfo(1, "视频描述生成", "idea 2", "answer 2", 200L, "alice", "", 0, 0))

        // 100L is the fifth constructor value of the first record only, so only that row goes.
        dao.delete(100L)

        // Reads alice's rows with the trailing 0 and 0 both records were stored with; only answer
        // 2 is left.
        assertEquals(listOf("answer 2"), dao.getInfoInTypeAll("alice", 0, 0).map { it.result })
    }
}
