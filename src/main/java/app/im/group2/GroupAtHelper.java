package app.im.group2;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

/**
 * 群提醒辅助工具类
 * 职责：根据会话中的 @ 信息生成提醒标签文本
 */
public class GroupAtHelper {

    /**
     * 获取群提醒标签文本
     *
     * @param conversationResult 会话信息
     * @return "[有人@我]" / "[@所有人]" / "[有人@我][@所有人]" 或 ""（无提醒时）
     */
    public static String getAtLabel(V2TIMConversation conversationResult) {
        boolean containAtMe = false;
        boolean containAtAll = false;
        // Both the conversation and its at-info list must be non-null, or this throws NPE.
        // At-types other than 1, 2 and 3 are ignored.
        List<V2TIMGroupAtInfo> v2TIMGroupAtInfoList = conversationResult.getGroupAtInfoList();
        for (V2TIMGroupAtInfo atInfo : v2TIMGroupAtInfoList) {
            if (atInfo.getAtType() == 1) {
                containAtMe = true;
            } else if (atInfo.getAtType() == 2) {
                containAtAll = true;
            } else if (atInfo.getAtType() == 3) {
                containAtMe = true;
                containAtAll = true;
            }
        }
        return containAtMe && !containAtAll  ? "[有人@我]"
                : !containAtMe && containAtAll ? "[@所有人]"
                : containAtMe && containAtAll ? "[有人@我][@所有人]"
                : "";
    }
}
