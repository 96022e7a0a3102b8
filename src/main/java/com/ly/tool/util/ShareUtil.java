/*
 * Sends plain text to other apps through the system share chooser and optionally appends the app
 * name. It also turns an exception into a single string that is logged when sharing fails.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ly.tool.crash.CrashDialogUtil;

import java.util.Arrays;

/**
 * 文件名：ShareUtil
 * 描述：实现文字直接分享
 */

public class ShareUtil {
    /**
     * Log tag used by LogUtil when sharing fails.
     */
    public final static String TAG = "z";


    public static String stackTraceToString(Exception e) {

        String string = "";
        if(e!=null){
            // The result is toString() of the exception followed by its stack frames, joined on
            // one line as "[frame1, frame2, ...]".
            string = e+"\n"+Arrays.toString(e.getStackTrace());
        }


        // A non-null exception always produces a non-empty string, so the fallback text appears
        // only for null.
        return !TextUtils.isEmpty(string)?string:"e is null";
    }
    /**
     * 文本分享
     */
    public static void shareText(Context context, String text){
        shareTextWithApp(context,text,false);
    }


    /**
     * 实现直接分享文本到外部平台能力(info为true时带app名)
     */
    public static void shareTextWithApp(Context context, String text, boolean info) {
        // A null context or null/empty text returns silently, and no chooser is shown.
        if(context == null)return;
        if(TextUtils.isEmpty(text))return;

        try {
            String appName = PublicUtil.getAppName();

            Intent textIntent = new Intent(android.content.Intent.ACTION_SEND);

            textIntent.setType("text/plain");

            textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");

            // With info true, text "hi" becomes "hi\n(分享来自【appName】)". With info false the text is
            // sent unchanged.
            textIntent.putExtra(Intent.EXTRA_TEXT, text + (info == true ? "\n" + "(分享来自【" + appName + "】)" : ""));



            textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooserIntent = Intent.createChooser(textIntent, appName);
            // The chooser intent is the one actually started, so it needs FLAG_ACTIVITY_NEW_TASK
            // itself. Without it, starting from a non-activity context such as the application
            // context fails.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent);
        }catch (Exception e){
            LogUtil.log(TAG,stackTraceToString(e));
            e.printStackTrace();

            // A failure is logged through LogUtil, printed, and shown to the user in a message
            // dialog that asks them to reinstall.
            CrashDialogUtil.showMessage(context, "软件异常：此次分享异常，请重新下载最新版本的软件.");
        }


    }

}
