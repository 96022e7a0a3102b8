package com.ly.tool.net

import android.app.Application
import android.content.pm.PackageManager
import com.ly.tool.constants.PayStatusEnum
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.LoginDataStore
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpUtilsTest {
    private val server = MockWebServer()

    @Before
    fun pointServerUrlAtMockServer() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.putString("SERVER_URL", server.url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun blockingCallSendsTheTokenAndDecodesTheEnvelope() {
        LoginDataStore.saveLoginData(LoginVO().apply { encryptedRefreshToken = "tok-1" })
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"","data":{"kefuqq":"123"}}"""))

        val response = HttpUtils.getService(CommonApiService::class.java).configs(BaseDto())

        assertTrue(response.success())
        assertEquals("123", response.data["kefuqq"])
        val request = server.takeRequest()
        assertEquals("/xly/webcloud/config/configs", request.path)
        assertEquals("tok-1", request.getHeader("token"))
        assertEquals("{}", request.body.readUtf8())
    }

    @Test
    fun suspendCallDecodesEnumsAndFailureCodesWithoutTokenWhenLoggedOut() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"orderNo":"20240101","payStatus":"PAID"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":900,"message":"expired"}"""))
        val service = HttpUtils.getService(ServiceApiKotlin::class.java)

        assertEquals(PayStatusEnum.PAID, service.orderStatus(OrderStatusDto("20240101")).data.payStatus)
        val request = server.takeRequest()
        assertEquals("""{"orderNo":"20240101"}""", request.body.readUtf8())
        assertNull(request.getHeader("token"))

        val expired = service.userFeatures(BaseDto())
        assertFalse(expired.success())
        assertEquals(900, expired.code)
    }
}
