/*
 * Runs a runtime permission request through a host activity. request() stores the permissions,
 * flags and callback in static fields, and calls back at once when nothing is missing or the
 * platform is older than M; otherwise it starts this activity, whose onCreate asks the system for
 * the permissions still missing. onRequestPermissionsResult then either grants, retries after a
 * toast and a three-second delay, or denies, and on a final outcome it clears the static state and
 * finishes. A second request made before the first finishes overwrites that state.
 */
package com.brivivia.sdk.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;

import callback.PermissionCallback;

public class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final boolean DEBUG_ENABLED = false;
    public static final int REQUEST_CODE = 16;
    /**
     * Shared between request() and the activity instance; it is set to null once a request
     * finishes.
     */
    public static String[] permissions;
    //权限被拒绝时是否提醒
    public static boolean retryOnDenied;
    public static boolean requireAll;
    /**
     * requireGranted and requireAll are only ever checked together, so setting either one to true
     * has the same effect.
     */
    public static boolean requireGranted;
    public static PermissionCallback permissionCallback;

    /**
     * Main-looper handler for the delayed retry; any message simply runs requestMissing again.
     */
    public Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            requestMissing();
        }
    };

    /**
     * 发起权限申请
     */
    public static void request(final Activity activity,
                               final String[] permissionsIncoming,
                               final boolean retry,
                               final boolean all,
                               final boolean granted,
                               final PermissionCallback callback) {
        //空白处理
        if (activity == null || permissionsIncoming == null || callback == null) {
            return;
        }

        //SDK版本检查
        int targetSdkVersion = DeviceInfoUtils.getPackageInfo2(activity).applicationInfo.targetSdkVersion;
        // Runtime permissions are checked only when both the device and the app's targetSdkVersion
        // are M or higher; otherwise success is reported without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && targetSdkVersion >= Build.VERSION_CODES.M) {

            //权限申请
            PermissionActivity.permissions = permissionsIncoming;
            retryOnDenied = retry;
            requireAll = all;
            requireGranted = granted;
            permissionCallback = callback;

            //查询未授权的权限
            List<String> denied = findDenied(activity, permissions);
            // Only missing permissions start the activity: asking for camera and storage while
            // camera is held still opens it, and requestMissing then asks only for storage.
            if (denied.size() > 0) {
                activity.startActivity(new Intent(activity, PermissionActivity.class));
            } else {
                //已授权执行回调
                permissionCallback.onPermissionGranted();
            }
        } else {
            //如果有在6.0以下申请检测权限的，则直接当做成功回调
            callback.onPermissionGranted();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestMissing();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean result = true;
        if (requestCode == REQUEST_CODE) {
            // A single non-granted entry fails the whole result, and a request code other than
            // REQUEST_CODE always counts as a failure.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
        } else {
            result = false;
        }

        //requireGranted或requireAll为true且全部授权时才回调成功
        if ((requireGranted || requireAll) && result) {
            permissionCallback.onPermissionGranted();
            PermissionActivity.permissions = null;
            PermissionActivity.permissionCallback = null;
            finish();
        } else {
            if (retryOnDenied) {
                //失败后尝试重试
                Toast.makeText(this, "应用缺少必要的权限，需要您再次授权", Toast.LENGTH_LONG).show();
                // The retry asks again after 3000 ms and returns here, repeating while
                // retryOnDenied stays true; the callback stays pending all the while.
                retryHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                //失败回调
                permissionCallback.onPermissionDenied();
                PermissionActivity.permissions = null;
                PermissionActivity.permissionCallback = null;
                finish();
            }
        }
    }

    public final void requestMissing() {
        // Checks the stored list again, so permissions granted in the meantime are left out of the
        // system prompt.
        List<String> denied = findDenied(this, permissions);
        if (denied.size() > 0) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), REQUEST_CODE);
        } else {
            // If nothing is missing, the request ends by clearing state, without calling the
            // callback.
            permissions = null;
            permissionCallback = null;
            finish();
        }
    }

    //返回失败的权限数组
    public static List<String> findDenied(Context context, String... permissionsIncoming) {
        // Returns the missing permissions in input order; an empty input gives an empty list.
        List<String> result = new ArrayList<String>();
        for (String permission : permissionsIncoming) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }
        return result;
    }


    public static PermissionCallback getCallback() {
        return permissionCallback;
    }

    /**
     * Both setters return the value they set; passing null clears the shared state, as the cancel
     * listener does.
     */
    public static PermissionCallback setCallback(PermissionCallback callback) {
        PermissionActivity.permissionCallback = callback;
        return callback;
    }

    public static String[] setPermissions(String[] permissions) {
        PermissionActivity.permissions = permissions;
        return permissions;
    }

}
