/*
 * Holds the process-wide cloud-game state and connects it to the InstallTracker SDK. init
 * registers a callback with InstallTracker. On success, that callback parses the current id string
 * as JSON into initInfo, copies the channel id, OAID, box brand, box version code and H5 flag into
 * AppContext, records sdkSynced, and then sets inited. isCloudMode, getUserInfo and isSdkReady
 * read those static fields, so they only give real answers after that callback has run.
 * isCloudGame checks the pay config and the APK itself instead, so it works before init;
 * reportPayInfo serialises a pay message and pushes it through InstallTracker.sendMessage.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import app.overlay.OaidHelper;
import app.support.AppContext;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ApiResponse;
import com.brivivia.sdk.common.entity.BoxCloudGameInitInfo;
import com.brivivia.sdk.common.entity.SendBoxPayInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.GsonUtils;

import gaming.InstallTracker;
import gaming.ResultCallback;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 云游戏管理类
 */
public class CloudGameManager {

    public static final String CLOUD_TYPE = "cloudgame";
    /**
     * Set only in init's success callback. It stays null if init failed, was never called, or
     * fromJson7 returned null, and each reader then returns null or false.
     */
    public static BoxCloudGameInitInfo initInfo;
    public static boolean inited;
    /**
     * Copied once from InstallTracker.isConnected() during init and never updated by this class,
     * so isSdkReady and isSdkConnected both report that snapshot.
     */
    public static boolean sdkSynced;

    public static void reportPayInfo(int payType, String payData) {
        // 向云游戏 sdk 上报支付信息
        ApiResponse<SendBoxPayInfo> response = new ApiResponse<>();
        SendBoxPayInfo sendPayInfo = new SendBoxPayInfo();
        sendPayInfo.setUserInfo(UserSession.getUserInfo());
        sendPayInfo.setPayType(payType);
        sendPayInfo.setPaydata(payData);
        response.setData(sendPayInfo);
        response.setCode(200);
        response.setMessage("");
        response.setCmd(10000);
        String strData = GsonUtils.toJson(response);
        InstallTracker.sendMessage(strData);
    }

    public static UserInfo getUserInfo() {
        return initInfo != null ? initInfo.getUserInfo() : null;
    }

    /**
     * 判断云游戏是否已集成
     */
    public static boolean isCloudGame() {
        // The pay config check runs first, and the APK scan is skipped when it already returns
        // true.
        return hasPayConfig() || hasCloudGameEntry();
    }

    /**
     * 检查游戏云手机支付配置
     */
    public static boolean hasPayConfig() {
        return (SdkGlobalConfig.getInstance().getGameCloudConfigInfo() != null);
    }

    /**
     * 检查是否有云游戏入口
     */
    public static boolean hasCloudGameEntry() {
        // sourceDir is the installed APK, which is opened as a zip so its entry names can be
        // scanned.
        String apkPath = AppContext.getContext().getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();

            while (zipEntries.hasMoreElements()) {
                // 检查是否有 META-INF/btgo_cloud_game
                if (zipEntries.nextElement().getName().contains("META-INF/btgo_cloud_game")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closing in finally releases the zip on the early true return as well as on errors.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 是否是云手机模式
     */
    public static boolean isCloudMode() {
        return initInfo != null && initInfo.getNeedPrivacyPolicy() == 1;
    }

    /**
     * 云游戏是否连接成功
     */
    public static boolean isSdkReady() {
        return sdkSynced;
    }

    public static boolean isSdkConnected() {
        return sdkSynced;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void init(Activity activity, final CloudGameHelper.CloudCallback callback) {
        // After a successful init, repeat calls report success at once without calling
        // InstallTracker again.
        if (inited) {
            if (callback != null) {
                callback.onResult(true, "ysy-sdk has inited.");
            }
            return;
        }
        InstallTracker.init(activity, null, new ResultCallback() {
            @Override
            public void onError(String errMsg) {
                inited = false;
                if (callback != null) {
                    callback.onResult(false, errMsg);
                }
            }

            @Override
            public void onSuccess(String ysyParams) {
                // Any exception while parsing or applying the init data is swallowed, and inited
                // is still set and success still reported with ysyParams.
                try {
                    // 获取一次初始化参数
                    String data = InstallTracker.getCurrentId();
                    initInfo = BoxCloudGameInitInfo.fromJson7(data);
                    if (initInfo != null) {
                        sdkSynced = InstallTracker.isConnected();
                        // 云游戏渠道号覆盖本地默认的渠道号
                        AppContext.setChannelId(initInfo.getChannelId());
                        String oaid = initInfo.getOaid();
                        if (!TextUtils.isEmpty(oaid)) {
                            OaidHelper.getInstance().setCustomOaid(oaid);
                        }
                        String boxBrand = initInfo.getBoxBrand();
                        if (!TextUtils.isEmpty(boxBrand)) {
                            AppContext.setBoxBrand(boxBrand);
                        }
                        int boxVersionCode = initInfo.getBoxVersionCode();
                        // Version codes of zero or below are ignored, leaving AppContext's current
                        // value in place.
                        if (boxVersionCode > 0) {
                            AppContext.setBoxVersionCode(boxVersionCode);
                        }

                        AppContext.setIsH5Platform(initInfo.getIsH5Platform());
                    }
                } catch (Exception e) {
                }
                inited = true;
                if (callback != null) {
                    callback.onResult(true, ysyParams);
                }
            }
        });
    }

}
