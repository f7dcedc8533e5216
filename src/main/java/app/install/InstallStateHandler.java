/*
 * Turns install progress callbacks into local INSTALL_STATE_CHANGED broadcasts. Each carries a
 * state code (1 start, 4 installed, 2 failed, 3 failed with a return code), the package name, the
 * total size and the key. A plain failure also deletes the file at key. A coded failure keeps the
 * file and shows a toast chosen from the return code.
 */
package app.install;

import com.brivivia.android.common.core.Actions;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.android.R;

import app.overlay.InstallHelper;
import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.ToastUtils;

/**
 * 安装状态处理器
 * 监听安装状态变化，发送广播通知UI更新
 */
public class InstallStateHandler implements InstallHelper.InstallStateListener {

    @Override
    public void onStart(String key, String packageName, int totalSize) {
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(
                Actions.INSTALL_STATE_CHANGED, 1, packageName, totalSize, key));
    }

    @Override
    public void onInstalled(String key, String packageName, int totalSize) {
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(
                Actions.INSTALL_STATE_CHANGED, 4, packageName, totalSize, key));
    }

    @Override
    public void onFailed(String key, String packageName, int totalSize) {
        // key is used as a file path here, and the file is deleted before the failure broadcast
        // goes out.
        FileUtils.deleteFile(key);
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(
                Actions.INSTALL_STATE_CHANGED, 2, packageName, totalSize, key));
    }

    @Override
    public void onFailedWithCode(String key, String packageName, int totalSize, int returnCode) {
        // Broadcasts state 3 first, so listeners hear of the failure before the toast appears.
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(
                Actions.INSTALL_STATE_CHANGED, 3, packageName, totalSize, key));

        String msg;
        // Maps installer return codes to messages: -2 broken APK, -4 not enough space, -7
        // signature mismatch, -12 SDK too low. Any other code, for example -5, gets the generic
        // try-again message.
        switch (returnCode) {
            case -2:
                msg = BaseApplication.getAppContext().getString(R.string.apk_is_broken);
                break;
            case -4:
                msg = BaseApplication.getAppContext().getString(R.string.install_space_not_enough);
                break;
            case -7:
                msg = BaseApplication.getAppContext().getString(R.string.sign_is_different);
                break;
            case -12:
                msg = BaseApplication.getAppContext().getString(R.string.sdk_version_too_low);
                break;
            default:
                msg = BaseApplication.getAppContext().getString(R.string.install_failed_and_try_again);
                break;
        }
        ToastUtils.showShortToast(msg);
    }
}
