/*
 * Relays installer callbacks as local INSTALL_STATE_CHANGED broadcasts carrying package name,
 * version code and file path, with state 1 on start, 4 on success, 2 on a plain failure and 3 on a
 * failure with a code. Only the plain failure deletes the file, and only the coded failure shows a
 * toast.
 */
package app.download;

import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.android.R;

import app.config.SdkContext;
import app.overlay.InstallHelper;
import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.ToastUtils;

public class InstallStateListener implements InstallHelper.InstallStateListener {
    @Override
    public void onStart(String filePath, String packageName, int versionCode) {
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(SDKActions.INSTALL_STATE_CHANGED, 1, packageName, versionCode, filePath));
    }

    @Override
    public void onInstalled(String filePath, String packageName, int versionCode) {
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(SDKActions.INSTALL_STATE_CHANGED, 4, packageName, versionCode, filePath));
    }

    @Override
    public void onFailed(String filePath, String packageName, int versionCode) {
        // 删除文件
        FileUtils.deleteFile(filePath);
        // The file is deleted before the broadcast, so receivers must not expect it to exist at
        // filePath.
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(SDKActions.INSTALL_STATE_CHANGED, 2, packageName, versionCode, filePath));
    }

    @Override
    public void onFailedWithCode(String filePath, String packageName, int versionCode, int code) {
        // The broadcast goes out before the toast and carries state 3 for every code; the code
        // itself is not put in the intent.
        BroadcastHelper.sendLocal(InstallHelper.buildInstallIntent(SDKActions.INSTALL_STATE_CHANGED, 3, packageName, versionCode, filePath));

        //自定义异常Toast，根据安装错误码选择提示文案
        String errorTips;
        // Example: code -4 selects installFailedInsufficientStorage; any code other than -12, -7,
        // -4 or -2 falls through to the generic installFailed text.
        switch (code) {
            case -12:
                errorTips = SdkContext.getAppContext()
                        .getString(R.string.installFailedOlderSdk);
                break;
            case -7:
                errorTips = SdkContext.getAppContext()
                        .getString(R.string.installFailedUpdateIncompatible);
                break;
            case -4:
                errorTips = SdkContext.getAppContext()
                        .getString(R.string.installFailedInsufficientStorage);
                break;
            case -2:
                errorTips = SdkContext.getAppContext()
                        .getString(R.string.installFailedInvalidApk);
                break;
            default:
                errorTips = SdkContext.getAppContext()
                        .getString(R.string.installFailed);
        }
        // Shown for every coded failure, including unknown codes.
        ToastUtils.showShortToast(errorTips);
    }
}
