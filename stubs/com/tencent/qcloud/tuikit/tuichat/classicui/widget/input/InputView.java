// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView), which no registry
// serves: the chat's text input with a send button. A send goes to the message handler the page
// set, unless it intercepts it; @ mentions added with addInputText are sent with the text.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only text can be sent with this stub, while TUIKit's input also offers voice, emoji and a panel
 * of more input types.
 */
public class InputView extends LinearLayout {
    public interface MessageHandler {
        boolean isInterceptSendMsg(TUIMessageBean msg);

        void sendMessage(TUIMessageBean msg);

        void sendMessages(List<TUIMessageBean> messages);

        void scrollToEnd();
    }

    private final EditText editText;
    private final List<String> atUserIds = new ArrayList<>();
    private MessageHandler messageHandler;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setHint("说点什么");
        editText.setId(android.R.id.edit);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public EditText getInputText() {
        return editText;
    }

    /** Adds "@name " to the text and mentions the user when sent. */
    public void addInputText(String name, String id) {
        if (TextUtils.isEmpty(id)) return;
        editText.getText().append("@").append(TextUtils.isEmpty(name) ? id : name).append(" ");
        if (!atUserIds.contains(id)) atUserIds.add(id);
    }

    private void send() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) return;
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        if (!atUserIds.isEmpty()) {
            msg = V2TIMManager.getMessageManager().createAtSignedGroupMessage(msg, atUserIds);
        }
        TUIMessageBean bean = new TUIMessageBean();
        bean.setV2TIMMessage(msg);
        if (messageHandler.isInterceptSendMsg(bean)) return;
        messageHandler.sendMessage(bean);
        editText.setText("");
        atUserIds.clear();
        messageHandler.scrollToEnd();
    }
}
