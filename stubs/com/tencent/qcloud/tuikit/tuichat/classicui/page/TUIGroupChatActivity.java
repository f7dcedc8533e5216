// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity), which no registry
// serves: the kit's own group chat page. The app uses only its name; its pages extend
// TUIBaseChatActivity.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public abstract class TUIGroupChatActivity extends TUIBaseChatActivity {
}
