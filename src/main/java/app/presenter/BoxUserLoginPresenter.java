/*
 * Lets a game package take over the login held by a companion box app through two global
 * broadcasts. On the game side, where SdkUtils.isFromAppFlag() is false, initSdkReceiver can send
 * ACTION_BOX_USER_REQUEST carrying the box package name. On the box side that action arrives in
 * onReceive2, which replies with ACTION_SDK_USER_INFO holding the current user name, token and the
 * box's own package name. initBusActions uses the same flag to choose which of the two actions an
 * instance listens for. A received user waits in userInfo and is written to UserFileStore only
 * once GameSdk.isFeatureEnabled() is true.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.config.SdkContext;
import app.log.Logger2;
import app.support.AppContext;
import app.util.BroadcastHelper;
import app.util.ToastUtils;
import ads.GameSdk;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

/**
 * 自有游戏包初始化时通过广播从盒子获取当前登录用户
 */
public class BoxUserLoginPresenter extends BaseBackgroundPresenter {
    public static final String TAG = "BoxUserLoginPresenter";
    public static final String ACTION_BOX_USER_REQUEST = "AutoLoginPresenter_ACTION_BOX_RECEIVER_GET_USER_REQUEST";//接收盒子的请求
    public static final String ACTION_SDK_USER_INFO = "AutoLoginPresenter_ACTION_SDK_RECEIVER_USER_INFO";
    public static final String EXTRA_USER_NAME = "KEY_CURRENT_USER_NAME";
    public static final String EXTRA_USER_TOKEN = "KEY_CURRENT_USER_TOKEN";
    public static final String EXTRA_PACKAGE_NAME = "KEY_PACKAGE_NAME";//盒子包名 -- sdk也要知道包名

    public static final boolean ENABLE_RECEIVER_LOG = true;
    public static final boolean ENABLE_SDK_LOG = true;
    public static final boolean ENABLE_BOX_LOG = true;


    /**
     * Set only after initSdkReceiver passes its checks, so it blocks a repeat request; which
     * action is listened for comes from initBusActions, not from this flag.
     */
    public boolean sdkReceiverRegistered = false;//是否已注册 -- sdk接收器
    public boolean boxReceiverRegistered = false;//是否已注册 -- box接收器

    /**
     * Holds the most recent box reply that has not been saved yet; each new reply overwrites it,
     * and saving sets it back to null.
     */
    public UserInfo userInfo;//要保存的用户信息 -- 在同意隐私协议后才进行保存

    /**
     * sdk接收器初始化，needBoxRequest为true时向盒子请求用户信息
     */
    public void initSdkReceiver(boolean needBoxRequest) {
        // Inside the box app the method does nothing, because only the game package asks the box
        // for a user.
        if (SdkUtils.isFromAppFlag()) {
            return;
        }
        if (sdkReceiverRegistered) {
            logDebug("已经初始化了sdk");
            return;
        }
        String boxPackageName = SdkUtils.getBoxPackageName();
        // Returning before the flag is set means a later call can try again once a box package
        // name is available.
        if (TextUtils.isEmpty(boxPackageName)) {
            logDebug("包名为空");
            return;
        }
        sdkReceiverRegistered = true;
        logDebug("initSdkReceiver " + boxPackageName);
        if (needBoxRequest) {
            sendBoxUserRequest(boxPackageName);
        }
    }

    /**
     * 盒子接收器
     */
    public void initBoxReceiver() {
        // Only the box app continues; this merely marks setup as done, since the listened action
        // list is built in initBusActions.
        if (!SdkUtils.isFromAppFlag()) {
            return;
        }
        if (boxReceiverRegistered) {
            logDebug("已经初始化了box");
            return;
        }
        boxReceiverRegistered = true;
        logDebug("initBoxReceiver");
    }

    /**
     * 用于保存盒子用户， 在APP同意协议之后， 进行盒子用户保存
     */
    public void saveUserInfoIfAllowed() {
        if (userInfo != null) {
            logDebug("保存用户在同意隐私协议后");
            UserFileStore.saveUser(userInfo);
            // Clearing after the save means a second call does not write the same user again.
            userInfo = null;
        }
    }

