/*
 * Runs the writing screen end to end under Robolectric. The first test logs in with payment
 * through AiDrawingTest, resets the static click-debounce clock and submits an idea. It polls
 * until the screen starts its result activity, then builds that activity from the captured intent.
 * It polls the database on a worker thread until one record exists, then checks the answer text
 * against the clipboard after copying. The second test confirms with no idea and expects no
 * dialog, no label change and no new activity.
 */
package com.mitera.wklkd2.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.crlyechuhong.spzu.R
import com.ly.tool.activity.Screens
import com.ly.tool.util.LoginDataStore
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.database.DatabaseSingle
import com.mitera.wklkd2.fragment.AiDrawingTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.mitera.wklkd2.utils.ClickDebounce
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * AI writing: an idea becomes a streamed answer, kept as a history record and copied; an empty
 * idea is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CreationTest {

    @Test
    fun ideaBecomesAKeptAndCopiedAnswer() {
        AiDrawingTest.logInAndPay()
        // A static flag on the application class that outlives a single test, so it is set
        // explicitly here.
        BaseApplication.mTagTextOrVideo = 0
        // The debounce clock is static and Robolectric's clock starts over in each test.
        ClickDebounce.lastClickTime = 0
        val screen = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etContent).setText("海边日落")
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        var next: Intent? = null
        // nextStartedActivity pops the queue, so the first intent found is kept in next, and later
        // polls stop at it instead of reading an emptied queue.
        Screens.waitFor("the answer screen") { next != null || shadowOf(screen).nextStartedActivity.also { next = it } != null }

        val result = Robolectric.buildActivity(CreationResultActivity::class.java, next).setup().get()
        // The query runs on a new single-thread executor and get() blocks for its count. The
        // lambda runs again on each poll.
        val records = { Executors.newSingleThreadExecutor().submit<Int> { DatabaseSingle.instance.db.creationRecordInfoDao().getInfoInTypeAll(LoginDataStore.getUserName(), 0, BaseApplication.mSwitchTextOrImg).size }.get() }
        Screens.waitFor("the kept record") { records() == 1 }
        val answer = result.findViewById<TextView>(R.id.tvContent).text.toString()
        assertTrue(answer.isNotEmpty())
        result.findViewById<View>(R.id.linCopy).performClick()
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun emptyIdeaIsRefused() {
        val screen = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Refused before the login prompt and the pay check.
        assertNull(screen.supportFragmentManager.findFragmentByTag("PublicDialog"))
        // The confirm label keeps its initial text, so no generation was started.
        assertEquals("生成描述", screen.findViewById<TextView>(R.id.tvTextConfirmSet).text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
