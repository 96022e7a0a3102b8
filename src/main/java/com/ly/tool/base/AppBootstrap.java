/*
 * Runs app-wide setup in a fixed order inside init. It stores the context in a static field,
 * initialises ContextInitializer and reads the channel from manifest metadata. It then
 * pre-initialises Umeng and Bugly with that channel, sets a StrictMode VM policy and installs the
 * custom crash handler. getContext returns null until init has run.
 */
package com.ly.tool.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import com.ly.tool.crash.CustomOnCrash;
import com.ly.tool.util.ContextInitializer;
import com.ly.tool.util.PublicUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppBootstrap {
    /**
     * Static and shared across the process; Constant.getDefaultImageCache reads it through
     * getContext, so init must run first.
     */
    public static Context appContext;

    public void init (Context appContext, Application application) {

        this.appContext = appContext;

        ContextInitializer.init(appContext);

        String umengChannel = PublicUtil.metadata("UMENG_CHANNEL");
        // Both Umeng and Bugly receive the rewritten value, so a "360" channel is reported as
        // "c360".
        if ("360".equals(umengChannel)) {
            umengChannel = "c360";
        }

        UMConfigure.preInit(appContext, PublicUtil.metadata("UMENG_APPKEY"), umengChannel);

        //bugly log report
        initCrashReport(appContext, umengChannel);

        enableStrictMode();

        CustomOnCrash.install(appContext);
    }


    public final void initCrashReport(Context context, String channel) {
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(channel);
        strategy.setAppPackageName(context.getPackageName());
        // Uploads are enabled for the main process, whose name equals the package name, and also
        // when the name cannot be read and is null.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Any exception while building or applying the policy is printed and swallowed, so startup
     * continues.
     */
    public static void enableStrictMode() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name padded with NUL characters, and readLine
            // stops only at a line break. trim removes characters up to the space character, which
            // includes NUL.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after a failure such as an unreadable file; the reader is already closed by
        // the finally block.
        return null;
    }

    public static Context getContext() {
        return appContext;
    }
}
