/*
 * Wraps Android runtime permission requests from RxPermissions in confirmation dialogs. Each
 * request method first reports consent at once when the device is below API 23 (M) or when
 * arePermissionsGranted says every permission is already held. Otherwise it shows a "权限请求" alert,
 * and only the confirm button starts requestEachCombined, which emits one merged Permission
 * result. That result takes one of three routes: granted leads to onConsent; denied but still
 * askable leads to a toast and onReject; permanently denied leads to a second dialog that opens
 * this app's system settings page with request code 9001. The static arrays and rationale strings
 * are meant as the permissions and permitStr arguments, and currentDialog is static state shared
 * by every call of the Fragment-based requestPermission.
 */
package com.ly.tool.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ly.tool.dialog.CarmeraDialog;
import com.ly.tool.dialog.DialogBuilderHelper;
import com.ly.tool.dialog.DialogTop;
import com.ly.tool.dialog.PermissionTipDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHelper {

    //拍照权限
    public static String cameraRationale  = "拍照权限，用于拍摄照片";
    /**
     * Paired with cameraRationale. The rationale text is placed into the dialog messages, and
     * requestPermission also builds a dialog title from the part before its first full-width
     * comma.
     */
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    //存储权限
    public static String storageRationale  = "文件读写权限，用于存储数据到本地";
    /**
     * Paired with storageRationale. Both permissions go into one combined request, so the request
     * counts as granted only when both are granted.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    //定位权限
    public static String locationRationale = "位置信息权限，用于获取位置信息";
    /**
     * Coarse and fine location are requested together. The merged result is granted only if both
     * are granted.
     */
    public static String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    //image存储权限
    public static String imageRationale = "图片文件读写权限，用于选择照片";
    /**
     * Assigned once, by the static block below, when the class loads. Its contents therefore
     * follow the SDK level of the device the app is running on.
     */
    public static String[] imagePermissions;
    static {
        // On API 33 (TIRAMISU) and above, image access is asked for through READ_MEDIA_IMAGES.
        // Below that level the same legacy read/write storage pair as storagePermissions is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //安卓13
            imagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            imagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }


    //仅写存储权限
    public static String[] writePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Static, so every requestPermission call shares it. It is set when the user confirms, and it
     * is dismissed and nulled when the result arrives, on error, or when the fragment has no
     * activity. A later confirmation first closes any copy that is still showing.
     */
    public static PermissionTipDialog currentDialog;       //当前使用权限请求的dialog


    /**
     *
     * @param permitStr         说明使用权限的目的，比如用于录制视频
     * @param permissions       申请的权限数组
     * @param permissionCallback 执行回调，用来通知用户是否同意权限授权
     */
    @SuppressLint("CheckResult")
    public static void requestPermission(@NonNull final Fragment fragment, @NonNull final String permitStr,
                                         @NonNull final String[] permissions, @NonNull final PermissionCallback permissionCallback) {

        // Read once here and then captured by the click listener and the subscriber lambdas. The
        // permission check, the tip dialog and the settings dialog all use this same context.
        Context context = fragment.getContext();

        // Below Android 6.0 permissions are granted at install time, so the caller gets onConsent
        // with no dialog and no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback.onConsent();
            return;
        } else {
            // If even one permission in the array is missing, the dialog path runs and the whole
            // array is requested again.
            if (arePermissionsGranted(context, permissions)) {
                permissionCallback.onConsent();
            } else{
                // With cameraRationale as permitStr, the message reads
                // "当前功能需要用到拍照权限，用于拍摄照片，请打开该权限，否则无法正常使用。".
                String tip = "当前功能需要用到" + permitStr + "，请打开该权限，否则无法正常使用。";
                // Only oneClick is overridden in this method. Unlike the FragmentActivity
                // variants, this dialog does not call enableTwoClick and has no twoClick handler
                // that reports onReject.
                new DialogBuilderHelper.AlertDialogBuilder(context, "权限请求",
                        tip,
                        "授权")
                        .setCancelText("取消")
                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                            @Override
                            public void oneClick() {
                                // Closes a tip dialog left over from an earlier request before the
                                // shared reference is replaced, so no earlier tip stays on screen
                                // with nothing pointing to it.
                                if (currentDialog != null && currentDialog.isShowing()) {
                                    currentDialog.dismiss();
                                    currentDialog = null;
                                }
                                // The title is the text before the first full-width comma, or the
                                // whole of permitStr when it has none, so "拍照权限，用于拍摄照片" gives "拍照权限使用说明".
                                currentDialog = new PermissionTipDialog(context,
                                        permitStr.split("，", 2)[0] + "使用说明",
                                        permitStr);
                                // The tip is shown before the system prompt appears, so the stated
                                // purpose stays on screen while the user decides.
                                currentDialog.show();

                                // RxPermissions needs the hosting activity, and getActivity() is
                                // null once the fragment is detached. In that case the tip that
                                // was just shown is closed and the caller receives onReject
                                // instead of a request.
                                if(fragment.getActivity() == null){
                                    if (currentDialog != null) {
                                        currentDialog.dismiss();
                                        currentDialog = null;
                                    }
                                    if (permissionCallback != null) {
                                        permissionCallback.onReject();
                                    }

                                    return;
                                }

                                 // requestEachCombined merges all the results into one Permission.
                                 // It is granted only when every permission is granted, and
                                 // shouldShowRequestPermissionRationale is true when any denied
                                 // permission can still be prompted again.
                                 new RxPermissions(fragment.getActivity())
                                         .requestEachCombined(permissions)
                                        .subscribe(permission -> {
                                            // The tip closes as soon as the merged result arrives,
                                            // whatever that result is.
                                            currentDialog.dismiss();
                                            currentDialog = null;

                                            if (permission.granted) {
                                                permissionCallback.onConsent();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Reached when the user denied but did not choose
                                                // "don't ask again". The system prompt can still
                                                // appear next time, so only a toast and onReject are
                                                // given.
                                                ToastUtil.showToast("授权失败");
                                                permissionCallback.onReject();
                                            } else {
                                                //多次拒绝，去手动设置授权
                                                new DialogBuilderHelper.AlertDialogBuilder(context, "权限手动设置",
                                                        "请在权限设置中授予\"" + permitStr + "\"，否则该功能无法使用",
                                                        "去设置")
                                                        .setCancelText("取消")
                                                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                                                            @Override
                                                            public void oneClick() {
                                                                // On this permanently denied path neither callback
                                                                // is invoked. If the user opens settings, the return
                                                                // arrives in the fragment's onActivityResult with
                                                                // request code 9001.
                                                                openAppSettingsFromFragment(fragment, 9001);
                                                            }
                                                        })
                                                        .show(false);
                                            }
                                        }, throwable -> {
                                            // The error path clears the tip the same way as the
                                            // result path, then reports onReject.
                                            if (currentDialog != null) {
                                                currentDialog.dismiss();
                                                currentDialog = null;
                                            }
                                            throwable.printStackTrace();
                                            permissionCallback.onReject();
                                        });

                            }
                        })
                        .show(false);
            }
        }
    }


    /**
     * For callers that do not care about the outcome. Both callbacks do nothing.
     */
    public static class NoOpCallback implements PermissionCallback {
        @Override public void onConsent() {}

        @Override public void onReject() {}
    }

    /**
     * onConsent means every requested permission is held, or the device is below API 23. onReject
     * covers denial, cancel in the two-button dialogs, the detached-fragment case, and errors from
     * the request stream.
     */
    public interface PermissionCallback {
        void onConsent();
        void onReject();
    }


    /**
     * 调用fragment跳转系统设置页面授权
     */
    public static void openAppSettingsFromFragment(Fragment fragment, int requestCodeSetting) {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI for this app's package name
        // opens this app's own details page in system settings.
        Intent appSettingIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        //Uri.fromParts 和 data的配合使用，结果会拼接起来
        appSettingIntent.setData(Uri.fromParts("package", fragment.getContext().getPackageName(), null));
        try {
            // Because it is started for a result, the fragment's onActivityResult receives
            // requestCodeSetting when the user returns, and permissions can be checked again
            // there. Exceptions, such as no activity able to handle the intent or a fragment that
            // is not attached, are only printed.
            fragment.startActivityForResult(appSettingIntent, requestCodeSetting);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 调用activity跳转系统设置页面授权
     */
    public static void openAppSettingsFromActivity(FragmentActivity activity, int requestCodeSetting) {
        // Same intent as the fragment version, but the result returns to the activity's
        // onActivityResult.
        Intent appSettingIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        //Uri.fromParts 和 data的配合使用，结果会拼接起来
        appSettingIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(appSettingIntent, requestCodeSetting);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same body as openAppSettingsFromActivity. This one is called from
     * requestPermissionWithRationale and requestPermissionWithDialog.
     */
    public static void openAppSettings(FragmentActivity activity, int requestCodeSetting) {
        Intent appSettingIntent = new Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettingIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(appSettingIntent, requestCodeSetting);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 判断某个权限是否通过
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // The check is made through the application context, so the answer does not depend on
        // which context of this app was passed in.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断多个权限是否都通过
     */
    public static boolean arePermissionsGranted(Context context, String[] permissions) {
        // An empty array falls through to true, so a request with no permissions goes straight to
        // onConsent.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     *
     * @param activity
     * @param featureName 需要权限的功能名称，显示在权限请求说明语前面
     * @param permitStr 说明使用的权限
     * @param permissions
     * @param permissionCallback
     */
    public static void requestPermissionWithRationale(@NonNull final FragmentActivity activity,
                                                      @NonNull final String featureName,
                                                      @NonNull final String permitStr,
                                                      @NonNull final String[] permissions, @NonNull final PermissionCallback permissionCallback) {

        // The same pre-M shortcut as requestPermission: consent is reported at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback.onConsent();
            return;
        } else {
            if (arePermissionsGranted(activity, permissions)) {
                permissionCallback.onConsent();
            } else{
                // For example, featureName "拍照" with cameraRationale gives
                // "拍照功能需要用到拍照权限，用于拍摄照片，是否立即授权？".
                String tip = featureName + "功能需要用到" + permitStr + "，是否立即授权？";
                // enableTwoClick is called here so the cancel button reaches twoClick, and this
                // dialog's twoClick reports onReject.
                new DialogBuilderHelper.AlertDialogBuilder(activity, "权限请求",
                        tip,
                        "授权")
                        .setCancelText("取消")
                        .enableTwoClick()
                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void oneClick() {

                                // Unlike requestPermission, no tip dialog is shown while the
                                // system prompt is open.
                                new RxPermissions(activity)
                                        .requestEachCombined(permissions)
                                        .subscribe(permission -> {

                                            if (permission.granted) {
                                                permissionCallback.onConsent();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtil.showToast(activity, "授权失败");
                                                permissionCallback.onReject();
                                            } else {
                                                // onReject is called here, before the settings
                                                // dialog appears, and then again by whichever
                                                // settings-dialog button is pressed. Callers can
                                                // therefore receive onReject twice on this path.
                                                permissionCallback.onReject();
                                                //多次拒绝，去手动设置授权
                                                new DialogBuilderHelper.AlertDialogBuilder(activity, "权限手动设置",
                                                        "请在权限设置中授予\"" + permitStr + "\"，否则该功能无法使用",
                                                        "去设置")
                                                        .setCancelText("取消")
                                                        .enableTwoClick()
                                                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                                                            @Override
                                                            public void oneClick() {
                                                                // onReject follows opening settings because the
                                                                // result of the settings visit is not awaited here.
                                                                // The activity must check again, for example in
                                                                // onActivityResult with code 9001.
                                                                openAppSettings(activity, 9001);
                                                                permissionCallback.onReject();
                                                            }

                                                            @Override
                                                            public void twoClick() {
                                                                super.twoClick();
                                                                permissionCallback.onReject();
                                                            }
                                                        })
                                                        .show(false);
                                            }
                                        }, throwable -> {
                                            // Errors are printed and reported as onReject.
                                            throwable.printStackTrace();
                                            permissionCallback.onReject();
                                        });

                            }

                            @Override
                            public void twoClick() {
                                // Cancelling the first dialog reports onReject without asking the
                                // system at all.
                                super.twoClick();
                                permissionCallback.onReject();
                            }
                        })
                        .show(false);
            }
        }
    }



    //图片存储的权限申请，在activity中使用
    public static void requestImagePermission(@NonNull final FragmentActivity activity,
                                              @NonNull final String permitStr,
                                              @NonNull final String[] permissions, @NonNull final PermissionCallback permissionCallback) {
        // Same flow as requestPermissionWithRationale, except that the permanently denied path
        // reports onReject only once, from the settings dialog button the user presses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback.onConsent();
            return;
        } else {
            if (arePermissionsGranted(activity, permissions)) {
                permissionCallback.onConsent();
            } else{
                // This tip text is fixed and does not use permitStr. permitStr appears only in the
                // settings dialog.
                String tip = "选择图片需要文件存储权限，是否现在去获取？";
                new DialogBuilderHelper.AlertDialogBuilder(activity, "权限请求",
                        tip,
                        "授权")
                        .setCancelText("取消")
                        .enableTwoClick()
                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void oneClick() {

                                new RxPermissions(activity)
                                        .requestEachCombined(permissions)
                                        .subscribe(permission -> {

                                            if (permission.granted) {
                                                permissionCallback.onConsent();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtil.showToast(activity, "授权失败");
                                                permissionCallback.onReject();
                                            } else {
                                                //多次拒绝，去手动设置授权
                                                new DialogBuilderHelper.AlertDialogBuilder(activity, "权限手动设置",
                                                        "请在权限设置中授予\"" + permitStr + "\"，否则该功能无法使用",
                                                        "去设置")
                                                        .setCancelText("取消")
                                                        .enableTwoClick()
                                                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                                                            @Override
                                                            public void oneClick() {
                                                                // Opens settings for a result, then reports onReject
                                                                // straight away. The activity re-checks after it
                                                                // gets request code 9001 back.
                                                                openAppSettingsFromActivity(activity, 9001);
                                                                permissionCallback.onReject();
                                                            }

                                                            @Override
                                                            public void twoClick() {
                                                                super.twoClick();
                                                                // Declining the settings dialog also ends in
                                                                // onReject.
                                                                permissionCallback.onReject();
                                                            }
                                                        })
                                                        .show(false);
                                            }
                                        }, throwable -> {
                                            throwable.printStackTrace();
                                            // Errors from the request stream are printed and
                                            // reported as onReject.
                                            permissionCallback.onReject();
                                        });

                            }

                            @Override
                            public void twoClick() {
                                super.twoClick();
                                // Cancelling the first dialog reports onReject and no request is
                                // made.
                                permissionCallback.onReject();
                            }
                        })
                        .show(false);
            }
        }
    }


    //传入基础fragment，用来显示dialogFragment
    public static void requestPermissionWithDialog(@NonNull final Fragment fragment,
                                                      @NonNull final String permitStr,
                                                      @NonNull final String[] permissions, @NonNull final PermissionCallback permissionCallback,
                                                   DialogTop dialogTop) {

        // The hosting activity is used for the permission check, the alert and RxPermissions. The
        // fragment itself is used only for its child fragment manager.
        final FragmentActivity activity = fragment.getActivity();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallback.onConsent();
            return;
        } else {
            if (arePermissionsGranted(activity, permissions)) {
                permissionCallback.onConsent();
            } else{
                String tip = "当前功能需要用到" + permitStr + "，是否立即授权？";
                new DialogBuilderHelper.AlertDialogBuilder(activity, "权限请求",
                        tip,
                        "授权")
                        .setCancelText("取消")
                        .enableTwoClick()
                        .setClickListener(new DialogBuilderHelper.ClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void oneClick() {

                                // dialogTop stays visible under the tag "dialogTop" while the
                                // system prompt is up. It is dismissed on the first result or on
                                // an error.
                                dialogTop.show(fragment.getChildFragmentManager(),"dialogTop");

                                new RxPermissions(activity)
                                        .requestEachCombined(permissions)
                                        .subscribe(permission -> {
                                            dialogTop.dismiss();

                                            if (permission.granted) {
                                                permissionCallback.onConsent();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtil.showToast(activity, "授权失败");
                                                permissionCallback.onReject();
                                            } else {
                                                //多次拒绝，去手动设置授权
                                                CarmeraDialog carmeraDialog = CarmeraDialog.createDialog();
                                                // The caller receives onReject in both cases. A
                                                // result of "1" additionally opens this app's
                                                // settings page for a result with code 9001.
                                                carmeraDialog.setCallback(new ResultCallback() {
                                                    @Override
                                                    public void ok(String result) {
                                                        if(result.equals("1")){
                                                            permissionCallback.onReject();
                                                            openAppSettings(activity, 9001);
                                                        }else {
                                                            permissionCallback.onReject();
                                                        }
                                                    }
                                                });
                                                // Shown through the fragment's child fragment
                                                // manager, so it is tied to this fragment.
                                                carmeraDialog.show(fragment.getChildFragmentManager(),"fragment.getChildFragmentManager()");
                                            }
                                        }, throwable -> {
                                            dialogTop.dismiss();
                                            throwable.printStackTrace();
                                            permissionCallback.onReject();
                                        });

                            }

                            @Override
                            public void twoClick() {
                                super.twoClick();
                                // Cancelling the first dialog reports onReject before dialogTop is
                                // shown or any request is made.
                                permissionCallback.onReject();
                            }
                        })
                        .show(false);
            }
        }
    }

}
