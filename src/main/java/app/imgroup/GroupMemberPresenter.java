/*
 * Loads a group's members and serves them to a member view in two shapes. A matching all-userinfo
 * result refills cachedUsers and sends a list grouped by role, with title rows. loadCachedMembers
 * reuses that cache, or falls back to requestMembers when the cache is empty. loadMembersAsync
 * filters the cache by keyword on a background task and posts a flat list back to the main thread,
 * so the cache is read by both the bus handler and the background filter.
 */
package app.imgroup;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.im.ImManager;
import app.im.group2.GroupHelper;
import app.imuser.GroupMemberManager;
import app.util.EventBus;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.imlib.base.bean.bus.IMGroupUserResult;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.brivivia.android.ui2.im_group.bean.GroupUserBean;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupMemberPresenter extends BaseGroupPresenter<GroupMemberPresenter.GroupMemberView> {

    public String groupId;
    /**
     * Holds the last member list received for groupId. It is null until the first matching result
     * and is cleared and refilled in place on each later one.
     */
    public List<IMUserInfo> cachedUsers;

    public GroupMemberPresenter(GroupMemberView view, String groupId) {
        super(view);
        this.groupId = groupId;
        EventBus.registerOnMain(this, "ACTION_GET_GROUP_ALL_USERINFO_RESULT");
    }

    private void showMembers(String keyWord, ArrayList<GroupUserBean> mAllList) {
        if (view != null) {
            view.onMembersLoaded(keyWord, mAllList);
        }
    }

    private void buildMembers(String keyWord) {
        List<IMUserInfo> list = GroupHelper.filterByName(keyWord, cachedUsers);
        ArrayList<GroupUserBean> mAllList = new ArrayList<>();
        // Null entries are skipped. Each bean gets the user's own role and the ext flag from its
        // other params, and no title rows are added.
        if (list != null && list.size() >= 0) {
            for (int i = 0; i < list.size(); i++) {
                IMUserInfo info = list.get(i);
                if (info != null) {
                    GroupUserBean groupUserInfo = new GroupUserBean();
                    groupUserInfo.setUserInfo(info);
                    groupUserInfo.setRole(info.getUserRole());
                    groupUserInfo.setRalnoRio(GroupMemberManager.isExtEnabled(info.getUserOtherParams()));
                    mAllList.add(groupUserInfo);
                }
            }
        }

        // The list is built on the TaskHelper thread, so the view callback is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> showMembers(keyWord, mAllList));
    }

    public void loadMembersAsync(String keyWord) {
        // An empty or null keyword returns without any callback to the view.
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }

        TaskHelper.execute(() -> buildMembers(keyWord));
    }

    public void loadCachedMembers() {
        // A null or empty cache counts as not loaded and triggers requestMembers instead of
        // delivering an empty result.
        if (cachedUsers != null && cachedUsers.size() > 0) {
            LinkedHashMap<Integer, List<IMUserInfo>> userInfos = GroupHelper.groupByType(cachedUsers);
            view.onMembersReady(groupUsersForList(userInfos));
        } else {
            requestMembers();
        }
    }

    public void requestMembers() {
        ImManager.clearConversationUnread(groupId);
    }

    @Override
    public void onBusCall(String action, Object... params) {
        super.onBusCall(action, params);
        if ("ACTION_GET_GROUP_ALL_USERINFO_RESULT".equals(action)) {
            IMGroupUserResult result = ImResultParser.getGroupUserResult(params);
            // Errors are reported without checking which group they came from, whereas successes
            // below are accepted only for this presenter's groupId.
            if (result == null) {
                IMErrorInfo info = ImResultParser.parseErrorInfo(params);
                view.onMembersError(info.getDesc(), info.getCode());
                return;
            }
            if (!TextUtils.isEmpty(groupId) && groupId.equals(result.getGroupId())) {
                List<IMUserInfo> userInfos = result.getUserInfoList();
                // The existing cache list is reused when present and emptied first, so its
                // contents match only the latest result.
                if (cachedUsers == null) {
                    cachedUsers = new ArrayList<>();
                } else {
                    cachedUsers.clear();
                }
                cachedUsers.addAll(userInfos);
                LinkedHashMap<Integer, List<IMUserInfo>> userInfoMap = GroupHelper.groupByType(userInfos);
                view.onMembersReady(groupUsersForList(userInfoMap));
            }
        }
    }

    /**
     * Walks the map in insertion order and emits one title bean per role key, followed by one bean
     * per non-null user. Null or empty lists add nothing. For example, {1:[A,B], 2:[], 3:[C]}
     * gives title(1), A, B, title(3), C, while {1:[null]} yields only title(1). A null map returns
     * null rather than an empty list.
     */
    @Nullable
    public static List<GroupUserBean> groupUsersForList(LinkedHashMap<Integer, List<IMUserInfo>> userInfoMap) {
        List<GroupUserBean> mAllList = new ArrayList<>();
        if (userInfoMap == null) {
            return null;
        }
        Set<Map.Entry<Integer, List<IMUserInfo>>> entrySet = userInfoMap.entrySet();
        for (Map.Entry<Integer, List<IMUserInfo>> entry : entrySet) {
            if (entry == null || entry.getValue() == null || entry.getValue().size() == 0) {
                continue;
            }
            GroupUserBean titleInfo = new GroupUserBean();
            titleInfo.setTitle(true);
            titleInfo.setRole(entry.getKey());
            mAllList.add(titleInfo);
            List<IMUserInfo> group = entry.getValue();
            for (int i = 0; i < group.size(); i++) {
                IMUserInfo info = group.get(i);
                if (info != null) {
                    GroupUserBean groupUserInfo = new GroupUserBean();
                    groupUserInfo.setTitle(false);
                    groupUserInfo.setUserInfo(info);
                    groupUserInfo.setRalnoRio(GroupMemberManager.isExtEnabled(info.getUserOtherParams()));
                    mAllList.add(groupUserInfo);
                }
            }
        }

        return mAllList;
    }

    public interface GroupMemberView extends GroupView {
        void onMembersReady(List<GroupUserBean> mAllList);

        void onMembersLoaded(String keyWord, List<GroupUserBean> mAllList);

        void onMembersError(String msg, int code);
    }
}
