/*
 * Shows a push message in a dialog activity and remembers dismissed messages so they do not
 * reappear. Messages of type 3 are forwarded to UpdateActivity. For other messages, unless
 * showType is 2, a message whose id equals the last saved id for its type closes at once. Forced
 * messages set the update flag, block back and outside touch, and their only button exits the app.
 * The message id is saved only when the user taps the button.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.log.Logger2;
import app.overlay.UpdateFlag;
import app.presenter.LoginPresenter3;
import activity.ActivityStack;

import com.brivivia.sdk.common.base.BaseDialogActivity;
import com.brivivia.sdk.common.entity.PushInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 消息通知Activity
 */
public class MessageActivity extends BaseDialogActivity {

    public TextView messageText;
    public PushInfo pushInfo;

    //标识消息通知id，只有手动点击了才会缓存MsgId，之后就不会再弹出相同的消息了
    public final void saveDismissValue(int msgType, int msgId) {
        if (msgType == 1) {
            SdkSettingCache.getInstance().setTextPushMsgId(msgId);
        } else if (msgType == 2) {
            SdkSettingCache.getInstance().setAppPushMsgId(msgId);
        } else if (msgType == 3) {
            SdkSettingCache.getInstance().setUpdatePushMsgId(msgId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The message arrives as the Parcelable extra "pushinfo"; without it the activity
            // closes before super.onCreate.
            pushInfo = getIntent().getParcelableExtra("pushinfo");
        }
        PushInfo info = pushInfo;
        if (info == null) {
            finish();
            return;
        }

        // The flag is captured before showPushDialog, because a forced message sets it to true
        // there.
        boolean wasUpdating = UpdateFlag.getUpdating();
        showPushDialog(info);

        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        int msgType = pushInfo.getMsgType();
        int msgId = pushInfo.getMsgId();
        int showType = pushInfo.getShowType();
        // Update messages (type 3) are handed to UpdateActivity with the same PushInfo and are not
        // shown here.
        if (msgType == 3) { //强更类型的消息，直接跳转到更新页面
            Intent intent = new Intent(context, UpdateActivity.class);
            intent.putExtra("pushinfo",pushInfo);
            context.startActivity(intent);
            finish();
            return;
        } else {
            // showType 2 skips the duplicate check, so such a message is shown again even when its
            // id was already dismissed.
            if (showType!=2) {
                int savedId;
                // Types other than 1 and 2 are compared with the update id. Example: text message
                // 42 dismissed earlier leaves 42 saved, so a new type-1 message 42 closes
                // silently.
                if (msgType == 1) {
                    savedId = SdkSettingCache.getInstance().getTextPushMsgId();
                } else if (msgType == 2) {
                    savedId = SdkSettingCache.getInstance().getAppPushMsgId();
                } else {
                    savedId = SdkSettingCache.getInstance().getUpdatePushMsgId();
                }
                if (savedId == msgId) {
                    // A repeat shows nothing, so the update flag goes back to its earlier value.
                    UpdateFlag.setUpdating(wasUpdating);
                    finish();
                    return;
                }
            }

        }

        messageText = findViewById(R.id.tv_message);
        // The content is rendered as HTML, and LinkMovementMethod makes its links clickable.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        messageText.setText(Html.fromHtml(pushInfo.getContent()));
        setDialogTitle(pushInfo.getTitle());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode== KeyEvent.KEYCODE_BACK) {
            // For a forced message, back is swallowed so only the button can leave the dialog.
            if (pushInfo.getIsForce()==1) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showPushDialog(PushInfo pushInfo) {
        final int msgType;
        final int msgId;
        final String title , content;
        msgType = pushInfo.getMsgType();
        msgId = pushInfo.getMsgId();
        title= pushInfo.getTitle();
        content = pushInfo.getContent();
        if (pushInfo.getIsForce() == 1) { //消息强制性
            UpdateFlag.setUpdating(true);
            Logger2.logDebug("SDKUPDATE","msg page-> force showing");
            setFinishOnTouchOutside(false);
            // The id is saved before all activities are finished and the process is killed, since
            // nothing runs after killProcess.
            setNegativeButton("退出游戏", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlePushAction(MessageActivity.this, msgType, msgId);
                    MessageActivity.this.finish();
                    SdkUtils.finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
        } else {
            setNegativeButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is saved only here and on the forced exit, so a message closed any
                    // other way can appear again.
                    finish();
                    handlePushAction(MessageActivity.this, msgType, msgId);
                }
            });
        }
    }

    /**
     * 缓存已处理的消息ID
     * @param messageActivity
     * @param msgType 消息类型
     * @param globalId 消息ID
     */
    public static void handlePushAction(MessageActivity messageActivity, int msgType, int globalId) {
        // This only forwards to the activity's saveDismissValue.
        messageActivity.saveDismissValue(msgType, globalId);
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        return View.inflate(this, R.layout.dialog_message_content, null);
    }
}
