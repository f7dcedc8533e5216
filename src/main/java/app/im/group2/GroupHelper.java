/*
 * Static helpers for group member lists and group conversation state: bucketing members by role,
 * filtering them by nickname, forming a group conversation ID, and null-tolerant checks on pin
 * state and receive option.
 */
package app.im.group2;

import android.text.TextUtils;

import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 群组辅助工具类
 * 职责：IM群相关工具方法
 */
public class GroupHelper {

    public static final String GROUP_ID_PREFIX = "group_";  // 群会话 ID 前缀

    /**
     * 按成员类型对成员分组（类型 2、1、0 依次排列）
     */
    public static LinkedHashMap<Integer, List<IMUserInfo>> groupByType(List<IMUserInfo> list) {
        // Keys 2, 1 and 0 are inserted first, so the LinkedHashMap always iterates in that order
        // and holds empty lists for roles no member has. A role outside these three gets its own
        // list, appended after them in first-seen order; e.g. roles 0, 5, 2 give key order 2, 1,
        // 0, 5.
        LinkedHashMap<Integer, List<IMUserInfo>> map = new LinkedHashMap<>();
        final int OWNER = 2;
        final int ADMIN = 1;
        final int NORMAL = 0;
        map.put(OWNER, new ArrayList<>());
        map.put(ADMIN, new ArrayList<>());
        map.put(NORMAL, new ArrayList<>());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                IMUserInfo info = list.get(i);
                // Null entries are skipped, and a null or empty input returns just the three empty
                // buckets.
                if (info != null) {
                    int type = info.getUserRole();
                    List<IMUserInfo> listTemp = map.get(type);
                    if (listTemp == null) listTemp = new ArrayList<>();
                    listTemp.add(info);
                    map.put(type, listTemp);
                }
            }
        }
        return map;
    }

    /**
     * 按用户昵称模糊过滤群成员列表
     */
    public static List<IMUserInfo> filterByName(String name, List<IMUserInfo> list) {
        List<IMUserInfo> temp = new ArrayList<>();
        // An empty name returns an empty list, not the whole input. Matching is a case-sensitive
        // substring test, so "an" matches "Dan" but not "AN".
        if (!TextUtils.isEmpty(name) && list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                IMUserInfo info = list.get(i);
                if (info != null) {
                    String nickName = info.getUserName();
                    if (!TextUtils.isEmpty(nickName) && nickName.contains(name)) {
                        temp.add(info);
                    }
                }
            }
        }
        return temp;
    }

    /**
     * 构建群 conversationID
     *
     * @param groupId 原始群 ID
     * @return GROUP_ID_PREFIX + groupId
     */
    public static String toGroupId(String groupId) {
        // groupId is not checked: "123" gives "group_123", and null gives "group_null".
        return GROUP_ID_PREFIX + groupId;
    }

    /**
     * 判断会话是否置顶
     */
    public static boolean isConversationPinned(V2TIMConversation conversation) {
        return conversation != null && conversation.isPinned();
    }

    /**
     * 判断群信息的消息接收选项
     * recvOpt == 2 时返回 true
     */
    public static boolean isMsgNotReceive(V2TIMGroupInfo groupInfoResult) {
        // A null group info gives false, the same as any receive option other than 2.
        return groupInfoResult != null && groupInfoResult.getRecvOpt() == 2;
    }
}
