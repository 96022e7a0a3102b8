package com.ly.tool.activity

import com.crlyechuhong.spzu.StubServer
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.RsaUtil
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** Test support shared by the tests: waiting on background work, storage, an account, an order. */
object Screens {

    /** Idles the main looper until check holds, for up to 20 s of background work. */
    @JvmStatic
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** Storage as a phone has it: one external dir, the root that also holds the public directories. */
    @JvmStatic
    fun phoneStorage() {
        val storage = ShadowEnvironment.addExternalDir("emulated").toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
    }

    /** Registers and logs in through the app's own API, storing the login as the app does. */
    @JvmStatic
    fun loginAs(userName: String, password: String) {
        StubServer.ensureRunning()
        val response = HttpUtils.getService(CommonApiService::class.java)
            .registerLogin(RegisterUserDto(RsaUtil.encrypt(userName), RsaUtil.encrypt(password)))
        check(response.success()) { response.message }
        LoginDataStore.saveCredentials(userName, password, false)
        LoginDataStore.saveLoginData(response.data)
    }

    /** Confirms an order for the smallest points product through the app's API; returns its number. */
    @JvmStatic
    fun confirmOrder(): String = HttpUtils.getService(CommonApiService::class.java).confirmOrder(
        ConfirmOrderDto("ai_points_100", PayTypeEnum.ALIPAY_APP, "", "", BigDecimal("9.90"), "")
    ).data.orderNo

    /** The SMS codes the stand-in server holds, read from its state as only a test may. */
    fun smsCodes(): Set<String> {
        val backend = StubServer.ensureRunning().loadClass("Backend")
        synchronized(backend) {
            val field = backend.getDeclaredField("SMS_CODES").apply { isAccessible = true }
            return (field.get(null) as Map<*, *>).keys.map { it as String }.toSet()
        }
    }
}
