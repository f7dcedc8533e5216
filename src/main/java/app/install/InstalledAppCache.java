/*
 * Holds a shared static list of installed apps. Entries are looked up by trimmed app id or trimmed
 * package name, or removed by exact package name. loadInstalledApps scans on a background thread
 * and passes the result to AppListLoader. appList is never assigned in this class, and lookups and
 * removal do nothing while it is null.
 */
package app.install;

import android.text.TextUtils;

import com.brivivia.android.data.loader.AppListLoader;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用缓存
 * <p>
 * 作用：
 * 1. 缓存已安装应用列表
 * 2. 提供按条件查询缓存中的应用
 * 3. 提供异步扫描和加载已安装应用的能力
 */
public class InstalledAppCache {

    /** 已安装应用列表 */
    public static List<AppInfo> appList;

    /**
     * 按 getAppId() 匹配查找缓存中的应用
     */
    public static AppInfo findByPackageName(String packageName) {
        // Matches on getAppId(), comparing the untrimmed argument with the trimmed id; null or
        // empty input returns null.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        if (appList == null) {
            return null;
        }
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (AppInfo appInfo : appList) {
            if (packageName.equals(appInfo.getAppId().trim())) {
                return appInfo;
            }
        }
        return null;
    }

    /**
     * 按 getPackageName() 匹配查找缓存中的应用
     */
    public static AppInfo findByAppName(String appName) {
        // Matches on getPackageName(), trimmed, against the untrimmed argument.
        if (appList == null) {
            return null;
        }
        if (TextUtils.isEmpty(appName)) {
            return null;
        }
        for (AppInfo appInfo : appList) {
            if (appName.equals(appInfo.getPackageName().trim())) {
                return appInfo;
            }
        }
        return null;
    }

    /**
     * 异步扫描并加载所有已安装应用
     */
    public static synchronized void loadInstalledApps() {
        // Returns at once when a list is cached. Otherwise each call starts a new scan thread,
        // since this method does not set appList itself.
        if (appList != null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppInfo> installedApps =
                        InstalledAppScanner.getInstalledApps(BaseApplication.getAppContext());
                // A null result (scan not allowed) or an empty list sends nothing; exceptions from
                // the loader are printed and swallowed.
                if (installedApps != null && installedApps.size() > 0) {
                    try {
                        AppListLoader.requestAppListAsync(installedApps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 移除缓存中 getPackageName() 与之相同的应用
     */
    public static void removeByPackageName(String packageName) {
        if (appList == null) {
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException. Unlike the finders, the comparison
        // here is exact, with no trim.
        ArrayList<AppInfo> matched = new ArrayList<>();
        for (AppInfo appInfo : appList) {
            if (packageName.equals(appInfo.getPackageName())) {
                matched.add(appInfo);
            }
        }
        if (matched.size() > 0) {
            appList.removeAll(matched);
        }
    }
}
