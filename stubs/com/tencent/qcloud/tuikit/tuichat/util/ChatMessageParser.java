// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser), which no registry serves: the
// label a message of a given element type shows in summaries.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageParser {
    public static String getMsgTypeStr(int elemType) {
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return "[文本]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return "[自定义消息]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case 4:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case 6:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                return "[群提示]";
            default:
                return "[消息]";
        }
    }
}
