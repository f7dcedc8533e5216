/*
 * Drives IM sign-in and sign-out from platform session events and reports the outcome to a
 * LoginCallback. A platform login broadcast leads to startImLogin, which asks ImConfigDL for IM
 * credentials; the answer comes back as the BUS_IM_CONFIG bus event, which either logs into
 * ImManager or reports failure. The SDK's own login and logout results arrive as
 * ACTION_LOGIN_RESULT and ACTION_LOGOUT_RESULT. The static GroupChatConfig fields and the static
 * failure flags are shared state that other code may read.
 */
package app.imgroup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui2.im_group.bean.GroupChatConfig;
import com.brivivia.android.ui2.im_group.bean.ImLoginInfo;
import com.brivivia.android.ui2.im_group.loader.ImConfigDL;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;

import app.log.Logger2;
import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.im.ImManager;
import app.util.EventBus;

/**
 * IM 登录相关处理 Handler。平台登录后请求 IM 配置并登录 IM SDK，
 * 并在登录成功或失败后通知调用方。
 */
public class ImLoginHandler extends BaseBusPresenter<ImLoginHandler.LoginCallback> {

    /**
     * IM 登录结果回调。
     */
    public interface LoginCallback {
        void onLoginFailed(String errorMsg);
        void onLoginSuccess2();
    }

    public static final String TAG = "l";
    /**
     * Set true only when the config request fails and set back to false just before an SDK login
     * attempt; an SDK login failure leaves it unchanged.
     */
    public static boolean imLoginFailed = false;
    public static String imLoginError = "";

    /**
     * Subscribes to the three bus events that onBusCall handles, with delivery on the main thread.
     */
    public ImLoginHandler(LoginCallback v) {
        super(v);
        EventBus.registerOnMain(this, "BUS_IM_CONFIG");
        EventBus.registerOnMain(this, "ACTION_LOGIN_RESULT");
        EventBus.registerOnMain(this, "ACTION_LOGOUT_RESULT");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // The openIm switch gates only these platform broadcasts; bus events in onBusCall are
        // handled whether or not IM is enabled.
        if(!isImEnabled()){
            return;
        }
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            Logger2.logDebug(TAG, "==== > \u5e73\u53f0\u767b\u5f55\u6210\u529f\u3002\u6267\u884cim sdk \u767b\u5f55\u3002");
            // 接收到平台的登录成功事件
            String userId = UserSession.getUserUid();
            startImLogin(userId);
        }else if(TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())){
            Logger2.logDebug(TAG, "==== > \u5e73\u53f0\u767b\u51fa\u6210\u529f\u3002\u6267\u884cim sdk \u767b\u51fa\u3002");
            // 接收到平台的登出事件
            ImManager.logout();
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        // With no callback attached, every bus event is dropped, including the logout reset of
        // GroupChatConfig.
        if (view == null) {
            return;
        }
        if ("BUS_IM_CONFIG".equals(action)) {
            BusResult busResult = BusResultParser.parseResult(args);
            // The cast comes before the success check; a null payload casts to null without error
            // and then goes to the failure branch.
            ImLoginInfo imLoginInfo = (ImLoginInfo) busResult.getData();
            if (busResult.isSuccess() && busResult.getData() != null) {

                Logger2.logDebug(TAG, "==== > \u540e\u7aef\u63a5\u53e3\u8bf7\u6c42\u6210\u529f\u3002\u771f\u6b63\u8fdb\u884c IM\u767b\u5f55");
                // cacheKey receives the IM user id, cacheDir the user signature and cacheVersion
                // the SDK app id; resetImGroupInfo clears all three.
                GroupChatConfig.cacheKey = imLoginInfo.getImUserId();
                GroupChatConfig.cacheDir = imLoginInfo.getUserSig();
                GroupChatConfig.cacheVersion = imLoginInfo.getSdkAppId();

                imLoginFailed = false;
                ImManager.login(BaseApplication.getAppContext(), imLoginInfo.getImUserId(), imLoginInfo.getUserSig(), imLoginInfo.getSdkAppId());
            } else {
                Logger2.logDebug(TAG, "==== > \u540e\u7aef\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25,msg = " + busResult.getMessage());
                imLoginFailed = true;
                imLoginError = busResult.getMessage();
                // On a failed config request the cached credentials are cleared before the
                // callback is told, so readers never see stale values alongside the failure.
                resetImGroupInfo();
                view.onLoginFailed(busResult.getMessage());
                ProgressDialogManager.getInstance().dismissLarge();
            }
        } else if ("ACTION_LOGIN_RESULT".equals(action)) {
            Logger2.logDebug(TAG, "==== > \u63a5\u53d7imsdk\u767b\u5f55\u56de\u8c03\u4e8b\u4ef6\u3002");
            BusResult busResult = BusResultParser.parseResult(args);
            if (busResult.isSuccess()) {
                Logger2.logDebug(TAG, "==== > IMSDK \u767b\u5f55\u6210\u529f\u3002");
                // 登录成功
                view.onLoginSuccess2();
                ProgressDialogManager.getInstance().dismissLarge();
            } else {
                Logger2.logDebug(TAG, "==== > IMSDK \u767b\u5f55\u5931\u8d25\u3002");
                // An SDK login failure only notifies the callback and closes the dialog;
                // imLoginError and the cached GroupChatConfig values keep what the config step
                // set.
                view.onLoginFailed(busResult.getMessage());
                ProgressDialogManager.getInstance().dismissLarge();
            }
        } else if ("ACTION_LOGOUT_RESULT".equals(action)) {
            Logger2.logDebug(TAG, "==== > \u63a5\u53d7imsdk\u767b\u51fa\u56de\u8c03\u4e8b\u4ef6\u3002");
            resetImGroupInfo();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> list) {
        super.initBusActions(list);
        // These platform actions are the ones delivered to onReceive2.
        list.add(SDKActions.LOGIN_SUCCESS);
        list.add(SDKActions.LOGOUT_SUCCESS);
    }


    public final void resetImGroupInfo(){
        // cacheVersion is numeric, so it goes back to 0 where the other two go back to null.
        GroupChatConfig.cacheKey = null;
        GroupChatConfig.cacheDir = null;
        GroupChatConfig.cacheVersion = 0;
    }

    /**
     * 配置开关 openIm 为 1 时启用 IM。
     */
    public static boolean isImEnabled() {
        // Any value other than exactly 1, such as 0 or 2, leaves IM disabled.
        return AppConfig.openIm == 1;
    }

    public final void startImLogin(String userId){
        // Returns at once; the result arrives later as the BUS_IM_CONFIG event handled in
        // onBusCall.
        ImConfigDL.fetchImConfigAsync(userId);
    }
}
