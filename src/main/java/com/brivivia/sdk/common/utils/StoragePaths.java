/*
 * Computes SDK directory and file paths once, in static initializers that run in declaration
 * order, and provides helpers to create them. Each base path falls back to an alternative
 * location, and finally to an empty string, when the preferred one is unavailable. createDirsAsync
 * clears the log, APK and image locations on a background thread, then recreates the SDK
 * directories through ensureAllDirs. Directory work is skipped when external storage is not
 * mounted.
 */
package com.brivivia.sdk.common.utils;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.config.SdkContext;
import app.util.FileUtils;
import ads.GameSdk;

/**
 * 集中维护 SDK 使用的各类目录，并提供统一的创建方法。
 */
public class StoragePaths {

    public static String externalRoot;

    static {
        // Fallback order: the external storage directory; then the storage directory on API 30+,
        // or the data directory before that; then an empty string.
        File store = Environment.getExternalStorageDirectory();
        if (store == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                store = Environment.getStorageDirectory();
            } else {
                store = Environment.getDataDirectory();
            }
        }

        if (store != null) {
            externalRoot = store.getAbsolutePath();
        } else {
            externalRoot = "";
        }
    }

    /**
     * Declared after the static block, so externalRoot is already set when this is built. For
     * example, a root of /storage/emulated/0 gives /storage/emulated/0/Android/ZhongZhongDir/.
     */
    public static final String appRoot = externalRoot + "/Android/ZhongZhongDir/";

    public static final String configDir = appRoot + "config/";

    public static final String internalDir = appRoot + "internal/";

    public static final String ucacheDir = internalDir + "ucache/";

    public static String filesRoot;

    static {
        // The external files directory is preferred, with the internal files directory as
        // fallback. An empty root yields paths such as "/Log/log.txt".
        File filesDir = SdkContext.getAppContext().getExternalFilesDir(null);
        if (filesDir == null) {
            filesDir = SdkContext.getAppContext().getFilesDir();
        }
        if (filesDir != null) {
            filesRoot = filesDir.getAbsolutePath();
        } else {
            filesRoot = "";
        }
    }

    public static final String logFile = filesRoot + "/Log/log.txt";

    public static final String apkDir = filesRoot + "/Apk/";

    public static final String imageDir = filesRoot + "/.image/";

    public static final String cacheRoot;

    static {
        cacheRoot = SdkContext.getAppContext().getCacheDir().getAbsolutePath();
    }

    public static final String imageCacheDir = cacheRoot + "/image/";


    public static final String internalFilesRoot;

    public static final String ucacheFilesDir;

    static {
        internalFilesRoot = SdkContext.getAppContext().getFilesDir().getAbsolutePath();
        ucacheFilesDir = internalFilesRoot + "/ucache/";

    }

    /**
     * 创建所需目录，如果目录已经存在则跳过
     */
    public static void ensureDir(String dir) {
        // Creation is skipped unless external storage is mounted. An existing path is left alone,
        // and errors are only logged.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        try {
            if (!FileUtils.exists(dir)) {
                FileUtils.create(dir, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 做一些启动时与网络无关的耗费IO的操作
     */
    public static void createDirsAsync() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        // Clearing and directory creation run on a new unnamed thread, so the caller returns
        // immediately and nothing signals completion.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Clearing happens before ensureAllDirs runs on the same thread.
                FileUtils.clearDir(logFile);
                FileUtils.clearDir(apkDir);
                FileUtils.clearDir(imageDir);

                ensureAllDirs();
            }
        }).start();
    }

    public static void ensureAllDirs() {
        // Does nothing when GameSdk reports the feature disabled or external storage is unmounted.
        // Parents are created before their children, for example appRoot before configDir.
        if (!GameSdk.isFeatureEnabled()) {
            return;
        }

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        ensureDir(appRoot);
        ensureDir(configDir);
        ensureDir(internalDir);
        ensureDir(ucacheDir);
        ensureDir(apkDir);
        ensureDir(imageDir);
    }
}
