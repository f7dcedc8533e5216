/*
 * Keeps a group chat config view updated from two bus actions named per group. Config results go
 * to the view. A successful mark-all-read result calls markAllRead, which passes the group id to
 * IMGroupChatDL.fetchImGroupConfigAsync.
 */
package app.imgroup;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

import com.brivivia.android.ui2.im_group.bean.GroupDetail;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;

public class GroupChatConfigPresenter extends BaseGroupPresenter<GroupChatConfigPresenter.ChatConfigView> {
    public String groupId;

    public GroupChatConfigPresenter(ChatConfigView view, String groupId) {
        super(view);
        this.groupId = groupId;
        // Adding the group id as a suffix gives each instance its own action names: for example,
        // group "42" listens on "BUS_IM_GROUP_CHAT_CONFIG42". groupId must therefore be set before
        // these lines run.
        EventBus.registerOnMain(this, "BUS_IM_GROUP_CHAT_CONFIG" + this.groupId);
        EventBus.registerOnMain(this, "BUS_SET_ALL_NOTICE_READ_RESULT" + this.groupId);
    }

    @Override
    public void onBusCall(String action, Object... params) {
        super.onBusCall(action, params);
        // With no view, super still handles the shared group events, but this class's own results
        // are ignored.
        if (view == null) {
            return;
        }
        if (("BUS_IM_GROUP_CHAT_CONFIG" + groupId).equals(action)) {
            BusResult<GroupDetail> result = BusResultParser.parse(params);
            if (result.isSuccess()) {
                view.onConfigLoaded(result.getData());
            } else {
                view.onConfigError(result.getMessage());
            }
        } else if (("BUS_SET_ALL_NOTICE_READ_RESULT" + groupId).equals(action)) {
            BusResult result = BusResultParser.parse(params);
            if (result.isSuccess()) {
                markAllRead();
            }
        }
    }

    public void markAllRead() {
        IMGroupChatDL.fetchImGroupConfigAsync(groupId);
    }

    public interface ChatConfigView extends GroupView {
        void onConfigLoaded(GroupDetail group);

        void onConfigError(String msg);
    }
}
