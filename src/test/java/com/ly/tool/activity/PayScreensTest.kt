package com.ly.tool.activity

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.crlyechuhong.spzu.StubServer
import com.ly.tool.R
import com.ly.tool.constants.PayStatusEnum
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.PublicUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayScreensTest {

    /**
     * Login state is not cleared here, so the logged-out test clears it itself.
     */
    @Before
    fun server() {
        StubServer.ensureRunning()
    }

    @Test
    fun buyingPointsConfirmsAnOrderTheStandInLeavesUnpaid() {
        Screens.loginAs("dave04", "secret12")
        val screen = Robolectric.buildActivity(PayActivity::class.java).setup()
        val activity = screen.get()

        // Products load in the background; the grid holds three, and before any click the first
        // one's price and a count of 0 show.
        Screens.waitFor("the product grid") { activity.binding.recycler.childCount == 3 }
        assertEquals("9.9", activity.binding.tvPuy.text.toString())
        assertEquals("0", activity.binding.tvSetNumber.text.toString())
        // Picking the second product updates the price and points shown.
        activity.binding.recycler.getChildAt(1).performClick()
        assertEquals("39.9", activity.binding.tvPuy.text.toString())
        assertEquals("500积分", activity.binding.tvIntegral.text.toString())
        activity.binding.checkbox.isChecked = true
        activity.binding.llPay.performClick()

        Screens.waitFor("the payment result") { ShadowToast.getTextOfLatestToast() == "用户取消" }
        // Called on the test thread, so the order list comes back directly: one order for the
        // chosen product, still PENDING.
        val orders = HttpUtils.getService(CommonApiService::class.java).orderVOMyOrders(BaseDto()).data
        assertEquals(1, orders.size)
        assertEquals("ai_points_500", orders[0].sku)
        assertEquals(PayStatusEnum.PENDING, orders[0].payStatus)
        assertFalse(activity.isFinishing)
        // Destroyed so the activity does not outlive the test.
        screen.destroy()
    }

    @Test
    fun payWhileLoggedOutAsksToLogInFirst() {
        LoginDataStore.clearLoginData()
        val screen = Robolectric.buildActivity(PayActivity::class.java).setup()
        val activity = screen.get()

        // With no login, setup() already shows the tip dialog and loads no products; its primary
        // button opens LoginActivity.
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        assertEquals(0, activity.binding.recycler.childCount)
        tip.findViewById<View>(R.id.tv_primary).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        screen.destroy()
    }

    @Test
    fun purchaseRecordsShowTheEmptyViewThenTheOrders() {
        Screens.loginAs("erin05", "secret12")
        // Before any order, the list is hidden and the empty view shows.
        val empty = Robolectric.buildActivity(PuyRecordActivity::class.java).setup().get()
        Screens.waitFor("the empty view") { empty.findViewById<View>(R.id.recyclerView).visibility == View.GONE }
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.llEmpty).visibility)

        // A new records screen is built after the order, since the first one already loaded its
        // empty list.
        Screens.confirmOrder()
        val records = Robolectric.buildActivity(PuyRecordActivity::class.java).setup().get()
        val list = records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        Screens.waitFor("the order") { list.visibility == View.VISIBLE && list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("100", row.findViewById<TextView>(R.id.tvNum).text.toString())
        // The order's BigDecimal 9.90 is shown as 9.9.
        assertEquals("9.9", row.findViewById<TextView>(R.id.tvAdd).text.toString())
        assertEquals("支付宝支付", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, records.findViewById<View>(R.id.llEmpty).visibility)
    }

    @Test
    fun agreementPagesLoadTheServedPageWithTheJsBridge() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val urls = listOf(
            PublicUtil.getPrivacyPolicyUser(host), PublicUtil.getPrivacyPolicy(host), PublicUtil.getVipPrivacy(host),
            PublicUtil.getSdkShareAgreement(host), PublicUtil.getInfoAgreement(host)
        )
        // Types 1 to 5 map in order to the URLs gathered above, hence urls[type - 1].
        for (type in 1..5) {
            ProtocolActivity.startIntent(host, type)
            val page = Robolectric.buildActivity(ProtocolActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val web = shadowOf(page.binding.webView)
            assertEquals(urls[type - 1], web.lastLoadedUrl)
            // The page registers its bridge under the name DuanZiObject, and the test calls the
            // bridge directly.
            val bridge = web.getJavascriptInterface("DuanZiObject") as ProtocolActivity.JsInterface
            assertEquals("AI Tool Studio", bridge.getCompanyName())
            // A real HTTP request checks that the loaded URL is served: status 200 and a body with
            // an h1 heading.
            OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().use {
                assertEquals(200, it.code)
                assertTrue(it.body!!.string().contains("<h1>"))
            }
        }
    }
}
