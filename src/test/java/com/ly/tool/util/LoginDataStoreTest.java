/*
 * Checks LoginDataStore under Robolectric: login data and credentials kept until cleared, config
 * values falling back to enum defaults until saveConfigs supplies them, and the per-feature amount
 * check. The login helper builds a LoginVO with one video-amount feature, a limit flag and an
 * amount, which the amount and member checks read. setUp hands the test application to
 * ContextInitializer before each test.
 */
package com.ly.tool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginDataStoreTest {

    @Before
    public void setUp() {
        ContextInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a login with a single AI_TOOL_AMOUNT_VIDEO feature. When limitAmount is false there
     * is no amount limit, as the last test shows through hasFeatureAmount and isVip.
     */
    private static LoginVO login(String refreshToken, boolean limitAmount, int amount) {
        UserFeatureVO feature = new UserFeatureVO();
        feature.setFeature(FeatureEnum.AI_TOOL_AMOUNT_VIDEO);
        feature.setLimitAmount(limitAmount);
        feature.setAmount(amount);
        LoginVO loginVO = new LoginVO();
        loginVO.setEncryptedRefreshToken(refreshToken);
        loginVO.setUserFeatures(Collections.singletonList(feature));
        return loginVO;
    }

    @Test
    public void loginIsStoredUntilCleared() {
        // The test starts logged out, and the user name reads as an empty string rather than null.
        assertFalse(LoginDataStore.isLoggedIn());
        assertEquals("", LoginDataStore.getUserName());

        LoginDataStore.saveCredentials("alice", "secret1", false);
        LoginDataStore.saveLoginData(login("token-1", true, 30));
        assertTrue(LoginDataStore.isLoggedIn());
        assertEquals("alice", LoginDataStore.getUserName());
        assertEquals("secret1", LoginDataStore.userInfo().password);
        assertEquals("token-1", LoginDataStore.getLoginData().getEncryptedRefreshToken());
        assertTrue(LoginDataStore.hasRefreshToken());
        // isPhoneLogin is false for this name-and-password login. The next step changes only the
        // saved credentials and turns it true.
        assertFalse(PhoneUtils.isPhoneLogin());

        // One-click login stores the phone number without a password.
        LoginDataStore.saveCredentials("13800000000", "", false);
        assertTrue(PhoneUtils.isPhoneLogin());

        // clearLoginData also drops the credentials: the user name goes back to empty and the
        // phone-login flag to false.
        LoginDataStore.clearLoginData();
        assertFalse(LoginDataStore.isLoggedIn());
        assertNull(LoginDataStore.getLoginData());
        assertEquals("", LoginDataStore.getUserName());
        assertFalse(PhoneUtils.isPhoneLogin());
    }

    @Test
    public void configsFallBackToTheEnumDefaults() {
        // Before saveConfigs, AMOUNT_PER_USE_TEXT2VIDEO reads 10 from its enum default and
        // isPayHidden is false.
        assertEquals(10, LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO));
        assertFalse(LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false));
        assertFalse(LoginDataStore.isPayHidden());

        // Keys are the lower-case config names and every value is a string. The getters parse
        // them, so "25" reads as 25, and the upper-case "TRUE" still reads as true.
        Map<String, String> configs = new HashMap<>();
        configs.put("amount_per_use_text2video", "25");
        configs.put("aitool_enable_textcensor", "TRUE");
        configs.put("ischarge", "false");
        configs.put("aitool_black_words", "a,b");
        LoginDataStore.saveConfigs(configs);
        assertEquals(25, LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO));
        // VIDEO_USE_MAX_TASK was not in the saved map, so it keeps its default of 2 after the
        // save.
        assertEquals(2, LoginDataStore.getConfigInt(SysConfigEnum.VIDEO_USE_MAX_TASK));
        assertTrue(LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false));
        assertEquals("a,b", LoginDataStore.getConfigString(SysConfigEnum.AITOOL_BLACK_WORDS.getKeyName(), ""));
        // Not charging makes everyone a member, logged in or not.
        assertTrue(LoginDataStore.isPayHidden());
        assertTrue(LoginDataStore.isVip());
    }

    @Test
    public void featureAmountCoversOneUseLessPendingSubmissions() {
        // Logged out, there is no feature list, so there is no amount.
        assertFalse(LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO));

        LoginDataStore.saveLoginData(login("t", true, 30));
        // 30 is held against a per-use cost of 10, taken from the enum default.
        assertTrue(LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO));
        assertFalse(LoginDataStore.isVip());

        // 30 held, 25 pending: 5 left, less than the 10 one use costs.
        SpUtils.put("SUBMIT_AMOUNT", 25);
        assertFalse(LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO));

        // No amount limit: a member, whatever is pending.
        LoginDataStore.saveLoginData(login("t", false, 0));
        // The pending SUBMIT_AMOUNT of 25 is still set from the step above, but with limitAmount
        // false it no longer matters.
        assertTrue(LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO));
        assertTrue(LoginDataStore.isVip());
    }
}
