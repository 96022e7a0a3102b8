package com.ly.tool.util;

import android.text.TextUtils;

import com.ly.tool.constants.SysConfigEnum;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One-click login by the phone's own number, and the stored login it leaves.
 */
public class PhoneUtils {

    /**
     * Switched on by the use_phone_onekey_login config; whether the device and carrier allow it is
     * found out when the auth page starts.
     */
    public static boolean isOneClickLoginAvailable() {
        return LoginDataStore.getConfigBoolean(SysConfigEnum.USE_PHONE_ONEKEY_LOGIN.getKeyName(),
                SysConfigEnum.USE_PHONE_ONEKEY_LOGIN.getValueBoolean());
    }

    /**
     * True when the stored login came from one-click login: its user name is the phone number, no
     * password is stored, and the refresh token renews it.
     */
    public static boolean isPhoneLogin() {
        return LoginDataStore.isLoggedIn() && TextUtils.isEmpty(LoginDataStore.userInfo().password);
    }

    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
