/*
 * Installs APK and XAPK files on one background thread and keeps a package from being queued twice
 * at the same time. installFile sends .xapk archives to extractXapk, which unpacks them on a
 * separate thread and then calls queueApk; plain APKs go straight to queueApk. queueApk reads the
 * package name and version, marks the package pending under the class lock, and posts a message
 * that InstallHandler turns into installApk on the install thread. installApk starts the
 * installer, clears the pending mark, records the path for removeCachedFile and notifies the
 * listener. init must run before any of this.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.StoragePaths;
import app.support.AppContext;
import util.ApkUtils;
import app.util.FileUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressLint("HandlerLeak")
public class InstallHelper {

    /**
     * Callbacks for install progress; the code here only ever calls onInstalled, and it does so on
     * the install thread.
     */
    public interface InstallStateListener {
        void onStart(String filePath, String packageName, int versionCode);

        void onInstalled(String filePath, String packageName, int versionCode);

        void onFailed(String filePath, String packageName, int versionCode);

        void onFailedWithCode(String filePath, String packageName, int versionCode, int statusCode);
    }

    /**
     * Created on the first getInstance call without any lock.
     */
    public static InstallHelper instance;
    /**
     * Set by init and read by installApk and the static getters, so init has to run before any
     * install.
     */
    public static Context appContext;
    public InstallStateListener listener;

    public static PackageManager packageManager;
    /**
     * Package names that are queued but not yet handed to the installer. Every read and write
     * holds the lock on InstallHelper.class, because queueApk and installApk run on different
     * threads.
     */
    public static HashSet<String> pendingPackages;

    /**
     * key packageName，value filePath
     */
    public static Hashtable<String, String> packageToFilePath;
    /**
     * Maps a package name to the .xapk archive it was unpacked from, so removeCachedFile can
     * delete the archive as well as the APK.
     */
    public static Hashtable<String, String> packageToZipPath;

    /**
     * The single worker thread runs handler messages one at a time in the order they are posted,
     * so two installs never overlap.
     */
    public static HandlerThread installThread;
    public static InstallHandler handler;


    public InstallHelper() {
    }

    /**
     * State codes written into the state extra by buildInstallIntent; STATE_FAILED and
     * STATE_UNKNOWN are declared further down.
     */
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_DOWNLOADING = 2;

    /**
     * Puts the state, package name, version code and file path into extras under fixed key names,
     * so a receiver must use these same keys.
     */
    public static Intent buildInstallIntent(String action, int taskState, String packageName,
                                            int versionCode, String filePath) {
        Intent intent = new Intent(action);
        intent.putExtra("state", taskState);
        intent.putExtra("packageName", packageName);
        intent.putExtra("versionCode", versionCode);
        intent.putExtra("filePath", filePath);
        return intent;
    }

    public static final int STATE_FAILED = 3;

    public static final int STATE_UNKNOWN = 4;

    public static InstallHelper getInstance() {
        if (instance == null) {
            instance = new InstallHelper();
        }
        return instance;
    }

    /**
     * Deletes the cached APK and then the source XAPK recorded for the package, removing each map
     * entry as it goes. A package with no entry does nothing, and so does a call before init,
     * while both maps are still null.
     */
    public void removeCachedFile(String packageName) {
        if (packageToFilePath != null && packageToFilePath.containsKey(packageName)) {
            FileUtils.deleteFile(packageToFilePath.remove(packageName));
        }

        if (packageToZipPath != null && packageToZipPath.containsKey(packageName)) {
            FileUtils.deleteFile(packageToZipPath.remove(packageName));
        }
    }

    /**
     * Creates the package manager reference, the collections and the handler that queueApk and
     * extractXapk use without null checks. Calling it again starts another thread and replaces the
     * collections, which drops every pending mark and recorded path.
     */
    public void init(Context context) {
        instance.appContext = context;
        packageManager = appContext.getPackageManager();
        pendingPackages = new HashSet<>();
        packageToFilePath = new Hashtable<>();
        packageToZipPath = new Hashtable<>();

        installThread = new HandlerThread("InstallHelper " + this.getClass().getSimpleName());
        installThread.start();

        handler = new InstallHandler(installThread.getLooper());
    }

    /**
     * Entry point for a chosen file. An empty or missing path only shows a toast. Otherwise the
     * extension decides the route, and the check is case-sensitive, so a file named game.XAPK goes
     * to queueApk.
     */
    public void installFile(String filePath) {
        if (TextUtils.isEmpty(filePath) || !FileUtils.exists(filePath)) {
            ToastUtils.showShortToast(R.string.file_not_exist);
            return;
        }

        if (filePath.endsWith(".xapk")) {
            extractXapk(filePath);
        } else {
            queueApk(filePath);
        }
    }

    /**
     * Missing files return silently here, unlike installFile. The archive is parsed without being
     * installed, only to read its package name and version code.
     */
    public void queueApk(String filePath) {
        if (TextUtils.isEmpty(filePath) || !FileUtils.exists(filePath)) {
            return;
        }

        PackageInfo info = packageManager.getPackageArchiveInfo(filePath, 0);
        if (info == null) {
            ToastUtils.showShortToast(R.string.apk_parse_error);
            return;
        }

        String packageName = info.packageName;
        int versionCode = info.versionCode;

        // The check and the add happen under one lock, so when two threads queue the same package
        // only one gets through. The other gets the installing tip and returns.
        synchronized (InstallHelper.class) {
            if (isPending(packageName)) {
                ToastUtils.showShortToast(R.string.installing_tip);
                return;
            }

            pendingPackages.add(packageName);
        }

        // The Bundle carries the data to the install thread; InstallHandler reads back the same
        // three keys.
        final Message msg = handler.obtainMessage();
        msg.what = INSTALL_MSG_WHAT;

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("packageName", packageName);
        bundle.putInt("versionCode", versionCode);
        msg.setData(bundle);

        handler.sendMessage(msg);
    }

    /**
     * The toast is shown on the calling thread, and the unpacking runs on a new thread so that the
     * caller is not blocked.
     */
    public void extractXapk(final String xapkPath) {
        ToastUtils.showShortToast("正在复制数据文件，请稍候...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ZipFile zipFile = new ZipFile(xapkPath);
                    ZipEntry zipEntry;
                    String apkPath = "";
                    try {
                    // An entry whose name starts with Android is copied under the external root
                    // with its relative path kept, so Android/obb/a/main.obb becomes
                    // externalRoot/Android/obb/a/main.obb. Other entries ending in .apk go to the
                    // APK directory, and when there are several, apkPath ends up as the last one.
                    for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                        zipEntry = entries.nextElement();
                        if (zipEntry.getName().startsWith("Android") && !zipEntry.isDirectory()) {
                            String destPath = StoragePaths.externalRoot + "/" + zipEntry.getName();
                            // Skips an entry whose resolved path leaves the target directory, for
                            // example a name that contains ../ segments.
                            if (!isInsideDir(StoragePaths.externalRoot, destPath)) {
                                continue;
                            }
                            FileUtils.createFile(destPath);
                            FileUtils.writeStream(destPath, zipFile.getInputStream(zipEntry));
                        } else if (zipEntry.getName().endsWith(".apk")) {
                            // Unlike the data-file branch, no separator is inserted between apkDir
                            // and the entry name.
                            String entryApkPath = StoragePaths.apkDir + zipEntry.getName();
                            if (!isInsideDir(StoragePaths.apkDir, entryApkPath)) {
                                continue;
                            }
                            apkPath = entryApkPath;
                            FileUtils.writeStream(apkPath, zipFile.getInputStream(zipEntry));
                        }
                    }
                    } finally {
                        // Closes the archive whether or not copying fails, before the extracted
                        // APK is parsed.
                        zipFile.close();
                    }

                    // The archive path is recorded before queueing, so removeCachedFile can find
                    // the XAPK by package name. Any exception in this thread is only printed, and
                    // then nothing is queued.
                    String packageName = getPackageManager().getPackageArchiveInfo(apkPath, 0).packageName;
                    getPackageToZipPath().put(packageName, xapkPath);
                    queueApk(apkPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Canonicalizes both paths, which resolves .. and symbolic links, then walks up from the
     * target's parent and returns true only if some ancestor equals the base. Example: base
     * /sdcard and path /sdcard/Android/a.obb give the parent /sdcard/Android and then /sdcard,
     * which matches; /sdcard/../etc/x resolves to /etc/x and never matches. A null baseDir is
     * treated as the empty path.
     */
    private static boolean isInsideDir(String baseDir, String path) throws IOException {
        File base = new File(baseDir == null ? "" : baseDir).getCanonicalFile();
        File target = new File(path).getCanonicalFile().getParentFile();
        while (target != null) {
            if (target.equals(base)) {
                return true;
            }
            target = target.getParentFile();
        }
        return false;
    }

    /**
     * The only message code that InstallHandler acts on; any other what value is ignored.
     */
    public final int INSTALL_MSG_WHAT = 0x20;

    /**
     * Runs on installThread's looper, so the installs it triggers run one after another off the
     * caller's thread.
     */
    public final class InstallHandler extends Handler {

        public InstallHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INSTALL_MSG_WHAT: {
                    Bundle bundle = msg.getData();
                    String filePath = bundle.getString("filePath");
                    String packageName = bundle.getString("packageName");
                    int versionCode = bundle.getInt("versionCode");
                    // A null package name becomes empty, because the later Hashtable.put would
                    // throw on a null key.
                    packageName = (packageName == null ? "" : packageName);
                    performInstall(InstallHelper.this, filePath, packageName, versionCode);
                    break;
                }
                default:
                    break;
            }
        }
    }

    public static void performInstall(InstallHelper helper, String filePath, String packageName, int versionCode) {
        helper.installApk(filePath, packageName, versionCode);
    }

    /**
     * Runs on the install thread. Both branches start the installer with the file, clear the
     * pending mark so the package can be queued again, remember the path for removeCachedFile, and
     * then report onInstalled.
     */
    public final void installApk(String filePath, String packageName, int versionCode) {
        if (AppContext.getContext().getPackageName().equals(packageName)) {
            ApkUtils.installPackage(appContext, filePath);
            synchronized (InstallHelper.class) { pendingPackages.remove(packageName); }
            packageToFilePath.put(packageName, filePath);

            if (listener != null) {
                listener.onInstalled(filePath, packageName, versionCode);
            }
        } else {
            ApkUtils.installPackage(appContext, filePath);
            synchronized (InstallHelper.class) { pendingPackages.remove(packageName); }
            packageToFilePath.put(packageName, filePath);

            if (listener != null) {
                listener.onInstalled(filePath, packageName, versionCode);
            }
        }
    }

    /**
     * Takes the same lock as queueApk and installApk, so it sees a consistent set.
     */
    public boolean isPending(String packageName) {
        synchronized (InstallHelper.class) {
            return pendingPackages.contains(packageName);
        }
    }

    public static PackageManager getPackageManager() {
        return packageManager;
    }

    public static Hashtable getPackageToZipPath() {
        return packageToZipPath;
    }

    public void setOnInstallStateListener(InstallStateListener listener) {
        this.listener = listener;
    }

    public static InstallStateListener getListener(InstallHelper helper) {
        return helper.listener;
    }

    public static Context getContext() {
        return appContext;
    }

    public static HashSet getPendingPackages() {
        return pendingPackages;
    }

    public static Hashtable getPackageToFilePath() {
        return packageToFilePath;
    }
}
