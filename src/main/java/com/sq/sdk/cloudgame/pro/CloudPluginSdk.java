/*
 * Implements ICloudPluginSdk as a singleton that forwards nearly every call to the CloudSdk
 * singleton or to static CloudAppClient methods. Where a target method is not on
 * CloudSdk.getInstance()'s declared type, the code casts to CloudSdk. Only a few methods add
 * logic: adjustPlayerResolution picks a frame aspect and nav-bar margins, start checks
 * initialization and picks a launch route, startSdkLinkScreenshot connects conditionally, and
 * uploadSdkLogs adapts a listener. init must run before start, because start refuses to run while
 * CloudSdk has no SdkConfig.
 */
package com.sq.sdk.cloudgame.pro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cloudapp.client.api.CloudAppClient;
import com.cloudapp.client.api.FileMimeType;
import com.cloudapp.client.api.IRequestListener;
import com.cloudapp.client.utils.Utils;
import com.cylara.acsdk.widget.PlayerFragment;
import com.sq.sdk.cloudgame.CloudSdk;
import com.sq.sdk.cloudgame.FrameAspectType;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.ScreenshotDevice;
import com.sq.sdk.cloudgame.SdkConfig;
import com.sq.sdk.cloudgame.SpConst;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.shield.SpeedShieldConfig;
import com.sq.sdk.cloudgame.ui.shortcut.IShortcutPermissionListener;
import com.sq.sdk.cloudgame.ui.shortcut.ShortcutHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class CloudPluginSdk implements ICloudPluginSdk {
    public static final String TAG = "CloudPluginSdk";

    /**
     * A 16:9 aspect disables stretch in every case. Otherwise stretch follows isOpenNavBar only
     * when a StartConfig exists with isOpenSysBarByStretchScreen set; if not, the fragment is left
     * untouched. Errors are logged, not thrown.
     */
    private void enableStretchScreenInOpenNavBar(FrameAspectType frameAspectType, PlayerFragment fragment, boolean isOpenNavBar) {
        try {
            if (FrameAspectType.FRAME_ASPECT_16_9 == frameAspectType) {
                Log.d(TAG, "enableStretch false");
                fragment.enableStretch(false);
                return;
            }
            StartConfig startConfig = ((CloudSdk) CloudSdk.getInstance()).getStartConfig();
            if (startConfig != null && startConfig.isOpenSysBarByStretchScreen()) {
                if (isOpenNavBar) {
                    Log.d(TAG, "enableStretch true");
                    fragment.enableStretch(true);
                } else {
                    Log.d(TAG, "enableStretch false");
                    fragment.enableStretch(false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "enableStretchScreenInOpenNavBar error " + e.getMessage());
        }
    }

    @Override
    public void adjustPlayerResolution(String userPhoneId, PlayerFragment playerFragment, boolean isOpenNavBar, int orientation, int navBarHeight) {
        if (playerFragment != null) {
            View view = playerFragment.getView();
            if (view != null) {
                try {
                    Log.i(TAG, "adjustPlayerResolution userPhoneId " + userPhoneId + ", isOpenNavBar " + isOpenNavBar + " mOrientation " + orientation + " navBarHeight " + navBarHeight);
                    FrameAspectType frameAspectType;
                    int resolutionState = SpConst.getResolutionState(view.getContext().getApplicationContext().getApplicationContext(), userPhoneId);
                    FrameAspectType frameAspectType2 = FrameAspectType.FRAME_ASPECT_16_9;
                    // A stored resolution state of 1 selects the enum constant at ordinal 1 and
                    // sends aspect 1. Any other state uses FRAME_ASPECT_NON, and the aspect is
                    // computed from orientation and nav-bar height.
                    if (resolutionState == 1) {
                        frameAspectType = FrameAspectType.values()[resolutionState];
                        enableStretchScreenInOpenNavBar(frameAspectType, playerFragment, isOpenNavBar);
                        CloudAppClient.setSpecifyFrameAspect(true, resolutionState);
                    } else {
                        frameAspectType = FrameAspectType.FRAME_ASPECT_NON;
                        enableStretchScreenInOpenNavBar(frameAspectType, playerFragment, isOpenNavBar);
                        int calRealSupportAspect = Utils.calRealSupportAspect(orientation, navBarHeight);
                        Log.i(TAG, " adjustPlayerResolution full " + calRealSupportAspect + ", navbarHeight " + navBarHeight);
                        CloudAppClient.setSpecifyFrameAspect(true, calRealSupportAspect);
                    }
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        // Orientation 1 puts the nav-bar gap at the bottom; other values put it on
                        // the right. Example: navBarHeight 120 with the bar open gives bottom 120
                        // and right 0 for orientation 1, and bottom 0 and right 120 otherwise.
                        if (1 == orientation) {
                            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (isOpenNavBar ? navBarHeight : 0);
                            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
                        } else {
                            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = (isOpenNavBar ? navBarHeight : 0);
                        }
                    }
                    // Reassigns the params even when they are not margin params, which makes the
                    // view request a new layout.
                    playerFragment.getView().setLayoutParams(layoutParams);
                } catch (Exception e) {
                    Log.i(TAG, "adjustPlayerResolution " + e.getMessage());
                }
            }
        }
    }

    @Override
    public boolean fini() {
        Log.d(TAG, "fini begin ===== ");
        // Shutdown is handled entirely by CloudSdk; its result is returned as is.
        return CloudSdk.getInstance().fini();
    }

    @Override
    public boolean init(Context context, SdkConfig sdkConfig, CloudAppClient.Callback callback) {
        Log.d(TAG, "init begin ===== ");
        // Delegates to initImpl; start later treats a null getSdkConfig() as not initialized.
        return ((CloudSdk) CloudSdk.getInstance()).initImpl(context, sdkConfig, callback);
    }

    @Override
    public void launchApp(String pkgName) {
        Log.d(TAG, "launchApp " + pkgName);
        CloudAppClient.startGame(pkgName);
    }

    @Override
    public void reboot(Bundle bundle) {
        // A null bundle selects the no-argument reboot overload instead of passing null through.
        if (bundle == null) {
            CloudAppClient.reboot();
        } else {
            CloudAppClient.reboot(bundle);
        }
    }

    @Override
    public boolean start(Context context, StartConfig startConfig, PlayerFragment fragment) {
        Log.i(TAG, "start BEGIN ====");
        // Without an SdkConfig, the user gets a short toast asking to restart the app, and false
        // is returned.
        if (((CloudSdk) CloudSdk.getInstance()).getSdkConfig() == null) {
            Toast.makeText(context, "未初始化SDK，请重启app再试！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (((CloudSdk) CloudSdk.getInstance()).getSdkConfig().isCustomizeActivity()) {
            Log.i(TAG, "start BEGIN with customize activity in uplayer ====");
            // Existing device connections are dropped and the caller's fragment is bound before
            // startImpl runs. The non-custom branch starts without the fragment.
            CloudAppClient.disconnectDevices();
            CloudAppClient.bindFragment(fragment, null);
            return ((CloudSdk) CloudSdk.getInstance()).startImpl(context, startConfig, fragment);
        } else {
            Log.i(TAG, "start BEGIN NOT customize activity use CloudPlayerActivity");
            return CloudSdk.getInstance().start(context, startConfig);
        }
    }

    @Override
    public void startSdkLinkScreenshot() {
        StartConfig startConfig = ((CloudSdk) CloudSdk.getInstance()).getStartConfig();
        // Connects only when a StartConfig exists and its screenshot URL is null or empty. The
        // token, interval and size come from that config.
        if (startConfig != null && TextUtils.isEmpty(startConfig.getScreenShotUrl())) {
            ((CloudSdk) CloudSdk.getInstance()).connectScreenShotDevices(false, "", startConfig.getuToken(), startConfig.getScreenshotInterval(), startConfig.getScreenShotWH());
        }
    }

    @Override
    public void uploadApps(String phoneId, Map<String, String> apkPkgMap) {
        // The two uploadApps and two uploadFiles overloads differ only in the optional Bundle,
        // which is forwarded untouched.
        CloudSdk.getInstance().requestUploadApps(phoneId, apkPkgMap);
    }

    @Override
    public void uploadFiles(String userPhoneId, String filePath, FileMimeType fileMimeType, IRequestListener requestListener) {
        CloudSdk.getInstance().uploadFileToTelriBex(userPhoneId, filePath, fileMimeType, requestListener);
    }

    @Override
    public void uploadApps(String userPhoneId, Map<String, String> apkPkgMap, Bundle bundle) {
        CloudSdk.getInstance().requestUploadApps(userPhoneId, apkPkgMap, bundle);
    }

    @Override
    public void uploadFiles(String userPhoneId, String filePath, FileMimeType fileMimeType,
        Bundle bundle, IRequestListener requestListener) {
        CloudSdk.getInstance().uploadFileToTelriBex(userPhoneId, filePath, fileMimeType, bundle, requestListener);
    }

    @Override
    public void startSdkLinkScreenshot(List<String> list) {
        // Stores the device list first, then applies the same conditional connect as the
        // no-argument overload.
        CloudSdk.getInstance().setDeviceList(list);
        startSdkLinkScreenshot();
    }

    public static ICloudPluginSdk getInstance() {
        // The instance lives in the InnerClass holder, so it is created on first access under the
        // JVM's class-initialization locking.
        return InnerClass.cloudSdk;
    }

    @Override
    public void cancelUploadFile(String fileId, String userPhoneId,
        IRequestListener requestListener) {
        CloudSdk.getInstance().cancelUploadFile(fileId, userPhoneId, requestListener);
    }

    @Override
    public boolean cleanCloudSdkCache(String str) {
        return CloudSdk.getInstance().cleanCloudSdkCache(str);
    }

    @Override
    public void createShortcut(Context context, String packageName, String str2, String str3, String str4, String str5, boolean z, IShortcutPermissionListener shortcutPermissionListener) {
        // All shortcut arguments go unchanged to the ShortcutHelper singleton.
        ShortcutHelper.getInstance().createShortcut(context, packageName, str2, str3, str4, str5, z, shortcutPermissionListener);
    }

    @Override
    public long getCurrentDeviceRegionId() {
        return CloudSdk.getInstance().getCurrentDeviceRegionId();
    }

    @Override
    public int getPlayerOrientation() {
        // Player state queries such as this one and isPlaying read CloudAppClient directly rather
        // than CloudSdk.
        return CloudAppClient.getPlayerOrientation();
    }

    @Override
    public Set<String> getUploadingFiles() {
        return CloudSdk.getInstance().getUploadingFiles();
    }

    @Override
    public String getVersion() {
        return CloudSdk.getInstance().getVersion();
    }

    @Override
    public void groupControl(boolean z, Bundle bundle, String str) {
        CloudSdk.getInstance().groupControl(z, bundle, str);
    }

    @Override
    public void initSdkLineScreenshot(Bundle bundle, List<ScreenshotDevice> list) {
        ((CloudSdk) CloudSdk.getInstance()).initSdkLineScreenshot(bundle, list);
    }

    @Override
    public boolean isPlaying() {
        return CloudAppClient.isPlaying();
    }

    @Override
    public void muteVoice(boolean mute) {
        CloudAppClient.muteVoice(mute);
    }

    @Override
    public void onSdkLinkScreenshotFailed(String msg) {
        ((CloudSdk) CloudSdk.getInstance()).notifyScreenshotConnectFailed(msg);
    }

    @Override
    public void onSdkLinkScreenshotUpdate(String screenshotUrl, String fileType) {
        ((CloudSdk) CloudSdk.getInstance()).notifyToUpLayerScreenshotUpdate(screenshotUrl, fileType, null);
    }

    @Override
    public void refreshSdkLinkScreenshot(Bundle bundle, ICloudSdkListener listener) {
        CloudSdk.getInstance().notifyScreenshot(bundle, listener);
    }

    @Override
    public void requestNotifyScreenshot(Bundle bundle, IRequestListener listener) {
        // Goes straight to CloudAppClient, unlike refreshSdkLinkScreenshot, which routes through
        // CloudSdk with an ICloudSdkListener.
        CloudAppClient.notifyScreenshot(bundle, listener);
    }

    @Override
    public void resumeScreenshot(Bundle bundle, List<String> list) {
        CloudSdk.getInstance().resumeScreenshot(bundle, list);
    }

    @Override
    public void root(int i, IRequestListener requestListener) {
        CloudSdk.getInstance().root(i, requestListener);
    }

    @Override
    public void saveExtMessageToCloud(String key, String value) {
        CloudSdk.getInstance().saveExtMessageToCloud(key, value);
    }

    @Override
    public void sendExtMessageToCloudapp(String message) {
        CloudSdk.getInstance().sendMsgToCloud(message);
    }

    @Override
    public void sendKeyEvent(int keyCode) {
        CloudAppClient.sendKeyEvent(keyCode);
    }

    @Override
    public boolean sensorShaking(int i) {
        return CloudSdk.getInstance().sensorShaking(i);
    }

    @Override
    public void setDeviceList(List<String> list) {
        CloudSdk.getInstance().setDeviceList(list);
    }

    @Override
    public void setPlayerResolution(boolean z, int i, int height) {
        // Uses the three-argument frame-aspect overload with an explicit height, unlike the
        // two-argument call in adjustPlayerResolution.
        CloudAppClient.setSpecifyFrameAspect(z, i, height);
    }

    @Override
    public void setProfile(int i) {
        CloudAppClient.setProfile(i);
    }

    @Override
    public void setSdkCallback(CloudAppClient.Callback callback) {
        CloudAppClient.setCallBack(callback);
    }

    @Override
    public void setUploadGlobalListener(IRequestListener listener) {
        CloudAppClient.setUploadGlobalListener(listener);
    }

    @Override
    public boolean speedShieldCheck(SpeedShieldConfig shieldConfig, IRequestListener listener) {
        return CloudSdk.getInstance().speedShieldCheck(shieldConfig, listener);
    }

    @Override
    public void stop() {
        // Passes null to CloudSdk.stop, so no stop listener is attached.
        CloudSdk.getInstance().stop(null);
    }

    @Override
    public void stopScreenshot() {
        CloudSdk.getInstance().stopScreenShot();
    }

    @Override
    public void switchTelriBexClassify(Bundle bundle, ICloudSdkListener listener) {
        CloudSdk.getInstance().switchTelriBexClassify(bundle, listener);
    }

    @Override
    public void updateTopDomainNames(String domainNames, boolean enable) {
        CloudSdk.getInstance().updateTopDomainNames(domainNames, enable);
    }

    @Override
    public void uploadSdkLogs(Bundle bundle, final IRequestListener listener) {
        // Bridges CloudSdk's code-based callback to IRequestListener: code 200 maps to onSuccess,
        // any other code to onError. A null listener is skipped, and onMessage returns true in
        // every case.
        CloudSdk.getInstance().requestUploadSdkLogs(bundle, new ICloudSdkListener() {

            @Override
            public boolean onMessage(int code,String msg) {
                if (listener != null) {
                    if (code == 200) {
                        listener.onSuccess(msg);
                    } else {
                        listener.onError(msg);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Holder class whose static field makes the single CloudPluginSdk returned by getInstance.
     */
    public static class InnerClass {
        public static final CloudPluginSdk cloudSdk = new CloudPluginSdk();
    }
}
