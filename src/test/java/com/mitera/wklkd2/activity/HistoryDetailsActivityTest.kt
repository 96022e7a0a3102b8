/*
 * Seeds the creation-record DAO with two records for the logged-in writer and one for another
 * user, then drives HistoryDetailsActivity through its list. The list must show only the writer's
 * two, newest first. One row is expanded, copied, and deleted after confirming a PublicDialog.
 * Then everything is deleted through a second dialog, which closes the screen. The final DAO reads
 * show that the other user's record survives. Every DAO call goes through io, which runs the block
 * on a new single-thread executor and blocks on the result.
 */
package com.mitera.wklkd2.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crlyechuhong.spzu.R
import com.ly.tool.activity.Screens
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.LoginDataStore
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.database.DatabaseSingle
import com.mitera.wklkd2.database.entity.CreationRecordInfo
import com.mitera.wklkd2.dialog.PublicDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The writing history of the logged-in user: its records, expand, copy, delete one, delete all.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryDetailsActivityTest {

    /**
     * A getter, so each use reads the database singleton again instead of holding one DAO.
     */
    private val dao get() = DatabaseSingle.instance.db.creationRecordInfoDao()

    /** Room refuses the main thread, as the app's own calls do. */
    private fun <T> io(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    @Before
    fun setUp() {
        LoginDataStore.saveLoginData(LoginVO().apply { encryptedRefreshToken = "tok" })
        // The saved user name writer is the owner the list filters on. The record owned by other
        // must never appear.
        LoginDataStore.saveCredentials("writer", "pw", false)
        BaseApplication.mTagTextOrVideo = 0
        BaseApplication.mSwitchTextOrImg = 0
        io {
            for (i in 1..2) {
                // Timestamps are 1000 and 2000, so idea 2 is the newer record.
                dao.insert(CreationRecordInfo(0, "t", "idea $i", "line one\nline two $i", 1000L * i, "writer", "", 0, 0))
            }
            dao.insert(CreationRecordInfo(0, "t", "someone else", "x", 5000L, "other", "", 0, 0))
        }
    }

    private fun confirm(activity: HistoryDetailsActivity, tag: String) {
        // Idling the main looper lets the dialog fragment transaction commit, so findFragmentByTag
        // can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as PublicDialog
        dialog.requireView().findViewById<View>(R.id.tvClickYes).performClick()
    }

    @Test
    fun showsExpandsCopiesAndDeletesTheUsersRecords() {
        val activity = Robolectric.buildActivity(HistoryDetailsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The test waits for both the adapter count and the laid-out children, because getChildAt
        // below needs a bound row.
        Screens.waitFor("the user's two records") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        val row = list.getChildAt(0)
        // The first row is idea 2, the one with the later timestamp, so the list runs newest
        // first.
        assertEquals("idea 2", row.findViewById<TextView>(R.id.tvContentTitle).text.toString())

        row.findViewById<View>(R.id.linClickSlide).performClick()
        // Expanding lifts the line cap on the content to Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, row.findViewById<TextView>(R.id.tvContent).maxLines)
        row.findViewById<View>(R.id.ivCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text drops the spaces and the line break: line one, a newline, then line two
        // 2 becomes lineonelinetwo2.
        assertEquals("lineonelinetwo2", clipboard.primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(R.id.deleteLin).performClick()
        // Single-row delete and delete-all use dialogs with different tags, PublicDialog10 and
        // PublicDialog11.
        confirm(activity, "PublicDialog10")
        Screens.waitFor("the list without the deleted record") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("idea 1"), io { dao.getInfoInTypeAll("writer", 0, 0).map { it.sendData } })

        activity.findViewById<View>(R.id.tvCommitNet).performClick()
        confirm(activity, "PublicDialog11")
        Screens.waitFor("the screen to close") { activity.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(io { dao.getInfoInTypeAll("writer", 0, 0).isEmpty() })
        // Delete-all removes only the writer's rows; the other user's single record remains.
        assertEquals(1, io { dao.getInfoInTypeAll("other", 0, 0).size })
    }
}
