/*
 * Runs in a fresh process after CustomOnCrash has ended the crashed one, with the trace passed as
 * the EXTRA_STACK_TRACE string. Both restart and close leave through close(), so no process of the
 * app stays behind.
 */
package com.ly.tool.crash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

import com.ly.tool.databinding.XmtaNcOncrashUiBinding;

/**
 * The crash screen: restart the app, close it, or read and copy the stack trace.
 */
public class CrashActivity extends AppCompatActivity {

    /**
     * CustomOnCrash stores PhoneUtils.getStackTrace's text under this key; a missing extra gives a
     * null trace.
     */
    public static final String EXTRA_STACK_TRACE = "stack_trace";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XmtaNcOncrashUiBinding binding = XmtaNcOncrashUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String stackTrace = getIntent().getStringExtra(EXTRA_STACK_TRACE);
        binding.nc_crash_restart_button.setOnClickListener(v -> {
            // The package's launch intent can be null; restart then only closes. CLEAR_TASK starts
            // the app in an emptied task instead of on top of this screen.
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            // The launch request is already with the system before this process is killed.
            close();
        });
        binding.nc_crash_close_button.setOnClickListener(v -> close());
        binding.nc_crash_more_info_button.setOnClickListener(v ->
                CrashDialogUtil.showDialogWithListener(this, "错误详情", stackTrace, "关闭", "复制日志",
                        new CrashDialogUtil.ClickListenerAdapter() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNeutral() {
                            }

                            @Override
                            public void cancel() {
                                CrashDialogUtil.copyToClipboard(CrashActivity.this, stackTrace);
                            }
                        }, 12f));
    }

    /**
     * Killing the process after finish ends this crash-screen process too, so a later launch
     * starts clean.
     */
    private void close() {
        finish();
        Process.killProcess(Process.myPid());
    }
}
