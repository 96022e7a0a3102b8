package com.ly.tool.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.login.auth.LoginLauncher
import com.crlyechuhong.spzu.StubServer
import com.ly.tool.R
import com.ly.tool.util.LoginDataStore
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {

    /**
     * Runs before every test: the server is up, and both the stored login and the stored configs
     * are empty, so config flags and login state from one test never reach the next.
     */
    @Before
    fun loggedOut() {
        StubServer.ensureRunning()
        LoginDataStore.clearLoginData()
        LoginDataStore.saveConfigs(null)
    }

    /**
     * Opens the screen through LoginLauncher from a plain host activity, then builds LoginActivity
     * from the intent it started; reading nextStartedActivity consumes that intent.
     */
    private fun loginScreen(): LoginActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginLauncher.launch(host, null)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun passwordLoginStoresTheLogin() {
        val activity = loginScreen()
        activity.binding.etUsername.setText("alice01")
        activity.binding.etPassword.setText("secret12")
        activity.binding.cbProtocol.isChecked = true
        activity.binding.tvLogin.performClick()

        // The login request finishes in the background; the activity finishing is the sign it is
        // done, awaited for up to 20 s.
        Screens.waitFor("login") { activity.isFinishing }
        assertTrue(LoginDataStore.isLoggedIn())
        assertEquals("alice01", LoginDataStore.getUserName())
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyUserNameIsRefusedBeforeAnyRequest() {
        val activity = loginScreen()
        activity.binding.etPassword.setText("secret12")
        activity.binding.cbProtocol.isChecked = true
        activity.binding.tvLogin.performClick()
        // No wait is needed here: the refusal comes from the click itself, so running pending
        // main-thread work is enough before the toast is read.
        ShadowLooper.idleMainLooper()

        assertEquals("请输入3-11位的用户名", ShadowToast.getTextOfLatestToast())
        // The screen stays open and nothing is stored, which shows the empty name stopped the
        // flow.
        assertFalse(activity.isFinishing)
        assertFalse(LoginDataStore.isLoggedIn())
    }

    @Test
    fun registerThenLogsIn() {
        val activity = loginScreen()
        activity.binding.llRegister.performClick()
        // With no SMS config stored, the register link opens RegisterActivity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)

        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        register.binding.etUsername.setText("bob02")
        register.binding.etPassword.setText("secret34")
        register.binding.etConfirmPassword.setText("secret34")
        register.binding.cbProtocol.isChecked = true
        register.binding.registerButton.performClick()

        Screens.waitFor("register and login") { register.isFinishing }
        // The register screen reports RESULT_OK to the screen that started it, and the new user is
        // then logged in.
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals("bob02", LoginDataStore.getUserName())
        assertTrue(LoginDataStore.isLoggedIn())
    }

    @Test
    fun registerBySmsCodeSendsTheCodeCountsDownAndLogsIn() {
        // Stored before the login screen is built; with this flag true, the register link opens
        // RegisterSmsCodeActivity instead.
        LoginDataStore.saveConfigs(mapOf("need_sms_verification_code" to "true"))
        val activity = loginScreen()
        activity.binding.llRegister.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterSmsCodeActivity::class.java.name, intent.component!!.className)

        val register = Robolectric.buildActivity(RegisterSmsCodeActivity::class.java, intent).setup().get()
        // A snapshot of the server's codes taken before sending, so the new code is the set
        // difference; single() fails if no code or more than one code appeared.
        val before = Screens.smsCodes()
        register.binding.usernameEdit.setText("13800000001")
        register.binding.smsCodeText.performClick()
        Screens.waitFor("the SMS code") { Screens.smsCodes().size > before.size }
        // While counting down, the button's text ends in "S" and the button is not clickable.
        Screens.waitFor("the countdown") { register.binding.smsCodeText.text.endsWith("S") }
        assertFalse(register.binding.smsCodeText.isClickable)

        register.binding.smsCodeEdit.setText((Screens.smsCodes() - before).single())
        register.binding.passwordEdit.setText("secret56")
        register.binding.confirmPasswordEdit.setText("secret56")
        register.binding.protocolCheckBox.isChecked = true
        register.binding.registerLayout.performClick()

        Screens.waitFor("register and login") { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals("13800000001", LoginDataStore.getUserName())
    }

    @Test
    fun resetPasswordByPaidOrderStoresTheNewPassword() {
        Screens.loginAs("carol03", "secret78")
        val orderNo = Screens.confirmOrder()
        StubServer.markPaid(orderNo)
        val activity = loginScreen()

        activity.binding.tvRePassword.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // While the reset dialog shows, the binding's view is VISIBLE; after the reset it is GONE.
        assertEquals(View.VISIBLE, activity.binding.view.visibility)
        dialog.findViewById<View>(R.id.tvGuide).performClick()
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(NumberGuideActivity::class.java.name, guide.component!!.className)
        // The guide opens on top, but the dialog below keeps its fields, so the test goes back and
        // fills them after checking the guide's Alipay tab.
        val guideScreen = Robolectric.buildActivity(NumberGuideActivity::class.java, guide).setup().get()
        guideScreen.binding.tvAlipay.performClick()
        assertEquals(View.VISIBLE, guideScreen.binding.alipay.visibility)
        assertEquals(View.GONE, guideScreen.binding.wechat.visibility)

        dialog.findViewById<EditText>(R.id.etOrderNumber).setText(orderNo)
        dialog.findViewById<EditText>(R.id.etPassword).setText("newpass90")
        dialog.findViewById<EditText>(R.id.etConfirmPassword).setText("newpass90")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()

        // The dialog closes once the server accepts the order number and new password.
        Screens.waitFor("the reset") { !dialog.isShowing }
        assertEquals("重置密码成功，登录为新设置的密码", ShadowToast.getTextOfLatestToast())
        // The new password replaces the stored one, so later logins use it.
        assertEquals("newpass90", LoginDataStore.userInfo().password)
        assertEquals(View.GONE, activity.binding.view.visibility)
    }
}
