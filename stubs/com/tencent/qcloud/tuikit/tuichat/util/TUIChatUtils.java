// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils), which no registry serves.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIChatUtils {
    public static boolean isGroupChat(int chatType) {
        return chatType == ChatInfo.TYPE_GROUP;
    }
}
