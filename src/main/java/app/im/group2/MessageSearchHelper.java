/*
 * Builds IM SDK search parameters and history pull options for a single group's messages without
 * running them. The three search builders target the conversation ID produced by
 * GroupHelper.toGroupId. The two media builders restrict matches to image and video elements, one
 * paging by cursor and the other by page index, while the keyword builder filters by keyword,
 * senders and a time window. buildHistoryOption chooses a get type from direction and
 * self-inclusion and converts millisecond times to whole seconds.
 */
package app.im.group2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息搜索辅助工具类
 * 职责：构建消息搜索条件和历史消息获取选项
 */
public class MessageSearchHelper {

    /**
     * 构建按游标分页的搜索条件
     */
    public static V2TIMMessageSearchParam buildCursorSearch(String groupId, int pageSize, String nextCursor) {
        V2TIMMessageSearchParam v2TIMMessageSearchParam = new V2TIMMessageSearchParam();
        // The raw list holds only the image and video element type constants, so no other message
        // types match.
        List typeList = new ArrayList();
        typeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        typeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        v2TIMMessageSearchParam.setMessageTypeList(typeList);
        // Cursor and count are set only for a positive page size; with 0 or less neither is set,
        // and nextCursor is ignored.
        if (pageSize > 0) {
            v2TIMMessageSearchParam.setSearchCursor(nextCursor);
            v2TIMMessageSearchParam.setSearchCount(pageSize);
        }
        // 群聊会话 ID 为 "group_" + 群 ID
        v2TIMMessageSearchParam.setConversationID(GroupHelper.toGroupId(groupId));
        return v2TIMMessageSearchParam;
    }

    /**
     * 构建按页搜索条件
     */
    public static V2TIMMessageSearchParam buildPagedSearch(String groupId, int pageSize, int pageIndex) {
        // 搜索 群聊天记录
        V2TIMMessageSearchParam v2TIMMessageSearchParam = new V2TIMMessageSearchParam();
        List typeList = new ArrayList();
        typeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        typeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        v2TIMMessageSearchParam.setMessageTypeList(typeList);
        // Both paging fields are set only when pageSize > 0 and pageIndex >= 0; e.g. pageSize 20
        // with pageIndex -1 sets neither.
        if (pageSize > 0 && pageIndex >= 0) {
            v2TIMMessageSearchParam.setPageIndex(pageIndex);
            v2TIMMessageSearchParam.setPageSize(pageSize);

        }
        // 群聊会话 ID 为 "group_" + 群 ID
        v2TIMMessageSearchParam.setConversationID(GroupHelper.toGroupId(groupId));
        return v2TIMMessageSearchParam;
    }

    /**
     * 构建历史消息获取选项
     */
    @NonNull
    public static V2TIMMessageListGetOption buildHistoryOption(String groupId, List<Integer> elemTypes,
                                                                long startTime, long endTime,
                                                                boolean isForward, boolean includeSelf,
                                                                long lastMsgSEQ, int pageSize) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupId);
        // Both branches below replace -1: forward gives 3 with self and 1 without, backward gives
        // 4 or 2.
        int getType = -1;

        if (isForward) {
            if (includeSelf) {
                getType = 3;
            } else {
                getType = 1;
            }
            // The time window applies only when both times are non-negative. Inputs are
            // milliseconds and integer division truncates them. Forward anchors at endTime: start
            // 10_000 and end 70_000 give begin 70 and period 60 seconds.
            if (startTime >= 0 && endTime >= 0) {
                option.setGetTimeBegin(endTime / 1000);
                long timePeriod = (endTime - startTime) / 1000;
                option.setGetTimePeriod(timePeriod);
            }

        } else {
            if (includeSelf) {
                getType = 4;
            } else {
                getType = 2;
            }
            if (startTime >= 0 && endTime >= 0) {
                // Backward anchors at startTime instead, so the same inputs give begin 10 and
                // period 60.
                option.setGetTimeBegin(startTime / 1000);
                long timePeriod = (endTime - startTime) / 1000;
                option.setGetTimePeriod(timePeriod);
            }
        }
        option.setGetType(getType);

        // A null or empty type list leaves the type filter unset, so it does not match nothing.
        if (elemTypes != null && elemTypes.size() > 0) {
            option.setMessageTypeList(elemTypes);
        }

        // A sequence of 0 or less leaves the option without a last sequence.
        if (lastMsgSEQ > 0)
            option.setLastMsgSeq(lastMsgSEQ);

        // A page size of 0 or less means no limit, sent as Integer.MAX_VALUE.
        if (pageSize > 0)
            option.setCount(pageSize);
        else
            option.setCount(Integer.MAX_VALUE);

        return option;
    }

    /**
     * 构建按关键词搜索条件
     */
    @NonNull
    public static V2TIMMessageSearchParam buildKeywordSearch(String groupId, String keyword,
                                                              List<String> senderIds,
                                                              long startTime, long endTime) {
        V2TIMMessageSearchParam searchParam = new V2TIMMessageSearchParam();
        // An empty keyword adds no keyword filter; a non-empty one becomes a single-element list.
        if (!TextUtils.isEmpty(keyword)) {
            List<String> keywordList = new ArrayList<>();
            keywordList.add(keyword);
            searchParam.setKeywordList(keywordList);
        }
        if (senderIds != null && senderIds.size() > 0) {
            searchParam.setSenderUserIDList(senderIds);
        }
        // As in a forward history pull, the position is endTime in seconds and the period is the
        // difference in seconds; e.g. 5_000 and 65_000 ms give position 65 and period 60.
        if (startTime >= 0 && endTime >= 0) {
            searchParam.setSearchTimePosition(endTime / 1000);
            long timePeriod = (endTime - startTime) / 1000;
            searchParam.setSearchTimePeriod(timePeriod);
        }
        // 群聊会话 ID 为 "group_" + 群 ID
        searchParam.setConversationID(GroupHelper.toGroupId(groupId));
        return searchParam;
    }
}
