package com.ly.tool.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide facts: the manifest's meta-data settings, the app's name and package info, and the
 * addresses of the agreement pages, which the backend serves under SERVER_URL.
 */
public class PublicUtil {

    /**
     * The manifest meta-data value under key, as text; "" when the key is absent.
     */
    public static String metadata(String key) {
        return metadata(Utils.getApp(), key);
    }

    private static String metadata(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A numeric value such as KEFU_QQ is stored as a number, so it is read as an Object.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName() {
        Context context = Utils.getApp();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static PackageInfo getAppInfo() {
        Context context = Utils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean checkApkExist(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setTextViewBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    public static String getPrivacyPolicyUser(Context context) {
        return agreementUrl(context, "USER_AGREEMENT_PATH");
    }

    public static String getPrivacyPolicy(Context context) {
        return agreementUrl(context, "PRIVACY_POLICY_PATH");
    }

    public static String getVipPrivacy(Context context) {
        return agreementUrl(context, "VIP_AGREEMENT_PATH");
    }

    public static String getSdkShareAgreement(Context context) {
        return agreementUrl(context, "SDK_SHARE_AGREEMENT_PATH");
    }

    public static String getInfoAgreement(Context context) {
        return agreementUrl(context, "INFO_AGREEMENT_PATH");
    }

    private static String agreementUrl(Context context, String pathKey) {
        return metadata(context, "SERVER_URL") + metadata(context, pathKey);
    }
}
