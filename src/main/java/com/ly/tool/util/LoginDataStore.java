package com.ly.tool.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored login: the account's LoginVO (refresh token and features), the user name and password
 * typed at login, the server's configs and the OSS token, each kept as text in SpUtils.
 */
public class LoginDataStore {

    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_USER_NAME = "login_user_name";
    private static final String KEY_PASSWORD = "login_password";
    private static final String KEY_CONFIGS = "sys_configs";
    private static final String KEY_ALI_TOKEN = "ali_token";

    // The pattern keeps the features' Timestamps readable back on any locale.
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * The name and password last saved; both "" when none.
     */
    public static class UserInfo {
        public final String userName;
        public final String password;

        public UserInfo(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }
    }

    public static boolean isLoggedIn() {
        return getLoginData() != null;
    }

    /**
     * Null when logged out.
     */
    public static LoginVO getLoginData() {
        String json = (String) SpUtils.get(KEY_LOGIN_DATA, "");
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, LoginVO.class);
    }

    public static void saveLoginData(LoginVO loginVO) {
        SpUtils.put(KEY_LOGIN_DATA, GSON.toJson(loginVO));
    }

    /**
     * One-click login saves the phone number with an empty password. Every caller passes false
     * for the flag, and nothing reads it back.
     */
    public static void saveCredentials(String userName, String password, boolean autoLogin) {
        SpUtils.put(KEY_USER_NAME, userName == null ? "" : userName);
        SpUtils.put(KEY_PASSWORD, password == null ? "" : password);
    }

    /**
     * Logs out: the LoginVO and the saved name and password go; configs and the OSS token stay.
     */
    public static void clearLoginData() {
        SpUtils.put(KEY_LOGIN_DATA, "");
        SpUtils.put(KEY_USER_NAME, "");
        SpUtils.put(KEY_PASSWORD, "");
    }

    public static UserInfo userInfo() {
        return new UserInfo((String) SpUtils.get(KEY_USER_NAME, ""), (String) SpUtils.get(KEY_PASSWORD, ""));
    }

    /**
     * Also the key of the account's local records and counts; "" when logged out.
     */
    public static String getUserName() {
        return userInfo().userName;
    }

    public static boolean hasRefreshToken() {
        LoginVO loginVO = getLoginData();
        return loginVO != null && !TextUtils.isEmpty(loginVO.getEncryptedRefreshToken());
    }

    /**
     * Nobody pays while the app does not charge. Otherwise a member holds a valid feature without
     * an amount limit, what the products list as 永久会员.
     */
    public static boolean isVip() {
        if (isPayHidden()) {
            return true;
        }
        LoginVO loginVO = getLoginData();
        return loginVO != null && loginVO.getUserFeatures() != null
                && CollectionQuery.from(loginVO.getUserFeatures()).findFirst(f -> f.isValid() && !f.isLimitAmount()) != null;
    }

    /**
     * True when the ischarge config says the app does not charge.
     */
    public static boolean isPayHidden() {
        return !getConfigBoolean(SysConfigEnum.IS_CHARGE.getKeyName(), SysConfigEnum.IS_CHARGE.getValueBoolean());
    }

    public static void saveConfigs(Map<String, String> configs) {
        SpUtils.put(KEY_CONFIGS, GSON.toJson(configs == null ? new HashMap<String, String>() : configs));
    }

    private static Map<String, String> configs() {
        String json = (String) SpUtils.get(KEY_CONFIGS, "");
        Map<String, String> configs = TextUtils.isEmpty(json) ? null
                : GSON.<Map<String, String>>fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        return configs == null ? new HashMap<>() : configs;
    }

    public static String getConfigString(String key, String def) {
        String value = configs().get(key);
        return value == null ? def : value;
    }

    /**
     * Only "true" (any case) reads as true once the key is set.
     */
    public static boolean getConfigBoolean(String key, boolean def) {
        String value = configs().get(key);
        return value == null ? def : Boolean.parseBoolean(value);
    }

    /**
     * The config under the constant's key, or the constant's own default when unset.
     */
    public static int getConfigInt(SysConfigEnum configEnum) {
        return Integer.parseInt(getConfigString(configEnum.getKeyName(), configEnum.getValue()).trim());
    }

    /**
     * Whether the account's feature still covers one use at the price the config sets, pending
     * submitted amounts taken off (UserFeatureVO.canUseAmount).
     */
    public static boolean hasFeatureAmount(FeatureEnum feature, SysConfigEnum configEnum) {
        LoginVO loginVO = getLoginData();
        if (loginVO == null || loginVO.getUserFeatures() == null) {
            return false;
        }
        UserFeatureVO userFeatureVO = CollectionQuery.from(loginVO.getUserFeatures()).findFirst(f -> f.getFeature() == feature);
        return userFeatureVO != null && userFeatureVO.canUseAmount(getConfigInt(configEnum));
    }

    public static void saveAliToken(AliTokenVO aliTokenVO) {
        SpUtils.put(KEY_ALI_TOKEN, GSON.toJson(aliTokenVO));
    }

    /**
     * Null when none was saved.
     */
    public static AliTokenVO getAliToken() {
        String json = (String) SpUtils.get(KEY_ALI_TOKEN, "");
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, AliTokenVO.class);
    }
}
