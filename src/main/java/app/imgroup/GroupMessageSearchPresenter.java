/*
 * Runs tagged keyword searches over a group's messages and relays search and first-message-by-date
 * results to the view. searchMessages sends requests tagged "TAG_KEY_SEARCH". onBusCall accepts
 * search results or errors only when they carry that tag and belong to this presenter's group, so
 * responses for other groups or other requests are dropped.
 */
package app.imgroup;

import android.text.TextUtils;

import app.im.ImManager;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.bean.bus.IMGetSingleMessageResult;
import com.brivivia.android.imlib.base.bean.bus.IMSearchResult;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;

public class GroupMessageSearchPresenter extends BaseGroupPresenter<GroupMessageSearchPresenter.SearchView> {
    public String groupId;

    public GroupMessageSearchPresenter(SearchView view, String groupId) {
        super(view);
        this.groupId = groupId;
        EventBus.registerOnMain(this, "ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT");
        EventBus.registerOnMain(this, "ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT");
    }

    @Override
    public void onBusCall(String action, Object... params) {
        super.onBusCall(action, params);
        if ("ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT".equals(action)) {
            IMSearchResult result = ImResultParser.getSearchResult(params);
            if (result == null) {
                IMErrorInfo errorInfo = ImResultParser.parseErrorInfo(params);
                // This local groupId shadows the field, which is why the comparison uses
                // this.groupId.
                String groupId = errorInfo.getGroupId();
                // An error with no group id is treated as possibly belonging to this group and
                // passes, while one naming another group is ignored.
                if (!TextUtils.isEmpty(groupId) && !groupId.equals(this.groupId)) {
                    return;
                }
                // For errors, the request tag travels in extData, and errors from requests with
                // any other tag are dropped.
                if (!"TAG_KEY_SEARCH".equals(errorInfo.getExtData())) {
                    return;
                }
                if (view != null) {
                    view.onSearchError(errorInfo.getDesc(), errorInfo.getCode());
                }

                return;
            }
            String keyWord = result.getResultTag();
            // For successes, the tag comes back as the result tag and must match before the group
            // check.
            if (!"TAG_KEY_SEARCH".equals(keyWord)) {
                return;
            }
            String groupId = result.getGroupId();

            // Unlike the error path, a success must name exactly this group.
            if (!groupId.equals(this.groupId)) {
                return;
            }
            if (view != null) {
                view.onSearchResult(result.getSearchList());
            }
        } else if ("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT".equals(action)) {
            IMGetSingleMessageResult result = ImResultParser.getSingleMessageResult(params);
            if (result == null) {
                IMErrorInfo errorInfo = ImResultParser.parseErrorInfo(params);
                String groupId = errorInfo.getGroupId();
                // First-message results have no tag check. Only the group filter applies, with the
                // same allowance for errors that carry an empty id.
                if (!TextUtils.isEmpty(groupId) && !groupId.equals(this.groupId)) {
                    return;
                }
                if (view != null) {
                    view.onFirstMessageError(errorInfo.getDesc(), errorInfo.getCode());
                }
                return;
            }
            String groupId = result.getGroupId();
            if (!groupId.equals(this.groupId)) {
                return;
            }
            if (view != null) {
                view.onFirstMessage(result.getMessage());
            }
        }
    }

    public void markRead(long time) {
        ImManager.setGroupInfo(groupId, time);
    }

    public void searchMessages(String keyword) {
        // The leading tag is the one onBusCall requires, which links the response back to this
        // search.
        ImManager.sendGroupImageMessage("TAG_KEY_SEARCH", groupId, keyword, new ArrayList<>(), -1L, -1L);
    }

    public interface SearchView extends GroupView {
        void onSearchError(String msg, int code);

        void onFirstMessageError(String msg, int code);

        void onSearchResult(List<IMMessageInfo> result);

        void onFirstMessage(IMMessageInfo<V2TIMMessage> message);
    }
}
