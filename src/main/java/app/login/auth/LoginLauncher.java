/*
 * Opens the one-click login page when PhoneUtils reports it available, passing 15000 to start();
 * otherwise starts LoginActivity.
 */
package app.login.auth;

import android.content.Context;
import android.content.Intent;

import com.ly.tool.activity.LoginActivity;
import com.ly.tool.util.PhoneUtils;

public class LoginLauncher {

    public static void launch(Context context, TextDialogBuilder builder) {
        if (PhoneUtils.isOneClickLoginAvailable()) {
            AuthLoginPage page = new AuthLoginPage();
            page.show(context, builder);
            page.start(15000, context);
        } else {
            // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
