/*
 * Builds AppInfo records for installed user apps through PackageManager, skipping system apps and
 * this app itself. getInstalledApps returns null when the Mailiang flag or the channel check
 * forbids scanning. Otherwise it returns a list, which may be empty. Each record gets a label
 * cleaned by trimLabel, the package name, the version code and name, and the APK file size.
 */
package app.install;

import app.statis.ChannelChecker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brivivia.android.common.helper.MailiangHelper;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用扫描工具
 * <p>
 * 提供：
 * 1. 判断是否本应用或系统应用
 * 2. 扫描所有已安装的用户应用
 * 3. 应用名称清洗
 */
public class InstalledAppScanner {

    /**
     * 本应用或系统应用返回 true
     */
    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        // This app's own package name counts as a system app, so the scan never lists this app.
        boolean isSelf = BaseApplication.getAppContext().getPackageName().equals(applicationInfo.packageName);
        return isSelf || ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    /**
     * 扫描所有已安装的非系统应用
     *
     * @return 已安装应用列表，不允许扫描时返回 null
     */
    public static ArrayList<AppInfo> getInstalledApps(Context context) {
        // 满足任一条件时不扫描
        boolean isMailiang = MailiangHelper.isMailiangEnabled();
        // Null here means scanning is not allowed, which callers can tell apart from an empty
        // list.
        if (isMailiang || ChannelChecker.isBaiduOrToutiaoChannel()) {
            return null;
        }

        ArrayList<AppInfo> result = new ArrayList<>();
        new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER);

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = null;

        // If the package query throws, packages stays null and an empty list is returned.
        try {
            packages = pm.getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (packages != null) {
            int count = packages.size();
            for (int i = 0; i < count; i++) {
                try {
                    PackageInfo packageInfo = packages.get(i);
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (!isSystemApp(applicationInfo)) {
                        AppInfo appInfo = new AppInfo();
                        String appName = applicationInfo.loadLabel(pm).toString();
                        appName = trimLabel(appName);
                        appInfo.setAppName(appName);
                        appInfo.setPackageName(applicationInfo.packageName);
                        appInfo.setVersionCode(packageInfo.versionCode);
                        appInfo.setVersionName(packageInfo.versionName);
                        // Size is the length of the public APK file; File.length gives 0 when the
                        // file cannot be read.
                        appInfo.setSize(new File(applicationInfo.publicSourceDir).length());
                        result.add(appInfo);
                    }
                } catch (Exception e) {
                    // An exception on any one package stops the whole loop. Apps collected so far
                    // are returned and the rest are dropped.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 清洗应用名称，反复去除首尾的指定前后缀
     */
    public static String trimLabel(String label) {
        // Null or empty labels come back unchanged; otherwise surrounding whitespace is trimmed
        // before the loops.
        if (TextUtils.isEmpty(label)) {
            return label;
        }

        label = label.trim();

        while (label.startsWith("")) {
            label = label.substring(1).trim();
        }

        while (label.endsWith("")) {
            label = label.substring(0, label.length() - 1).trim();
        }

        while (label.startsWith("")) {
            label = label.substring(1).trim();
        }

        while (label.endsWith("")) {
            label = label.substring(0, label.length() - 1).trim();
        }

        return label;
    }
}
