/*
 * Asks for Android 11 all-files access through a screen with an open-settings button and a cancel
 * button. The outcome is passed back through a static Callback2 that links the static request call
 * to this activity's lifecycle. request either reports onDenied straight away, reports onGranted
 * straight away, or opens this activity. From there the user's choice ends in onGranted,
 * onResult(true) after returning from settings without access, onResult(false) on cancel, or
 * onDenied. Each path inside the activity reports once, clears the field and finishes.
 */
package com.brivivia.sdk.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

import app.config.SdkContext;

public class FilePermissionActivity extends Activity {

    /**
     * onActivityResult ignores results whose request code is not this one.
     */
    public static final int REQUEST_CODE = 17;

    /**
     * The field is static so it outlives the gap between request() and the new activity instance.
     * A second request overwrites a pending one.
     */
    public static Callback2 callback;

    public interface Callback2 {
        void onResult(boolean withoutSdkPermission);

        void onGranted();

        void onDenied();
    }

    public static void request(Activity activity, Callback2 callback) {
        // Null arguments return silently, with no callback fired.
        if (activity == null || callback == null) {
            return;
        }
        // Both the device and the app's target must be at least Android 11 (API 30). For example,
        // a target of 29 on an Android 12 device goes straight to onDenied.
        int targetSdkVersion = DeviceInfoUtils.getPackageInfo2(activity).applicationInfo.targetSdkVersion;
        // Android 11 请求申请全文件权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
            FilePermissionActivity.callback = callback;
            boolean externalStorageManager = Environment.isExternalStorageManager();
            if (!externalStorageManager) {
                activity.startActivity(new Intent(activity, FilePermissionActivity.class));
            } else {
                FilePermissionActivity.callback.onGranted();
            }
        } else {
            callback.onDenied();
        }
    }

    // 获取全部文件访问权限 打开一个设置界面，请用户自己配置是否启用此功能
    public final void openAllFilesSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + SdkContext.getAppContext().getPackageName()));
            // If no screen handles the intent, the request is reported as denied and the activity
            // closes.
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception ignored) {
            // The callback is cleared after reporting so a later event cannot fire it a second
            // time.
            if (callback != null) {
                callback.onDenied();
                callback = null;
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // isExternalStorageManager exists only from Android 11, hence the version check before
            // calling it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                boolean externalStorageManager = Environment.isExternalStorageManager();
                if (externalStorageManager) {
                    if (callback != null) {
                        callback.onGranted();
                        callback = null;
                    }
                    finish();
                } else {
                    //外部存储被拒绝
                    if (callback != null) {
                        // true marks a return from settings without access, as distinct from the
                        // cancel button's false.
                        callback.onResult(true);
                        callback = null;
                    }
                    finish();
                }
            } else {
                //低于Android 11
                if (callback != null) {
                    callback.onDenied();
                    callback = null;
                }
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_permission);
        findViewById(R.id.btn_open_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAllFilesSettings();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports onResult(false) and clears the static callback.
                if (FilePermissionActivity.getCallback() != null) {
                    FilePermissionActivity.getCallback().onResult(false);
                }
                FilePermissionActivity.callback = null;
                finish();
            }
        });
    }

    public static Callback2 getCallback() {
        return callback;
    }
}
