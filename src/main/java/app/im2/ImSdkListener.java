/*
 * Receives connection, session and profile events from the Tencent IM SDK V2 listener and writes
 * each one to two logs: ImLogger under an action name, and Logger2 as a text line. One shared
 * instance is created lazily with double-checked locking on the class. Each override calls the
 * superclass method first and then logs. The kicked-offline event also shows a toast to the user.
 */
package app.im2;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.util.ImLogger;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

import app.im.group2.IMConvert;

import app.log.Logger2;

import app.util.ToastUtils;

/**
 * IMSDK相关事件回调
 */
public class ImSdkListener extends V2TIMSDKListener {
    /**
     * Only onConnecting logs under this tag; the other handlers use their action name as the
     * Logger2 tag.
     */
    public static final String TAG = "b";

    /**
     * The field is volatile so double-checked locking works: another thread cannot see a reference
     * to an instance that is only partly built.
     */
    public static volatile ImSdkListener instance;

    public static ImSdkListener getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (ImSdkListener.class) {
                if (instance == null) {
                    instance = new ImSdkListener();
                }
            }
        }
        return instance;
    }

    /**
     * 连接 IM 服务器中
     */
    @Override
    public void onConnecting() {
        super.onConnecting();

        Logger2.log(TAG, "onConnecting");
    }

    /**
     * 连接 IM 服务器成功
     */
    @Override
    public void onConnectSuccess() {
        super.onConnectSuccess();

        ImLogger.logError("ACTION_INIT_RESULT");
        Logger2.log("ACTION_INIT_RESULT", "onConnectSuccess");
    }

    /**
     * 连接 IM 服务器失败
     */
    @Override
    public void onConnectFailed(int code, String error) {
        super.onConnectFailed(code, error);

        // The failure code and message are wrapped in IMErrorInfo so ImLogger records them
        // together with the action name.
        ImLogger.logInfoWithError("ACTION_INIT_RESULT", error, new IMErrorInfo(code, error));
        Logger2.log("ACTION_INIT_RESULT", "onConnectFailed code=" + code + " , error=" + error);
    }

    /**
     * 用户登录的 userSig 过期
     */
    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();

        ImLogger.logError("ACTION_USER_SIG_EXPIRED");
        Logger2.log("ACTION_USER_SIG_EXPIRED", "onUserSigExpired");
    }

    /**
     * 当前用户被踢下线
     */
    @Override
    public void onKickedOffline() {
        super.onKickedOffline();

        // The toast tells the user that another device is using group chat and that being online
        // on several devices at once is not supported.
        ToastUtils.showShortToast("检测到其他设备使用群聊，\n暂不支持多设备同时在线");

        ImLogger.logError("ACTION_KICKED_OFFLINE");
        Logger2.log("ACTION_KICKED_OFFLINE", "onKickedOffline");
    }

    /**
     * 当前用户的资料发生了更新
     */
    @Override
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);

        // ImLogger receives the profile converted by IMConvert, while Logger2 gets the SDK
        // object's raw toString text.
        ImLogger.logError("ACTION_SELF_USER_INFO_CHANGE", IMConvert.convertUserInfo(info));
        Logger2.log("ACTION_SELF_USER_INFO_CHANGE", "onSelfInfoUpdated " + info.toString());
    }

    /**
     * 用户资料发生变化，infos 为变化的用户资料列表
     */
    @Override
    public void onUserInfoChanged(List<V2TIMUserFullInfo> infos) {
        super.onUserInfoChanged(infos);

        // The whole changed list is converted in one call, so one log entry covers every changed
        // user.
        ImLogger.logError("ACTION_USER_INFO_CHANGE", IMConvert.convertUserInfos(infos));
        Logger2.log("ACTION_USER_INFO_CHANGE", "onSelfInfoUpdated " + infos.toString());
    }
}
