/*
 * Starts a cloud-device session through CloudSdkHelper for one device chosen from a list. launch
 * stores the device list, application context, position and user, then derives the device-name
 * list and current device, then builds the floating menu configuration. Last, it assembles a
 * StartConfig from those fields plus a Gson-serialized BoxCloudGameInitInfo. The singleton holds
 * this state between steps, so each init method depends on fields set earlier. The inner listener
 * handles SDK callbacks: an exit confirmation, messages forwarded to CloudDeviceManager and
 * payment payloads forwarded to CloudPayHelper.
 */
package app.telribex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import app.dialog5.ConfirmDialog;
import app.log.Logger2;
import app.overlay.OaidHelper;

import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.android.ui2.cloud.pay.CloudPayHelper;
import com.brivivia.sdk.common.entity.BoxCloudGameInitInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.google.gson.Gson;
import com.cylara.acsdk.widget.PermissionListener;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.LoadingUIConfig;
import com.sq.sdk.cloudgame.StartConfig;

import java.util.ArrayList;
import java.util.List;

public class TelriBexLauncher {

    /**
     * The singleton lives in a static field, which is why launch keeps only the application
     * context.
     */
    @SuppressLint("StaticFieldLeak")
    public static TelriBexLauncher instance;

    public List<CloudDeviceInfo> devices;
    public Context context;
    public int position;
    public UserInfo userInfo;
    public CloudDeviceInfo currentDevice;
    public FloatUIConfig floatConfig;
    public LoadingUIConfig loadingConfig;
    public List<String> deviceNames;

    /**
     * Creates the instance the first time it finds the field null and returns the stored one
     * afterwards.
     */
    public static TelriBexLauncher getInstance() {
        if (instance == null) {
            synchronized (TelriBexLauncher.class) {
                instance = new TelriBexLauncher();
            }
        }
        return instance;
    }

    /**
     * Requires devices to be non-null and position to be a valid index; an out-of-range position
     * makes devices.get throw after the names are already built.
     */
    public final void initDeviceNames() {
        deviceNames = new ArrayList<>();
        for (CloudDeviceInfo device : devices) {
            deviceNames.add(device.getDeviceName());
        }
        currentDevice = devices.get(position);
    }

