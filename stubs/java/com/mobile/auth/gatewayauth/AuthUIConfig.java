// Stands in for the one-click sign-in SDK's page settings (com.mobile.auth.gatewayauth), which can't
// be had: the sign-in page they style is never shown here, so the builder only takes them.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class AuthUIConfig {

    /**
     * Every setter here drops its value and returns the same builder, and create gives a config
     * that holds nothing, unlike the SDK's builder, which keeps each value to style the sign-in
     * page it shows.
     */
    public static class Builder {
        public Builder setPrivacyBefore(String value) { return this; }
        public Builder setPageBackgroundPath(String value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setPrivacyOffsetY_B(int value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setNumberTextSpace(float value) { return this; }
        public Builder setVendorPrivacyPrefix(String value) { return this; }
        public Builder setVendorPrivacySuffix(String value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setLogBtnToastHidden(boolean value) { return this; }
        public Builder privacyAlertProtocolLineSpaceDp(int value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setWebViewStatusBarColor(int value) { return this; }
        public Builder setWebNavColor(int value) { return this; }
        public Builder setWebHiddeProgress(boolean value) { return this; }
        public Builder setPrivacyAlertTitleTypeface(Typeface value) { return this; }
        public Builder setPrivacyAlertBtnTypeface(Typeface value) { return this; }
        public Builder setPrivacyAlertOneColor(int value) { return this; }
        public Builder setPrivacyAlertTwoColor(int value) { return this; }
        public Builder setPrivacyAlertThreeColor(int value) { return this; }
        public Builder setPrivacyAlertOperatorColor(int value) { return this; }
        public Builder setNavTypeface(Typeface value) { return this; }
        public Builder setSloganTypeface(Typeface value) { return this; }
        public Builder setLogBtnTypeface(Typeface value) { return this; }
        public Builder setSwitchTypeface(Typeface value) { return this; }
        public Builder setProtocolTypeface(Typeface value) { return this; }
        public Builder setNumberTypeface(Typeface value) { return this; }
        public Builder setPrivacyAlertContentTypeface(Typeface value) { return this; }
        public Builder setProtocolNameTypeface(Typeface value) { return this; }
        public Builder protocolNameUseUnderLine(boolean value) { return this; }
        public Builder privacyAlertProtocolNameUseUnderLine(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setBottomNavColor(int value) { return this; }
        public Builder setWebNavTextSizeDp(int value) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
        public Builder setProtocolShakePath(String value) { return this; }
        public Builder setCheckBoxShakePath(String value) { return this; }
        public Builder setLogoImgPath(String value) { return this; }
        public Builder setScreenOrientation(int value) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable value) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) { return this; }
        public Builder setPrivacyAlertMaskAlpha(float value) { return this; }
        public Builder setPrivacyAlertAlignment(int value) { return this; }
        public Builder setPrivacyAlertTitleBackgroundColor(int value) { return this; }
        public Builder setPrivacyAlertHeight(int value) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int value) { return this; }
        public Builder setPrivacyAlertTitleColor(int value) { return this; }
        public Builder setPrivacyAlertContentTextSize(int value) { return this; }
        public Builder setPrivacyAlertContentColor(int value) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int value) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int value) { return this; }
        public Builder setPrivacyAlertBtnTextColorPath(String value) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String value) { return this; }
        public Builder setPrivacyAlertExitAnimation(String value) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
