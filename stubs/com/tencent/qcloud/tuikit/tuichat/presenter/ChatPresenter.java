// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter), which no registry serves: what
// a chat view asks of its chat: load the latest messages and send one.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public abstract class ChatPresenter {
    protected ChatView chatView;

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    public abstract void loadMessages();

    public abstract void sendMessage(TUIMessageBean message);
}
