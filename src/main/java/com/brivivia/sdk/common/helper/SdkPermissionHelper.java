/*
 * Requests groups of Android runtime permissions chosen by an integer request code and reports one
 * granted-or-denied boolean to the caller. requestPermission maps the code to a permission array
 * and answers at once when everything is already granted. Otherwise it stores the array and
 * callback under the code, registers itself with the top BaseActivity through
 * setPermissionCallback(this), and asks the system. onRequestPermissionsResult then removes the
 * callback for that code and calls it. Notifications are checked through the notification manager
 * instead of checkSelfPermission. A calendar request may first show a rationale dialog, and
 * permanently refused permissions lead to a dialog that opens the app's settings page.
 */
package com.brivivia.sdk.common.helper;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivivia.framework.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import activity.ActivityStack;
import app.config.SdkContext;
import app.dialog4.TextDialog;
import app.support.AppContext;

public class SdkPermissionHelper implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Each constant serves both as the request code passed to the system and as the key into both
     * maps, which ties a result back to its request.
     */
    public static final int REQUEST_STORAGE = 2;
    public static final int REQUEST_CALENDAR = 4;
    public static final int REQUEST_MEDIA = 5;
    public static final int REQUEST_NOTIFICATION = 6;
    public static final int REQUEST_MEDIA_IMAGES = 7;

    public static SdkPermissionHelper instance;

    public HashMap<Integer, String[]> requestPermissionsMap = new HashMap<>();
    /**
     * An entry lives from the request until its result arrives; a second request with the same
     * code before then replaces the earlier callback.
     */
    public HashMap<Integer, PermissionCallback> callbackMap = new HashMap<>();

    public static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    public static final String[] NOTIFICATION_PERMISSIONS = {
            Manifest.permission.POST_NOTIFICATIONS
    };

    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    public static final String[] MEDIA_IMAGE_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Below API 24 there is no notification-enabled query here, so it reports true; a null
     * notification manager counts as disabled.
     */
    public static boolean isNotificationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) SdkContext.getAppContext().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            return notificationManager != null && notificationManager.areNotificationsEnabled();
        }
        return true;
    }

    public static SdkPermissionHelper getInstance() {
        if (instance == null) {
            synchronized (SdkPermissionHelper.class) {
                instance = new SdkPermissionHelper();
            }
        }
        return instance;
    }

    /**
     * Below API 23 permissions are granted at install time, so it returns true; otherwise it stops
     * at the first permission not granted, and an empty list returns true.
     */
    public static boolean hasPermissions(String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : perms) {
            int result = ContextCompat.checkSelfPermission(AppContext.getContext(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two or more permissions give a numbered list, e.g. the calendar pair yields "1、获取日历信息" and
     * "2、访问和设置日历行程事件" on separate lines; one permission gives a single sentence. The list must not
     * be empty, because get(0) would throw.
     */
    public final String buildRationaleMessage(List<String> permissions) {
        if (permissions.size() > 1) {
            StringBuilder message = new StringBuilder("使用此功能需要以下权限:\n");
            for (int i = 0; i < permissions.size(); i++) {
                String permission = permissions.get(i);
                message.append(i + 1).append("、").append(getPermissionDescription(permission));
                if (i < permissions.size() - 1) {
                    message.append("\n");
                }
            }
            return message.toString();

        }
        return "使用此功能需开启" + getPermissionDescription(permissions.get(0)) + "权限!";
    }

    public final void requestPermission(int id, PermissionCallback callback) {
        // An unrecognised code leaves this array empty, and hasPermissions on an empty array
        // returns true, so the callback then gets true without any request.
        String[] permissions = new String[0];
        switch (id) {
            case REQUEST_STORAGE:
                permissions = STORAGE_PERMISSIONS;
                break;
            case REQUEST_CALENDAR:
                permissions = CALENDAR_PERMISSIONS;
                break;
            case REQUEST_MEDIA:
                permissions = MEDIA_PERMISSIONS;
                break;
            case REQUEST_NOTIFICATION:
                permissions = NOTIFICATION_PERMISSIONS;
                break;
            case REQUEST_MEDIA_IMAGES:
                permissions = MEDIA_IMAGE_PERMISSIONS;
                break;
        }

        // Notifications skip hasPermissions and the rationale step. The decision rests only on
        // whether notifications are already enabled.
        if (id == REQUEST_NOTIFICATION) {
            if (isNotificationEnabled()) {
                if (callback != null) {
                    callback.onResult(true);
                }
            } else {
                requestPermissionsMap.put(id, permissions);
                callbackMap.put(id, callback);
                // The top activity must be a BaseActivity, since the cast throws otherwise.
                final BaseActivity activity = (BaseActivity) ActivityStack.getInstance().getTopActivity();
                if (activity != null) {
                    activity.setPermissionCallback(this);
                    ActivityCompat.requestPermissions(activity, permissions, id);
                }
            }
            return;
        }

        if (hasPermissions(permissions)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // hasPermissions already returned true below API 23, so this check holds whenever
        // execution gets here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionsMap.put(id, permissions);
            callbackMap.put(id, callback);
            final BaseActivity activity = (BaseActivity) ActivityStack.getInstance().getTopActivity();
            activity.setPermissionCallback(this);
            // Only the calendar code shows a rationale dialog. For other codes this loop ends with
            // no effect and the request at the end goes out directly.
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    if (id == REQUEST_CALENDAR) {
                        TextDialog dialog = new TextDialog(activity, buildRationaleMessage(Arrays.asList(permissions)));
                        dialog.setTitleText("需要权限");
                        dialog.setGravity(Gravity.LEFT);
                        // Choosing later reports false without asking the system, and the stored
                        // callback entry stays in the map.
                        dialog.setNegativeButton("稍后处理", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null) {
                                    callback.onResult(false);
                                }
                            }
                        });
                        // permissions is reassigned in the switch, so it is not effectively final;
                        // the anonymous listener needs this final copy to capture it.
                        final String[] rationalePermissions = permissions;
                        dialog.setPositiveButton("马上开启", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result of this request comes back through
                                // onRequestPermissionsResult like any other request.
                                ActivityCompat.requestPermissions(activity, rationalePermissions, id);
                            }
                        });
                        dialog.show();
                        return;
                    }
                }
            }

            ActivityCompat.requestPermissions(activity, permissions, id);
        }
    }

    public final void showSettingsDialog(List<String> permissions) {
        TextDialog dialog = new TextDialog(ActivityStack.getInstance().getTopActivity(),
                buildRationaleMessage(permissions));
        dialog.setTitleText("需要权限");
        dialog.setNegativeText("稍后再说");
        dialog.setPositiveButton("马上开启",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // NEW_TASK is required because startActivity is called on the application
                        // context, not on an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", AppContext.getContext().getPackageName(), null);
                        intent.setData(uri);
                        AppContext.getContext().startActivity(intent);
                    }
                });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is matched to permissions by index, so both arrays must have the same
        // length.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();

        if (permissions != null) {
            for (int i = 0; i < permissions.length; i++) {
                String perm = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perm);
                    handlePermissionGranted(requestCode, perm);
                } else {
                    denied.add(perm);
                }
            }
        }

        // A denied permission whose rationale the system will no longer show counts as permanently
        // refused. The first one found triggers a single settings dialog listing all denied
        // permissions. A POST_NOTIFICATIONS match ends the loop without a dialog, so permissions
        // after it in the list are not checked.
        if (denied.size() > 0) {

            for (String permission : denied) {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    if (Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
                        break;
                    }
                    showSettingsDialog(denied);
                    break;
                }
            }
        }

        // The callback gets true only when nothing was denied; an empty result, as the system
        // delivers when a request is interrupted, therefore reports true. Removing the entry makes
        // each stored callback fire at most once.
        PermissionCallback callback = callbackMap.remove(requestCode);
        if (callback != null) {
            callback.onResult(denied.size() != 0 ? false : true);
        }
    }

    public final void handlePermissionGranted(int requestCode, String permission) {
        // 比较结果未被使用
        TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Only the two calendar permissions have descriptions; any other permission yields an empty
     * string in the rationale text.
     */
    public final String getPermissionDescription(String permission) {
        switch (permission) {
            case Manifest.permission.READ_CALENDAR:
                return "获取日历信息";
            case Manifest.permission.WRITE_CALENDAR:
                return "访问和设置日历行程事件";
        }
        return "";
    }

    /**
     * These wrappers only pick the request code; all logic lives in requestPermission.
     */
    public void requestMediaImages(PermissionCallback cb) {
        requestPermission(REQUEST_MEDIA_IMAGES, cb);
    }

    public void requestMedia(PermissionCallback cb) {
        requestPermission(REQUEST_MEDIA, cb);
    }

    public void requestNotification(PermissionCallback cb) {
        requestPermission(REQUEST_NOTIFICATION, cb);
    }

    public void requestStorage(PermissionCallback cb) {
        requestPermission(REQUEST_STORAGE, cb);
    }

    public void requestCalendar(PermissionCallback cb) {
        requestPermission(REQUEST_CALENDAR, cb);
    }

    public interface PermissionCallback {
        void onResult(boolean isGranted);
    }
}
