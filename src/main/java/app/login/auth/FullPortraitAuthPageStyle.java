/*
 * Configures the full-screen portrait one-click login page on the auth helper. apply() first
 * installs a click listener. For each event, that listener parses the JSON payload, then logs,
 * shows a toast or closes the page depending on the event code. Next apply() calls the helper's
 * four remove methods, installs an activity-result listener and picks a screen orientation.
 * Finally it sets one AuthUIConfig with offsets, colors, typefaces, privacy links and animations.
 * Nothing is configured until apply() runs, and both listeners keep using this object's helper and
 * contexts afterwards.
 */
package app.login.auth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.ly.tool.R;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.ScreenUtils;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortraitAuthPageStyle extends AuthPageStyle {
	/**
	 * Used as the log tag for every message the listeners below write.
	 */
	public final String styleName = "全屏竖屏样式";

	public FullPortraitAuthPageStyle(Context appContext, PhoneNumberAuthHelper authHelper) {
		super(appContext, authHelper);
	}

	@Override
	public void apply() {
		authHelper.setUIClickListener(new AuthUIControlClickListener() {
			@Override
			public void onClick(String code, Context context, String jsonObj) {
				JSONObject jsonObject;
				try {
					// A missing payload or malformed JSON becomes an empty
					// object, so the opt* calls return defaults such as false and "".
					if (!TextUtils.isEmpty(jsonObj)) {
						jsonObject = new JSONObject(jsonObj);
					} else {
						jsonObject = new JSONObject();
					}
				} catch (JSONException e) {
					jsonObject = new JSONObject();
				}
				// Switching on a String throws NullPointerException if the code is null; unknown
				// codes fall to default and are ignored.
				switch (code) {
					case "700001"://切换其他登录方式
						Log.e(styleName, "点击了授权页默认切换其他登录方式");
						break;
					case "700003"://check框状态
						boolean isChecked = jsonObject.optBoolean("isChecked");
						Log.e(styleName, "checkbox状态变为" + isChecked);
						break;
					case "700004"://点击协议
						String name = jsonObject.optString("name");
						String url = jsonObject.optString("url");
						Log.e(styleName, "点击协议，name: " + name + ", url: " + url);
						break;
					case "700002"://登录按钮
						// An unchecked agreement only triggers a toast; nothing here stops the
						// click, and the carrier name is logged in both cases.
						isChecked = jsonObject.optBoolean("isChecked");
						if (!isChecked) {
							Toast.makeText(appContext, "阅读同意服务条款才可登录", Toast.LENGTH_SHORT).show();
						}
						Log.e(styleName, "      mAuthHelper.getCurrentCarrierName()=" + authHelper.getCurrentCarrierName());
						break;
					case "700000"://返回按钮
						Log.e(styleName, "点击了授权页默认返回按钮");
						// This code and the two codes below all end by closing the page through
						// quitLoginPage().
						authHelper.quitLoginPage();
						break;
					case "700010"://用户点击左上角返回按钮
						Log.e(styleName, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
						authHelper.quitLoginPage();
						break;
					case "700011"://用户点击物理返回键
						Log.e(styleName, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
						authHelper.quitLoginPage();
						break;
					default:
						break;
				}
			}
		});

		authHelper.removeAuthRegisterXmlConfig();   //授权页，移除xml方式自定义的控件
		authHelper.removeAuthRegisterViewConfig();   //授权页，移除view方式自定义的控件
		authHelper.removePrivacyAuthRegisterViewConfig();   //隐私协议二次弹窗，移除view方式自定义的控件
		authHelper.removePrivacyRegisterXmlConfig();  //隐私协议二次弹窗，移除xml控件

		// Only the exact pair, requestcode 1002 with resultcode 1, closes the page; every other
		// result is just logged.
		authHelper.setActivityResultListener(new ActivityResultListener() {
			@Override
			public void onActivityResult(int requestcode, int resultcode, Intent data) {
				Log.i(styleName, "requestcode=" + requestcode + ";resultcode=" + resultcode + ";data=" + data);
				if (requestcode == 1002) {
					if (resultcode == 1) {
						authHelper.quitLoginPage();
					}
				}
			}
		});
		int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		// This is an equality test, so only API level 26 gets BEHIND; level 27 and later keep
		// SENSOR_PORTRAIT.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND; // Android 8.0 上跟随下层页面的方向
		}
		// This class does not override the base setScreenOrientation, whose body is empty; the
		// orientation reaches the page through the config builder's setScreenOrientation below.
		setScreenOrientation(screenOrientation);

		// Context.getDrawable(int) needs API 21 or later; this drawable is resolved here, while
		// most images below are passed as name strings.
		Drawable logBtnDrawable = appContext.getDrawable(R.drawable.oval_confirm_selector1);
		// These are resource ids, not colors; each is turned into a color value through
		// context.getResources().getColor where it is used.
		int fullPortColor = R.color.colorFullPort;
		int privacyAlertColor = R.color.ad_background_layout;

		// The privacy links come from PublicUtil with the caller's context. The Y offsets rise
		// 140, 240, 280, 360 from logo to login button, so moving one may require shifting the
		// others to keep that order.
		authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
				.setPrivacyBefore("我已阅读并同意")
				.setPageBackgroundPath("shapebg_bg")
				.setLogoOffsetY(140)
				.setSloganOffsetY(240)
				.setNumFieldOffsetY(280)
				.setLogBtnOffsetY(360)
				.setPrivacyOffsetY_B(60)
				.setUncheckedImgPath("check_off_login")
				.setCheckedImgPath("check_on_login")
				.setNumberColor(Color.parseColor("#ffffff"))
				.setAppPrivacyOne("《用户使用协议》", PublicUtil.getPrivacyPolicyUser(context))
				.setAppPrivacyTwo("《隐私政策》", PublicUtil.getPrivacyPolicy(context))
				.setAppPrivacyColor(Color.GRAY, Color.parseColor("#ffffff"))
				.setLogBtnTextColor(Color.parseColor("#ffffff"))
				.setNumberTextSpace(0.3f)
				.setVendorPrivacyPrefix("《")
				.setVendorPrivacySuffix("》")
				.setSwitchAccHidden(true)
				.setLogBtnToastHidden(true)
				.privacyAlertProtocolLineSpaceDp(ScreenUtils.dp2px(appContext, 20.0f))
				.setNavColor(context.getResources().getColor(fullPortColor))
				.setStatusBarColor(context.getResources().getColor(fullPortColor))
				.setWebViewStatusBarColor(context.getResources().getColor(fullPortColor))
				.setWebNavColor(context.getResources().getColor(fullPortColor))
				.setWebHiddeProgress(true)
				.setPrivacyAlertTitleTypeface(Typeface.MONOSPACE)
				.setPrivacyAlertBtnTypeface(Typeface.MONOSPACE)
				.setPrivacyAlertOneColor(context.getResources().getColor(privacyAlertColor))
				.setPrivacyAlertTwoColor(context.getResources().getColor(privacyAlertColor))
				.setPrivacyAlertThreeColor(context.getResources().getColor(privacyAlertColor))
				.setPrivacyAlertOperatorColor(context.getResources().getColor(privacyAlertColor))
				.setNavTypeface(Typeface.SANS_SERIF)
				.setSloganTypeface(Typeface.SERIF)
				.setLogBtnTypeface(Typeface.MONOSPACE)
				.setSwitchTypeface(Typeface.MONOSPACE)
				.setProtocolTypeface(Typeface.MONOSPACE)
				.setNumberTypeface(Typeface.MONOSPACE)
				.setPrivacyAlertContentTypeface(Typeface.MONOSPACE)
				.setProtocolNameTypeface(Typeface.SANS_SERIF)
				.protocolNameUseUnderLine(true)
				.privacyAlertProtocolNameUseUnderLine(true)
				.setPrivacyState(false) ///协议默认不选中
				.setLightColor(false)
				.setBottomNavColor(0)
				.setWebNavTextSizeDp(20)
				.setAuthPageActIn("in_activity", "out_activity")
				.setAuthPageActOut("in_activity", "out_activity")
				.setProtocolShakePath("protocol_shake")
				.setCheckBoxShakePath("protocol_shake")
				.setLogoImgPath("logo2")
				.setScreenOrientation(screenOrientation)
				.setLogBtnBackgroundDrawable(logBtnDrawable)         //一键登录按钮的背景
				.setPrivacyAlertIsNeedShow(false)
				.setPrivacyAlertIsNeedAutoLogin(true)
				.setPrivacyAlertMaskAlpha(0.5f)
				.setPrivacyAlertAlignment(Gravity.CENTER)
				.setPrivacyAlertTitleBackgroundColor(Color.parseColor("#000000"))
				.setPrivacyAlertHeight(ScreenUtils.dp2px(appContext, 80.0f))
				.setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
				.setPrivacyAlertTitleTextSize(20)
				.setPrivacyAlertTitleColor(Color.parseColor("#000000"))
				.setPrivacyAlertContentTextSize(14)
				.setPrivacyAlertContentColor(Color.parseColor("#000000"))
				.setPrivacyAlertContentHorizontalMargin(ScreenUtils.dp2px(appContext, 20.0f))
				.setPrivacyAlertContentVerticalMargin(ScreenUtils.dp2px(appContext, 10.0f))
				.setPrivacyAlertBtnTextColor(Color.parseColor("#000000"))
				.setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
				.setPrivacyAlertEntryAnimation("in_activity")
				.setPrivacyAlertExitAnimation("out_activity")
				.setPrivacyAlertOneColor(Color.parseColor("#000000"))
				.create());
	}
}
