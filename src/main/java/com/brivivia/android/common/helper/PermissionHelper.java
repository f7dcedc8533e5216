/*
 * Runs Android runtime-permission requests for a fixed set of request codes, each mapped to a
 * group of permissions. A request answers at once when the group is already granted; otherwise it
 * stores the callback under its request code, hands this helper to the top activity through
 * setPermissionCallback, may show an explanation dialog, and then asks the system.
 * onRequestPermissionsResult splits granted from denied, runs per-grant side effects, may offer a
 * jump to the app settings page, and reports one boolean to the stored callback. The singleton and
 * its two maps keyed by request code are the shared state.
 */
package com.brivivia.android.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivivia.framework.base.BaseActivity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.ImageCache;
import app.dialog5.ConfirmDialog;
import activity.ActivityStack;
import app.overlay.JumpNavigator;

/**
 * 权限请求工具类
 */
public class PermissionHelper implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Same content as STORAGE_PERMISSIONS, but it is chosen only on the REQUEST_STORAGE_ACCESS
     * path, where the rationale dialog is skipped.
     */
    public static final String[] LEGACY_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * hasPermissions on this empty array returns true because its loop never runs, so requests
     * that map here report true without any prompt.
     */
    public static final String[] NO_PERMISSIONS = {};
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
    };
    public static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
    };
    /**
     * getPermissionLabel has no label for these, and the rationale dialog for REQUEST_MEDIA falls
     * into the storage/photo text branch.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
    };
    /**
     * Each code picks a permission group, keys both pending maps, and is passed to
     * ActivityCompat.requestPermissions so the result comes back under the same code.
     */
    public static final int REQUEST_STORAGE_ACCESS = 1;
    public static final int REQUEST_STORAGE = 2;
    public static final int REQUEST_CAMERA = 3;
    public static final int REQUEST_CALENDAR = 4;
    public static final int REQUEST_MEDIA = 5;
    public static PermissionHelper instance;
    /**
     * A second request with the same code replaces the earlier entry, as does pendingCallbacks.
     */
    public HashMap<Integer, String[]> pendingPermissions = new HashMap<>();
    /**
     * An entry is removed when a result for its code arrives, so each stored callback fires at
     * most once.
     */
    public HashMap<Integer, PermissionCallback> pendingCallbacks = new HashMap<>();

    /**
     * Created on the first call; later calls return the same object.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                instance = new PermissionHelper();
            }
        }
        return instance;
    }

    /**
     * 判断是否有存储权限
     */
    public static boolean hasStoragePermission() {
        // Checks only the write permission, not the media permissions.
        return hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 判断是否有指定权限
     */
    public static boolean hasPermissions(String... permissions) {
        // sdk m 以下不申请动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Marshmallow permissions are granted at install time, so every check passes.
            return true;
        }
        // Returns false at the first permission not granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Callers pass a non-empty list. For two items the text is the header line, then "1、相机" and
     * "2、获取日历信息" joined by a newline, with no trailing newline; one item gives a single sentence.
     */
    public final String buildRationaleMessage(List<String> permissions) {
        String msg;
        if (permissions.size() > 1) {
            StringBuilder builder = new StringBuilder("使用此功能需要以下权限:\n");
            for (int i = 0; i < permissions.size(); i++) {
                String perm = permissions.get(i);
                builder.append(i + 1).append("、").append(getPermissionLabel(perm));
                if (i < permissions.size() - 1) {
                    builder.append("\n");
                }
            }
            msg = builder.toString();
        } else {
            msg = "使用此功能需开启" + getPermissionLabel(permissions.get(0)) + "权限!";
        }
        return msg;
    }

    /**
     * Only a granted WRITE_EXTERNAL_STORAGE has an effect: the image cache folders are created,
     * which needs write access.
     */
    public final void onPermissionGranted(int requestCode, String permission) {
        if (TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 授予了存储权限，确保目录存在
            ImageCache.ensureAllDirs();
        }
    }

    public final void requestPermissions(final int requestCode, PermissionCallback callback) {
        String[] permissions = NO_PERMISSIONS;
        switch (requestCode) {
            case REQUEST_STORAGE_ACCESS: {
                PackageInfo info = DeviceInfoUtils.getPackageInfo2(JumpNavigator.getCurrentActivity());
                // Missing package info gives 0, which forces the legacy branch below.
                int targetSdkVersion = info != null ? info.applicationInfo.targetSdkVersion : 0;
                // Both device and target must be at R (30) or above to skip; for example, device
                // 33 with target 29 still asks for WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R) {
                    // Android 11 及以上且 targetSdkVersion >= 30 时不申请存储权限
                    permissions = NO_PERMISSIONS;
                    break;
                } else {
                    permissions = LEGACY_STORAGE_PERMISSIONS;
                }
            }
            break;
            case REQUEST_STORAGE: {
                permissions = STORAGE_PERMISSIONS;
            }
            break;
            case REQUEST_CAMERA: {
                permissions = CAMERA_PERMISSIONS;
            }
            break;
            case REQUEST_CALENDAR: {
                permissions = CALENDAR_PERMISSIONS;
            }
            break;
            case REQUEST_MEDIA: {
                permissions = MEDIA_PERMISSIONS;
            }
            break;
            // An unknown code keeps NO_PERMISSIONS and so reports true immediately.
            default:
                break;
        }

        // When already granted, the callback runs synchronously and nothing is stored or shown.
        if (hasPermissions(permissions)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // 判断是否需要展示权限弹窗用于说明申请权限的原因
        final String[] applyForPermissions = permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stored before the activity check, so with no top activity the method returns with
            // the callback stored but not invoked.
            pendingPermissions.put(requestCode, applyForPermissions);
            pendingCallbacks.put(requestCode, callback);
            // Cast to BaseActivity because setPermissionCallback is declared there; it receives
            // this helper as an OnRequestPermissionsResultCallback.
            final BaseActivity activity = (BaseActivity) ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
            activity.setPermissionCallback(this);
            // 除存储访问外，先显示说明弹窗，再申请权限
            if (requestCode != REQUEST_STORAGE_ACCESS) {
                String title;
                String msg;
                // The final else covers REQUEST_STORAGE and REQUEST_MEDIA.
                if (requestCode == REQUEST_CAMERA) {
                    title = "申请相机权限说明";
                    msg = "用于在更换头像，上传截图等场景中，申请拍照功能";
                } else if (requestCode == REQUEST_CALENDAR) {
                    title = "申请日历权限说明";
                    msg = "用于在预约游戏提醒用户上线时间等场景中，读取和写入日历提醒";
                } else {
                    title = "申请存储空间/照片权限说明";
                    msg = "用于在更换头像，上传截图等场景中，读取和写入相册和文件内容";
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, msg);
                confirmDialog.setTitle(title);
                confirmDialog.setNegativeText("取消");
                // The system request is made only from the positive button.
                confirmDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityCompat.requestPermissions(activity, applyForPermissions, requestCode);
                    }
                });
                confirmDialog.show();
            } else {
                // Storage access goes straight to the system prompt without an explanation.
                ActivityCompat.requestPermissions(activity, applyForPermissions, requestCode);
            }
        }
    }

    /**
     * 当禁止权限，且勾选不再提示后，出现去打开权限的弹窗
     */
    public final void showGoToSettingsDialog(List<String> noRationaleList) {
        // The top activity serves as the dialog context.
        ConfirmDialog confirmDialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(),
                buildRationaleMessage(noRationaleList));
        confirmDialog.setTitle("需要权限");
        confirmDialog.setNegativeText("稍后再说");
        confirmDialog.setPositiveButton("马上开启", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // NEW_TASK is needed because the intent is started from the application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI opens this app's own details page in system settings.
                Uri uri = Uri.fromParts("package", BaseApplication.getContext().getPackageName(), null);
                intent.setData(uri);
                BaseApplication.getContext().startActivity(intent);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>(); // 禁止的权限
        // permissions and grantResults are parallel arrays indexed together.
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            int grantResult = grantResults[i];
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(perm);
                onPermissionGranted(requestCode, perm);
            } else {
                deniedList.add(perm);
            }
        }

        // Storage-access requests never lead to the settings dialog.
        if (requestCode != REQUEST_STORAGE_ACCESS && deniedList.size() > 0) {
            for (String perm : deniedList) {
                // Fetched on each pass; a null activity skips that permission.
                Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                if (currentActivity == null) {
                    continue;
                }
                boolean deniedAgain = ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, perm);
                // A false rationale answer right after a denial is treated as "don't ask again";
                // one dialog then lists every denied permission, not only this one, and the loop
                // stops.
                if (!deniedAgain) {// 拒绝后不再询问的逻辑处理
                    showGoToSettingsDialog(deniedList);
                    break;
                }
            }
        }

        // The result is true only if nothing was denied, so empty result arrays also give true.
        PermissionCallback callback = pendingCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(deniedList.size() == 0);
        }
    }

    /**
     * Any other permission, including the media ones, yields an empty label.
     */
    public final String getPermissionLabel(String perm) {
        switch (perm) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "读写手机存储";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_CALENDAR:
                return "获取日历信息";
            case Manifest.permission.WRITE_CALENDAR:
                return "访问和设置日历行程事件";
            default:
                break;
        }
        return "";
    }

    public void requestMedia(PermissionCallback callback) {
        requestPermissions(REQUEST_MEDIA, callback);
    }

    /**
     * Despite the name, this uses REQUEST_STORAGE_ACCESS: no explanation dialog, and nothing is
     * requested on Android 11+ with target 30+.
     */
    public void requestLegacyStorage(PermissionCallback callback) {
        requestPermissions(REQUEST_STORAGE_ACCESS, callback);
    }

    /**
     * Always asks for WRITE_EXTERNAL_STORAGE with the explanation dialog, whatever the Android
     * version.
     */
    public void requestStorage(PermissionCallback callback) {
        requestPermissions(REQUEST_STORAGE, callback);
    }

    /**
     * 申请相机权限
     */
    public void requestCamera(PermissionCallback callback) {
        requestPermissions(REQUEST_CAMERA, callback);
    }

    /**
     * 申请日历权限
     */
    public void requestCalendar(PermissionCallback callback) {
        requestPermissions(REQUEST_CALENDAR, callback);
    }

    /**
     * allow is true when every permission in the group is granted or none was needed.
     */
    public interface PermissionCallback {
        void onResult(boolean allow);
    }
}
