/*
 * Backs a group settings screen: it reads and sets do-not-disturb and chat-top state through
 * ImManager, reports the bus results, and shows a toast for exit-group results. Get and set
 * results for each setting share one branch, so the view always learns the current value, plus
 * whether it came from a set. Results are filtered to this presenter's groupId, except errors that
 * carry no group id and exit results, which are not filtered at all.
 */
package app.imgroup;

import android.text.TextUtils;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.im.ImManager;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMGroupNotDisturbInfo;
import com.brivivia.android.imlib.base.bean.IMTopChatInfo;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;

public class GroupSettingPresenter extends BaseGroupPresenter<GroupSettingPresenter.GroupSettingView> {
    public String groupId;

    public GroupSettingPresenter(GroupSettingView view, String groupId) {
        super(view);
        this.groupId = groupId;
        // All five action names are fixed, with no group id, so onBusCall must filter by group id
        // itself.
        EventBus.registerOnMain(this, "ACTION_GET_GROUP_NOT_DISTURB_RESULT");
        EventBus.registerOnMain(this, "ACTION_SET_GROUP_NOT_DISTURB_RESULT");
        EventBus.registerOnMain(this, "ACTION_GET_GROUP_CHAT_TOP_RESULT");
        EventBus.registerOnMain(this, "ACTION_SET_GROUP_CHAT_TOP_RESULT");
        EventBus.registerOnMain(this, "BUS_EXIT_GROUP_CHAT_RESULT");
    }

    @Override
    public void onBusCall(String action, Object... params) {
        super.onBusCall(action, params);
        // Both the GET and SET actions arrive here, and the isSet flag passed to the view is true
        // only for the SET action. For example, a SET result with isNotDisturb true gives
        // onNotDisturbChanged(true, true).
        if ("ACTION_GET_GROUP_NOT_DISTURB_RESULT".equals(action) ||
                "ACTION_SET_GROUP_NOT_DISTURB_RESULT".equals(action)) {
            IMGroupNotDisturbInfo info = ImResultParser.getGroupNotDisturbInfo(params);
            if (info == null) {
                IMErrorInfo errorInfo = ImResultParser.parseErrorInfo(params);
                String groupId = errorInfo.getGroupId();
                // An error with no group id passes through to the view, while one naming a
                // different group is ignored.
                if (!TextUtils.isEmpty(groupId) && !groupId.equals(this.groupId)) {
                    return;
                }

                if (view != null) {
                    view.onNotDisturbError(errorInfo.getDesc(), errorInfo.getCode());
                }

                return;
            }

            // A successful result must name exactly this group.
            if (!info.getGroupId().equals(this.groupId)) {
                return;
            }

            if (view != null) {
                view.onNotDisturbChanged("ACTION_SET_GROUP_NOT_DISTURB_RESULT".equals(action), info.getIsNotDisturb());
            }
        } else if ("ACTION_GET_GROUP_CHAT_TOP_RESULT".equals(action) ||
                "ACTION_SET_GROUP_CHAT_TOP_RESULT".equals(action)) {
            // Chat-top results follow the same GET/SET sharing and group filtering as
            // do-not-disturb, and report isSet and isTop to onChatTopChanged.
            IMTopChatInfo info = ImResultParser.getTopChatInfo(params);
            if (info == null) {
                IMErrorInfo errorInfo = ImResultParser.parseErrorInfo(params);
                String groupId = errorInfo.getGroupId();
                if (!TextUtils.isEmpty(groupId) && !groupId.equals(this.groupId)) {
                    return;
                }

                if (view != null) {
                    view.onTopError(errorInfo.getDesc(), errorInfo.getCode());
                }

                return;
            }

            if (!info.getGroupId().equals(this.groupId)) {
                return;
            }

            if (view != null) {
                view.onChatTopChanged("ACTION_SET_GROUP_CHAT_TOP_RESULT".equals(action), info.isTop());
            }
        } else if ("BUS_EXIT_GROUP_CHAT_RESULT".equals(action)) {
            // Exit results are not filtered by group and never reach the view. A null data payload
            // shows nothing; otherwise success toasts the name from the result and failure toasts
            // the returned message.
            BusResult<IMGroupChatDL.ExitGroupChatBusInfo> result = BusResultParser.parse(params);
            IMGroupChatDL.ExitGroupChatBusInfo exitGroupChatBusInfo = result.getData();
            if (exitGroupChatBusInfo != null) {
                if (exitGroupChatBusInfo.isSuccess()) {
                    ToastUtils.showShortToast("" + exitGroupChatBusInfo.getName() + "");
                } else {
                    ToastUtils.showShortToast(exitGroupChatBusInfo.getMsg());
                }
            }
        }
    }

    public void refreshSettings() {
        ImManager.clearGroupUnread(groupId);
        ImManager.getConversationInfo(groupId);
    }

    public void setNotDisturb(boolean isNotDisturb) {
        ImManager.setGroupNotDisturb(groupId, isNotDisturb);
    }

    public void setChatTop(boolean isTop) {
        ImManager.setGroupChatTop(groupId, isTop);
    }

    public interface GroupSettingView extends GroupView {
        void onNotDisturbError(String msg, int code);

        void onTopError(String msg, int code);

        void onNotDisturbChanged(boolean isSet, boolean isNotDisturb);

        void onChatTopChanged(boolean isSet, boolean isTop);
    }

}
