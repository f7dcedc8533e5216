/*
 * openNotifySettings falls back to openPermissionSettings below Android 8.0. That in turn opens
 * the general settings screen when AppUtils.canOpenAppSettings says no.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 系统权限设置: opens the system pages where the user grants this app's permissions and
 * notifications.
 */
public class PermissionSettings {

    // 应用详情页(权限)，打不开时进系统设置
    public static void openPermissionSettings(Context context) {
        Intent intent;
        if (AppUtils.canOpenAppSettings(context)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the details screen at this app.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        // This flag is required when the context is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 通知设置页；8.0以下没有单独的通知页，进应用详情
    public static void openNotifySettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            openPermissionSettings(context);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The notification page needs the package to know which app to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
