/*
 * Checks the two failure paths that react to the login-expired code. Before each test, the RxJava
 * io scheduler and the Android main scheduler are swapped for trampoline, so each observable runs
 * synchronously inside request. A saved refresh token makes the user count as logged in. The
 * schedulers are restored afterwards. The login-screen check reads the next activity started from
 * the one test activity.
 */
package com.ly.tool.net

import android.app.Activity
import android.app.Application
import com.ly.tool.activity.LoginActivity
import com.ly.tool.net.common.LoadState
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.rxjava.NetFailureInfo
import com.ly.tool.net.rxjava.RequestListener
import com.ly.tool.net.rxjava.RetrofitUtils
import com.ly.tool.util.LoginDataStore
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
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

/** Code 900 (login expired) logs out and opens the login screen; other failure codes do not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenOverdueTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own activity and its
     * own started-activity queue.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun loggedIn() {
        // Trampoline runs work on the calling thread, so every listener call below has already
        // happened by the time request returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        LoginDataStore.saveLoginData(LoginVO().apply { encryptedRefreshToken = "tok" })
    }

    @After
    fun resetSchedulers() {
        // Resetting keeps the trampoline handlers from leaking into other test classes in the same
        // run.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun assertLoginScreenOpened() =
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

    @Test
    fun retrofitUtilsRequestHandsOtherFailuresToTheListenerButLogsOutOn900() {
        val calls = mutableListOf<String>()
        val listener = object : RequestListener<ApiResponse> {
            override fun onSuccess(response: ApiResponse) { calls += "success" }
            override fun onFailure(failureInfo: NetFailureInfo) { calls += "failure ${failureInfo.code} ${failureInfo.msg}" }
            override fun onComplete() { calls += "complete" }
            override fun isShowFailureMessage() = false
        }

        RetrofitUtils.request(activity, false, Observable.just(ApiResponse.fail("bad")), listener)
        // ApiResponse.fail("bad") reaches the listener as code -1 with message bad, and onComplete
        // follows onFailure.
        assertEquals(listOf("failure -1 bad", "complete"), calls)
        assertTrue(LoginDataStore.isLoggedIn())

        calls.clear()
        RetrofitUtils.request(activity, false, Observable.just(ApiResponse().apply { code = 900 }), listener)
        // With code 900 the listener gets no call, not even onComplete. Instead, the login data is
        // cleared and the login screen is started.
        assertEquals(emptyList<String>(), calls)
        assertFalse(LoginDataStore.isLoggedIn())
        assertLoginScreenOpened()
    }

    @Test
    fun requestFailTipLogsOutOnlyOn900() {
        // A Fail state with code 1 leaves the login in place.
        RequestFailTip.execute(activity, LoadState.Fail("bad", 1))
        assertTrue(LoginDataStore.isLoggedIn())

        RequestFailTip.execute(activity, LoadState.Fail("expired", 900))
        assertFalse(LoginDataStore.isLoggedIn())
        assertLoginScreenOpened()
    }
}
