/*
 * Routes cloud-game queries and actions to one of two backends chosen by the static cloudType.
 * Type 1 goes to CloudGameManager and type 2 to SuQiYunHelper. Any other value makes each query
 * return its default (false, null or the no-tag string) and each action do nothing. The type is
 * fixed once, usually through applyConfig, because setCloudType ignores later calls after a
 * positive type is stored, so the config must be applied before initCloud or any query.
 * checkCloudMark stores a positive detection in SdkConfigStore, and logCloud posts to the EventBus
 * only while cloudLogEnabled is set.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;

import com.brivivia.sdk.common.entity.GameCloudConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.SdkConfigStore;

import app.util.EventBus;

/**
 * 云游戏模式的处理类
 */
public class CloudGameHelper {
    // 云游戏类型
    public static int cloudType = -1;
    public static boolean debugFlag = false;
    // 是否打印云游戏日志
    public static boolean cloudLogEnabled = false;
    /**
     * EventBus topic that logCloud posts log text to; subscribers must listen on exactly this
     * string.
     */
    public static final String TAG_CLOUD_LOG = "BUS_CLOUD_LOG_MSG";
    /**
     * EventBus topic that SuQiYunHookHelper's broadcast receiver uses to forward messages it
     * receives.
     */
    public static final String TAG_BOX_RECEIVER = "BUS_BOX_RECEIVER_MSG";


    /**
     * 支付成功后，返回服务端结果，是否成功，消息描述
     */
    public static void sendCloudLog(final int state, final String desc) {
        // Only types 1 and 2 forward the result; while cloudType is still -1 the call is silently
        // dropped.
        if (cloudType == 1) {
            CloudGameManager.reportPayInfo(state, desc);
        } else if (cloudType == 2) {
            SuQiYunHelper.sendPayResult(state, desc);
        }
    }


    /**
     * 设置云游戏类型
     *
     * @param type 类型
     */
    public static void setCloudType(int type) {
        // 不能为负数
        if (type <= 0) {
            // Rejecting zero and negative values keeps cloudType either at its -1 default or at a
            // positive type.
            return;
        }
        // 已经设置过了
        if (cloudType > 0) {
            // The first positive type wins: setCloudType(2) followed by setCloudType(1) leaves
            // cloudType at 2, so a later config cannot switch backends.
            return;
        }
        cloudType = type;
    }

    /**
     * 是否是云游戏
     *
     * @return true表示是云游戏模式
     */
    public static boolean isInCloudGame() {
        // The two backends answer different questions here (isSdkReady versus isCloudEnvironment),
        // and neither matches what isCloudEnv asks.
        if (cloudType == 1) {
            return CloudGameManager.isSdkReady();
        } else if (cloudType == 2) {
            return SuQiYunHelper.isCloudEnvironment();
        }
        return false;
    }

    /**
     * 云游戏模式的标识
     *
     * @return 标识
     */
    public static String getCloudTag() {
        if (cloudType == 1) {
            // Type 1 uses a fixed tag, while type 2 reads it from the backend on every call; an
            // unset type gives the fixed no-tag string, never null.
            return "ysy";
        } else if (cloudType == 2) {
            return SuQiYunHelper.getSystemEnvKey();
        }
        return "无标识";
    }

    /**
     * Returns null when no type is set, so callers must null-check the result.
     */
    public static UserInfo getCloudUser() {
        if (cloudType == 1) {
            return CloudGameManager.getUserInfo();
        } else if (cloudType == 2) {
            return SuQiYunHelper.getUserInfo();
        }
        return null;
    }

    /**
     * 云游戏初始化
     *
     * @param activity 上下文
     * @param callback 初始化结果回调
     */
    public static void initCloud(Activity activity, final CloudCallback callback) {
        // With no valid type the callback is never invoked, so a caller waiting on it gets no
        // result.
        if (cloudType == 1) {
            CloudGameManager.init(activity, callback);
        } else if (cloudType == 2) {
            SuQiYunHelper.initSdk(activity, callback);
        }
    }


    /**
     * 是否已经初始化
     *
     * @return true表示已经初始化
     */
    public static boolean isCloudInited() {
        if (cloudType == 1) {
            return CloudGameManager.isInited();
        } else if (cloudType == 2) {
            return SuQiYunHelper.isInited();
        }
        return false;
    }

    /**
     * 是否是云游戏
     *
     * @return 是否是云游戏
     */
    public static boolean isCloudEnv() {
        if (cloudType == 1) {
            return CloudGameManager.isCloudGame();
        } else if (cloudType == 2) {
            return SuQiYunHelper.isCloudGameAvailable();
        }
        return false;
    }

    /**
     * 检测并记录云游戏设备的标记
     */
    public static boolean checkCloudMark() {
        // A stored flag of "1" from an earlier positive detection returns true before cloudType is
        // even consulted.
        String cloudDeviceFlag = SdkConfigStore.getInstance().getCloudDeviceFlag();
        // 读取到标识则直接使用
        if ("1".equals(cloudDeviceFlag)) {
            logCloud("读取到自定义的云游戏标识");
            return true;
        }
        // Returning here stores nothing, so a call made after a type is set can still detect and
        // record.
        if (cloudType == -1) {
            return false;
        }
        boolean result = false;

        if (cloudType == 1) {
            result = CloudGameManager.isSdkReady();
        } else if (cloudType == 2) {
            result = SuQiYunHelper.isInCloudGame();
        } else {
            // Covers positive types other than 1 and 2.
            return false;
        }
        // 识别成功则记录标识
        if (result) {
            // Only a positive result is written; a false result leaves the flag untouched so
            // detection runs again next time, and nothing here ever clears it.
            SdkConfigStore.getInstance().setCloudDeviceFlag("1");
            logCloud("设置自定义的云游戏标识");
        }
        return result;

    }

    public static boolean isCloudMode() {
        if (cloudType == 1) {
            return CloudGameManager.isCloudMode();
        } else if (cloudType == 2) {
            return SuQiYunHelper.isSingleGame();
        }
        return false;
    }

    public static void logCloud(String msg) {
        // When logging is off this is a no-op, though callers have already built the message
        // string.
        if (cloudLogEnabled) {
            EventBus.post(TAG_CLOUD_LOG, msg);
        }
    }

    /**
     * 配置云游戏模式
     *
     * @param gameCloudConfigInfo 云游戏模式配置信息
     */
    public static void applyConfig(GameCloudConfigInfo gameCloudConfigInfo) {
        // A null config leaves cloudType as it was, which is -1 if it was never set.
        if (gameCloudConfigInfo == null) {
            return;
        }
        // Going through setCloudType applies the positive-only and first-wins rules.
        setCloudType(gameCloudConfigInfo.getCloudType());
    }

    public static int getCloudType() {
        return cloudType;
    }
    /**
     * 云游戏回调接口
     */
    public interface CloudCallback {
        /**
         * 初始化结果回调
         *
         * @param success 是否成功
         * @param msg     消息
         */
        void onResult(boolean success, String msg);
    }
}
