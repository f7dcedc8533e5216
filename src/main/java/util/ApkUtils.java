/*
 * Inspects an APK file through PackageManager to tell whether its package is installed and how its
 * version compares. It also hands the file to the system package installer through a view intent.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.common.AppUtils;

/**
 * 安装包工具：解析、安装apk
 */
public class ApkUtils {

    /**
     * 1: the archive can't be read; 0: the package is not on the device; 2: an older version is
     * on the device; 3: the same or a newer version is on the device.
     */
    public static int getInstallState(Context context, String filePath) {
        // A null context, an empty path or a missing file counts the same as an archive that
        // PackageManager cannot parse.
        if (context == null || TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return 1;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(filePath, 0);
        if (archive == null) {
            return 1;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(archive.packageName, 0);
            // Compares the int versionCode values: installed 5 against archive 6 gives 2, and
            // installed 6 gives 3.
            return installed.versionCode < archive.versionCode ? 2 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when no package of the archive's name is installed.
            return 0;
        }
    }

    public static void installPackage(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Uri uri = AppUtils.getFileUri(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read-permission flag lets the installer open the URI from AppUtils.getFileUri, and
        // NEW_TASK allows starting from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
