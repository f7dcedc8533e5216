/*
 * Drives the group list page from bus results that the constructor subscribes to on the main
 * thread. refreshGroupList asks ImManager for the joined groups, and onBusCall branches on the
 * action. Not-disturb and chat-top results are only checked for failure. A conversation count of
 * zero shows the empty state, and any other count calls setAllGroupNotDisturb. The joined-group
 * list is reduced to its ids and compared with ImGroupCache; the ids are saved when they differ
 * and the view is told the list has loaded. The null and not-null list actions map straight to the
 * matching view callbacks.
 */
package app.imgroup;

import com.brivivia.android.imlib.base.bean.IMGroupInfo;
import com.brivivia.android.imlib.base.bean.IMGroupNoticeInfo;
import com.brivivia.android.imlib.base.util.ImGroupCache;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import app.im.ImManager;
import app.util.EventBus;

/**
 * 消息组件-群列表页面逻辑
 */
public class GroupListHandler extends BaseGroupPresenter<GroupListHandler.GroupListCallback> {

    public GroupListHandler(GroupListCallback view) {
        super(view);
        EventBus.registerOnMain(this, "ACTION_SET_GROUP_NOT_DISTURB_RESULT");
        EventBus.registerOnMain(this, "ACTION_SET_GROUP_CHAT_TOP_RESULT");
        EventBus.registerOnMain(this, "ACTION_GET_ALL_GROUP_CONVERSATION_COUNT_RESULT");
        EventBus.registerOnMain(this, "ACTION_HAS_NEW_GROUP_NOTICE");
        EventBus.registerOnMain(this, "ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT");
        EventBus.registerOnMain(this, "ACTION_MY_GROUP_LIST_IS_NULL");
        EventBus.registerOnMain(this, "ACTION_MY_GROUP_LIST_NOT_NULL");
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        // On success the not-disturb and chat-top branches do nothing more; the early return only
        // ends handling after the error info is parsed.
        if ("ACTION_SET_GROUP_NOT_DISTURB_RESULT".equals(action)) {
            if (ImResultParser.getGroupNotDisturbInfo(args) == null) {
                // 没有结果时只解析错误信息
                ImResultParser.parseErrorInfo(args);
                return;
            }
        } else if ("ACTION_SET_GROUP_CHAT_TOP_RESULT".equals(action)) {
            if (ImResultParser.getTopChatInfo(args) == null) {
                // 没有结果时只解析错误信息
                ImResultParser.parseErrorInfo(args);
                return;
            }
        } else if ("ACTION_GET_ALL_GROUP_CONVERSATION_COUNT_RESULT".equals(action)) {
            // Every branch that calls the view checks it for null first, so results that arrive
            // after the view is gone are dropped.
            if (view == null) {
                return;
            }
            int gConvCount = ImResultParser.getInt(args);
            // Only an exact 0 shows the empty state; every other value, including a negative one,
            // goes on to setAllGroupNotDisturb.
            if (gConvCount == 0) {
                // 会话列表为空，显示空态
                view.onEmptyGroupList();
            } else {
                ImManager.setAllGroupNotDisturb();
            }
        } else if ("ACTION_HAS_NEW_GROUP_NOTICE".equals(action)) {
            if(view==null){
                return;
            }
            IMGroupNoticeInfo groupNoticeInfo = ImResultParser.getGroupNoticeInfo(args);
            if(groupNoticeInfo == null){
                return;
            }else{
                view.onGroupNotice(groupNoticeInfo);
            }
        } else if ("ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT".equals(action)) {
            if (view == null) {
                return;
            }
            // The raw list is cast item by item to IMGroupInfo and null entries are skipped, so a
            // non-empty list that holds only nulls still reports loaded, with an empty id list.
            List groups = ImResultParser.getGroupInfoList(args);
            if (groups != null && groups.size() > 0) {
                ArrayList<String> myGroups = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    IMGroupInfo s = (IMGroupInfo) groups.get(i);
                    if (s == null) {
                        continue;
                    }
                    myGroups.add(s.getGroupId());
                }
                // ArrayList.equals depends on order, so the same ids in a different order count as
                // a change and are saved again. Both branches end in onGroupListLoaded; the only
                // difference is the save.
                if (myGroups.equals(ImGroupCache.getInstance().getMyGroupIds())) {
                    // 和上次列表未改动
                    view.onGroupListLoaded();
                } else {
                    // 保存群聊信息
                    ImGroupCache.getInstance().saveMyGroupIds(myGroups);
                    view.onGroupListLoaded();
                }
            } else {
                view.onEmptyGroupList();
            }
        } else if ("ACTION_MY_GROUP_LIST_IS_NULL".equals(action)) {
            if (view != null) view.onEmptyGroupList();
        } else if ("ACTION_MY_GROUP_LIST_NOT_NULL".equals(action)) {
            if (view != null) view.onGroupListLoaded();
        }
    }

    /**
     * Only starts the fetch; this class reacts to outcomes solely through onBusCall.
     */
    public void refreshGroupList(){
        ImManager.fetchJoinedGroups();
    }


    public interface GroupListCallback extends BaseGroupPresenter.GroupView {
        void onGroupNotice(IMGroupNoticeInfo<V2TIMMessage> noticeInfo);
        void onEmptyGroupList();
        void onGroupListLoaded();
    }

}
