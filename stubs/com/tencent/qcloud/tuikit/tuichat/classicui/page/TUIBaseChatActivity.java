// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity), which no registry
// serves: a chat page. It reads the chat from the extras the app puts in (chatType, chatId,
// chatName, faceUrl, groupType, isTopChat) and hands it to initChat; the page's fragment goes into
// the container with the app's id "empty_view".
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public abstract class TUIBaseChatActivity extends FragmentActivity {

    public abstract void initChat(ChatInfo chatInfo);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        int id = getResources().getIdentifier("empty_view", "id", getPackageName());
        container.setId(id != 0 ? id : View.generateViewId());
        setContentView(container);
        ChatInfo chatInfo = readChatInfo(getIntent());
        if (chatInfo == null) {
            finish();
            return;
        }
        initChat(chatInfo);
    }

    public static ChatInfo readChatInfo(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null || TextUtils.isEmpty(extras.getString("chatId"))) {
            return null;
        }
        ChatInfo chatInfo;
        if (extras.getInt("chatType", ChatInfo.TYPE_C2C) == ChatInfo.TYPE_GROUP) {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setGroupType(extras.getString("groupType"));
            chatInfo = groupInfo;
        } else {
            chatInfo = new ChatInfo();
        }
        chatInfo.setId(extras.getString("chatId"));
        chatInfo.setChatName(TextUtils.isEmpty(extras.getString("chatName")) ? extras.getString("chatId") : extras.getString("chatName"));
        chatInfo.setFaceUrl(extras.getString("faceUrl"));
        chatInfo.setTopChat(extras.getBoolean("isTopChat", false));
        return chatInfo;
    }
}
