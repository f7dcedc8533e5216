// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView), which no registry serves: a
// chat's message list above its input. The report entry of the message menu hands the message
// to the page's business listener.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.List;

public class ChatView extends LinearLayout {
    public interface SomeBusinessApiListener {
        void ComplaintMessage(TUIMessageBean message);
    }

    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private SomeBusinessApiListener someBusinessApiListener;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout.setOnReportListener(message -> {
            if (someBusinessApiListener != null) {
                someBusinessApiListener.ComplaintMessage(message);
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.setChatView(this);
            if (chatInfo != null) presenter.loadMessages();
        }
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (presenter != null) presenter.loadMessages();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setSomeBusinessApiListener(SomeBusinessApiListener listener) {
        this.someBusinessApiListener = listener;
    }

    public void setMessages(List<TUIMessageBean> messages) {
        messageLayout.getMessages().clear();
        messageLayout.getMessages().addAll(messages);
        if (messageLayout.getAdapter() != null) messageLayout.getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    /** A message already shown (same id) is not added twice. */
    public void addMessage(TUIMessageBean message) {
        List<TUIMessageBean> list = messageLayout.getMessages();
        for (TUIMessageBean shown : list) {
            if (shown.getId() != null && shown.getId().equals(message.getId())) return;
        }
        list.add(message);
        if (messageLayout.getAdapter() != null) messageLayout.getAdapter().notifyItemInserted(list.size() - 1);
        scrollToEnd();
    }

    /**
     * The retry flag is ignored in this stub, unlike TUIKit, which passes it on to the presenter
     * to resend a failed message.
     */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter != null) presenter.sendMessage(message);
    }

    /**
     * The retry flag is ignored here too, and the reply goes through the same send as a plain
     * message.
     */
    public void sendReplyMessage(TUIMessageBean message, boolean retry) {
        if (presenter != null) presenter.sendMessage(message);
    }

    public void scrollToEnd() {
        int count = messageLayout.getMessages().size();
        if (count > 0) messageLayout.scrollToPosition(count - 1);
    }
}
