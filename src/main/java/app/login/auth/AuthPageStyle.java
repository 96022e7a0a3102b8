/*
 * Base for login-page styles: holds the caller's context, its application context and the auth
 * helper, which subclasses configure in apply().
 */
package app.login.auth;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthPageStyle {
	public PhoneNumberAuthHelper authHelper;
	public Context appContext;
	public Context context;

	public AuthPageStyle(Context context, PhoneNumberAuthHelper authHelper) {
		this.context = context;
		this.appContext = context.getApplicationContext();
		this.authHelper = authHelper;
	}

	public abstract void apply();

	public void setScreenOrientation(int orientation) {
	}

	/**
	 * Only style 0 is mapped; any other value returns null, so callers must check the result
	 * before calling apply().
	 */
	public static AuthPageStyle create(int style, Context context, PhoneNumberAuthHelper authHelper) {
		switch (style) {
			case 0:
				return new FullPortraitAuthPageStyle(context, authHelper);
			default:
				return null;
		}
	}

}