    /**
     * Broadcasts a request that names the box package, so only the box whose own package matches
     * will answer. It is skipped when UserFileStore already has a current user, and any exception
     * is logged and shown as a toast instead of being thrown.
     */
    public void sendBoxUserRequest(String boxPackageName) {
        try {
            //当前sdk有用户信息，不再向box请求用户信息
            if (hasCurrentUser()) {
                logDebug("sdk当前已有用户信息，不需要查询盒子用户信息");
                return;
            }
            Intent intent = new Intent();
            intent.setAction(ACTION_BOX_USER_REQUEST);
            intent.putExtra(EXTRA_PACKAGE_NAME, boxPackageName);
            BroadcastHelper.sendGlobal(intent);
            logDebug("sdk向盒子发起用户数据请求");
        } catch (Exception e) {
            logError("sdk向盒子发起用户数据请求异常 " + e.getMessage());
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (intent == null) {
            return;
        }
        if (TextUtils.equals(ACTION_SDK_USER_INFO, intent.getAction())) {
            try {
                logDebug("sdk接收到消息");
                String boxPackageName = SdkUtils.getBoxPackageName();
                //sdk接收盒子用户信息（如果盒子包名不为空，只能接收盒子包名的请求）
                if (!TextUtils.isEmpty(boxPackageName)) {
                    String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
                    if (!boxPackageName.equals(packageName)) {
                        logDebug("sdk接收的用户信息包名不同 " + packageName);
                        return;
                    }
                }
                String userName = intent.getStringExtra(EXTRA_USER_NAME);
                String token = intent.getStringExtra(EXTRA_USER_TOKEN);
                //处理盒子用户数据错误
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(token)) {
                    logDebug("sdk获取用户信息为空");
                    return;
                }
                userInfo = new UserInfo();
                userInfo.setToken(token);
                userInfo.setUserName(userName);
                //未同意隐私协议，先不急着保存
                if (!GameSdk.isFeatureEnabled()) {
                    logDebug("未同意隐私，等待稍后进行保存 " + userName);
                    return;
                }
                //同意直接保存
                saveUserInfoIfAllowed();
                logDebug("sdk保存信息成功 " + userName);
            } catch (Exception e) {
                logError("sdk获取用户信息异常 " + e.getMessage());
            }
            return;
        }

        if (TextUtils.equals(ACTION_BOX_USER_REQUEST, intent.getAction())) {
            try {
                //请求用户信息
                logDebug("盒子接收到消息");
                String packageName = SdkContext.getAppContext().getPackageName();
                String targetPackageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
                // The request names the box it targets; the box answers only if that name equals
                // its own package name, so with several boxes installed only one replies.
                if (!packageName.equals(targetPackageName)) {
                    logDebug("盒子发送用户信息包名不同 " + targetPackageName);
                    return;
                }
                // Without a logged-in user the box sends nothing, and the game sees no reply at
                // all.
                if (!UserSession.isLoggedIn()) {
                    logDebug("盒子当前无用户登录");
                    return;
                }
                //盒子向sdk发送反馈
                Intent infoIntent = new Intent();
                infoIntent.setAction(ACTION_SDK_USER_INFO);
                UserInfo info = UserSession.getUserInfo();
                String userName = info.getUserName();
                infoIntent.putExtra(EXTRA_USER_NAME, userName);
                String token = info.getToken();
                infoIntent.putExtra(EXTRA_USER_TOKEN, token);
                // The box's own package name goes back in the reply so the game side can check it
                // against its configured box name.
                infoIntent.putExtra(EXTRA_PACKAGE_NAME, packageName);//传递包名给自有游戏包
                BroadcastHelper.sendGlobal(infoIntent);
                logDebug("盒子发送用户信息成功 " + userName);
            } catch (Exception e) {
                logError("盒子发送用户信息异常 " + e.getMessage());
            }
        }
    }

    @Override
    public void initBusActions(ArrayList actions) {
        super.initBusActions(actions);
        if (SdkUtils.isFromAppFlag()) {
            actions.add(ACTION_BOX_USER_REQUEST);
        } else {
            actions.add(ACTION_SDK_USER_INFO);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static BoxUserLoginPresenter instance;

    /**
     * Lazily built on the application context; synchronized so that concurrent first calls create
     * only one instance.
     */
    public static synchronized BoxUserLoginPresenter getInstance() {
        if (instance == null) {
            instance = new BoxUserLoginPresenter(AppContext.getContext());
        }
        return instance;
    }

    public BoxUserLoginPresenter(Context context) {
        super(context);
    }


    public static void logDebug(String message) {
        Logger2.logDebug(TAG, "----> " + message);
    }

    /**
     * Also shows a short toast, so every caught failure in this class is visible to the user; the
     * empty-string concatenation turns a null message into "null".
     */
    public static void logError(String message) {
        logDebug(message);
        ToastUtils.showShortToast("" + message);
    }

    /**
     * True when UserFileStore can load a stored current user; sendBoxUserRequest uses this to skip
     * asking the box.
     */
    public static boolean hasCurrentUser() {
        return UserFileStore.loadCurrentUser() != null;
    }
}