    public final void initFloatConfig() {
        floatConfig = new FloatUIConfig();

        // Three entries, all the same drawable, so the button image is identical for every entry.
        floatConfig.floatBtnNetRTTImgResId = new int[]{
                R.drawable.app_ic_cloud_inside_fload_ball,
                R.drawable.app_ic_cloud_inside_fload_ball,
                R.drawable.app_ic_cloud_inside_fload_ball};

        floatConfig.floatIconLocation = new int[]{5, 100};

        floatConfig.menuNetRTTColors = new String[]{"#73D130", "#FF8400", "#FF343A"};

        floatConfig.floatMenuLayoutResId = R.layout.unisdk_layout_cloudplay_ctr_menu_default;

        floatConfig.qualityListLayoutResId = R.layout.app_cloud_app_profile_list;

        floatConfig.customizeSecPopupWinLocation = true;

        floatConfig.floatUIEventListener = new FloatUIConfig.FloatUIEventListener() {
            @Override
            public void showPopupWindow(PopupWindow popupWindow, View view) {
                Logger2.logDebug("TelriBexApi", "showPopupWindow from asView " + view);

                try {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    // Only the quality button's popup is shown, dropped down from the button and
                    // lifted by 240 dp; popups passed in for other views are not displayed by this
                    // listener.
                    if (view.getId() == R.id.sq_cloudplay_ctrl_panel_btn_quality) {
                        popupWindow.showAsDropDown(view, 0, -DeviceInfoUtils.dpToPx(240f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clickedView(View v) {
                Logger2.logDebug("TelriBexApi", "clickedView " + v);
            }

            @Override
            public void notifyMenuValueInDefault(String netRTT) {
                Logger2.logDebug("TelriBexApi", "notifyMenuValueInDefault " + netRTT);
            }
        };
    }

    public final void startTelriBex() {
        BoxCloudGameInitInfo boxCloudGameInitInfo = new BoxCloudGameInitInfo();
        boxCloudGameInitInfo.setChannelId(DeviceInfoUtils.getApkChannelId());
        boxCloudGameInitInfo.setOaid(OaidHelper.getInstance().getBestOaid());
        boxCloudGameInitInfo.setBoxBrand("SampleBox");
        boxCloudGameInitInfo.setBoxVersionCode(DeviceInfoUtils.getAppVersionCode());
        boxCloudGameInitInfo.setIsH5Platform(0);
        boxCloudGameInitInfo.setUserInfo(userInfo);
        boxCloudGameInitInfo.setNeedPrivacyPolicy(0);
        boxCloudGameInitInfo.setIsCloudHook(BoxCloudGameInitInfo.MODE_CLOUD_HOOK_GAME);
        // The init info is serialized to JSON and handed to the SDK unchanged through
        // setGameConfig below.
        String gameConfig = new Gson().toJson(boxCloudGameInitInfo);
        Logger2.logDebug("TelriBexApi", "透传给云机的游戏:" + gameConfig);

        // An app screen orientation of 1 maps to StartConfig orientation 0, and any other value
        // maps to 1. Device identity, region, domain and instance all come from currentDevice,
        // while setDeviceNameList, setDeviceTotal and setPosition pass the whole list and the
        // chosen index.
        StartConfig startConfig = new StartConfig.Builder(CloudConfig.accessToken, CloudConfig.secretKey)
                .setPkgName(currentDevice.getAppInfo().getPackageName())
                .setQueue(false)
                .setOrientation(currentDevice.getAppInfo().getScreenOrientation() == 1 ? 0 : 1)
                .setUserId(currentDevice.getUserId())
                .setUserPhoneId(currentDevice.getDeviceId())
                .setDeviceId(currentDevice.getDeviceidWhenBind())
                .setDeviceNameList(deviceNames)
                .setDeviceTotal(devices.size())
                .setPosition(position)
                .customizeFloatUiConfig(floatConfig)
                .switchTelriBex(false)
                .disableBackKey(true)
                .enableSpiltMultiTaskWindow(false)
                .enableFloatButtonRTTMs(false)
                .disableTphdAuthCtrlInSdk(false)
                .setGameConfig(gameConfig)
                .setBindStatus(currentDevice.getBindStatus())
                .setRegionId(currentDevice.getRegionId())
                .setDomainName(currentDevice.getDomain())
                .setInstanceId(currentDevice.getInstanceId())
                .setListener(new CloudSdkListener())
                .create();

        CloudSdkHelper.startSdk(context, startConfig);
    }

    /**
     * Order matters here. devices and position must be set before initDeviceNames, and both init
     * steps must finish before startTelriBex reads their results.
     */
    public void launch(Context context, List<CloudDeviceInfo> devices, int position, UserInfo userInfo) {
        this.devices = devices;
        // Storing the application context instead of the caller's keeps the static singleton from
        // holding an Activity or other short-lived context.
        this.context = context.getApplicationContext();
        this.position = position;
        this.userInfo = userInfo;

        initDeviceNames();
        initFloatConfig();
        startTelriBex();
    }

    public class CloudSdkListener implements ICloudSdkListener {

        @Override
        public boolean onMenuClick(Context context, View view) {
            if (view.getId() == R.id.sq_cloudplay_ctrl_panel_btn_exit) {
                try {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(
                            context,
                            "您将返回游戏盒子APP云挂机页面，云挂机内的游戏会继续保持挂机");
                    confirmDialog.setTitleText("返回APP");
                    // Confirming dismisses the dialog, stops the SDK and records the current time
                    // in CloudDevicePreviewAdapter.lastStartTime; any exception there is printed
                    // and swallowed.
                    confirmDialog.setPositiveButton("确认", view1 -> {
                        try {
                            confirmDialog.dismiss();
                            CloudSdkHelper.stopSdk(context);
                            CloudDevicePreviewAdapter.lastStartTime = System.currentTimeMillis();
                            System.gc();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    confirmDialog.setNegativeText("取消");
                    confirmDialog.show();
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }

        @Override
        public boolean onMessage(int code, String message) {
            Logger2.logDebug("TelriBexApi", "StartCloudAppListener onMessage, " +
                    "code=" + code + "," +
                    "onMessage ==" + message);
            return CloudDeviceManager.handleCloudEvent(message);
        }

        @Override
        public boolean onPayment(Context context, String message) {
            Logger2.logDebug("TelriBexApi", "payment = " + "c=" + context + ",j=" + message);
            if (TextUtils.isEmpty(message)) {
                return false;
            }
            CloudPayHelper.handlePayResponse(message);
            return true;
        }

        @Override
        public boolean onCloudAppApplyPermissions(PermissionListener permissionListener, String... permission) {
            return ICloudSdkListener.super.onCloudAppApplyPermissions(permissionListener, permission);
        }

        @Override
        public boolean onMemberCtrlPermissions(String permission) {
            return ICloudSdkListener.super.onMemberCtrlPermissions(permission);
        }

    }
}
