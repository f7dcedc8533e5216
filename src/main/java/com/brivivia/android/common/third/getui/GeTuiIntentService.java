/*
 * Handles callbacks from the push SDK's GTIntentService. A received client id is stored in a
 * static field and, when non-empty, sent as a local broadcast under clientIdKey. A transparent
 * message is acknowledged to the push service, its payload is parsed into a PushMessage, filtered
 * by target user id against the current session, and passed to PushMessageDispatcher. Command
 * results are routed by action code to handlers that only log them; notification callbacks do
 * nothing.
 */
package com.brivivia.android.common.third.getui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.util.BroadcastHelper;

public class GeTuiIntentService extends GTIntentService {

    public static final String tag = GeTuiIntentService.class.getSimpleName();

    /**
     * 存储cid
     */
    public static String clientId;

    /**
     * Extra key under which receivers of the ACTION_CLIENT_ID broadcast read the client id.
     */
    public static String clientIdKey = "client_id";

    /**
     * 透传测试消息的计数
     */
    public static int testMessageCount;

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(tag, "onReceiveClientId -> clientid = " + clientid);
        // The id is stored even when empty, but it is broadcast only when non-empty.
        clientId = clientid;
        //通过本地广播传递
        if (!TextUtils.isEmpty(clientid)) {
            Intent intent = new Intent(GeTuiConstants.ACTION_CLIENT_ID);
            intent.putExtra(clientIdKey, clientid);
            BroadcastHelper.sendLocal(intent);
        }
    }

    /**
     * 接收下发指令的回执
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

        Log.d(tag, "onReceiveCommandResult -> " + cmdMessage);

        // The action code picks both the handler and the cast to its message subtype; any other
        // action is only logged above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 第三方回执调用接口
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // The receipt is sent before the payload is examined, so null or unparseable payloads are
        // acknowledged as well.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(tag, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(tag, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(tag, "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(tag, "receiver payload = " + data);

            PushMessage pushMessage = null;
            // Any exception from parsing, the user check or dispatch is caught and logged, so a bad
            // payload is dropped.
            try {
                pushMessage = PushMessage.parse(data);
                //记录消息id
                pushMessage.setMessageId(messageid);
                UserInfo userInfo = UserSession.getUserInfo();
                //指定了接收账号的消息, 只有对应的账号才能接收
                if (UserSession.isLoggedIn() || TextUtils.isEmpty(pushMessage.getTargetUid())) {
                    if (userInfo != null && !TextUtils.isEmpty(pushMessage.getTargetUid())) {
                        if (!userInfo.getUserId().equals(pushMessage.getTargetUid())) {
                            // This return leaves the whole method, so the test counter and the
                            // closing separator log are skipped for this message.
                            return;
                        }
                    }
                    //处理消息分发
                    PushMessageDispatcher.getInstance().dispatch(context, pushMessage);
                }
            } catch (Exception e) {
                Log.e(tag, "handle payload failed, messageid = " + messageid, e);
            }

            // 测试消息追加计数
            if (data != null && data.equals("收到一条透传测试消息")) {
                data = data + "-" +testMessageCount ;
                testMessageCount++;
            }

        }

        Log.d(tag, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(tag, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(tag, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }


    public final void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // Integer.valueOf throws NumberFormatException for a null or non-numeric code, and that
        // escapes this handler. A numeric code that is not listed keeps the default text.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        // The result is only logged; no state changes, whatever the code.
        Log.d(tag, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    public final void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        // Only logs the feedback fields.
        Log.d(tag, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);

    }
}
