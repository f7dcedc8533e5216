/*
 * Checks an APK's install state on whatever thread runs it, then either starts the install or
 * reports failure to the helper's listener. It reaches the listener, context, pending set and file
 * map through InstallHelper's static accessors, so InstallHelper.init must have run first. The
 * package's pending mark is cleared on both outcomes.
 */
package app.overlay;

import util.ApkUtils;

/**
 * 安装状态检查任务
 */
public class InstallStateTask implements Runnable {

    public final InstallHelper helper;
    public final String filePath;
    public final String packageName;
    public final int versionCode;

    public InstallStateTask(InstallHelper helper, String filePath, String packageName, int versionCode) {
        this.helper = helper;
        this.filePath = filePath;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public void run() {
        if (InstallHelper.getListener(helper) != null) {
            InstallHelper.getListener(helper).onStart(filePath, packageName, versionCode);
        }

        // A state of 1 is treated as failure; any other value leads to installPackage, records the
        // file and reports onInstalled.
        int state = ApkUtils.getInstallState(InstallHelper.getContext(), filePath);
        InstallHelper.getPendingPackages().remove(packageName);
        if (state != 1) {
            ApkUtils.installPackage(InstallHelper.getContext(), filePath);
            InstallHelper.getPackageToFilePath().put(packageName, filePath);

            if (InstallHelper.getListener(helper) != null) {
                InstallHelper.getListener(helper).onInstalled(filePath, packageName, versionCode);
            }
        } else {
            if (InstallHelper.getListener(helper) != null) {
                if (state == 1) {
                    InstallHelper.getListener(helper).onFailed(filePath, packageName, versionCode);
                } else {
                    InstallHelper.getListener(helper).onFailedWithCode(filePath, packageName, versionCode, state);
                }
            }
        }
    }
}
