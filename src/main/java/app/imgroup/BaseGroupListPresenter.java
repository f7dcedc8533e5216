/*
 * Base class for list presenters on group screens. It subscribes to group and login events on the
 * main-thread bus and to an account-block logout broadcast, and turns each one into a call on
 * GroupListView. The constructors register the bus actions, and initBusActions adds the broadcast
 * action to the list the superclass collects. onReceive2 and onBusCall both delegate to the
 * superclass before checking their own actions, so inherited list handling still runs.
 */
package app.imgroup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

import com.brivivia.android.imlib.base.bean.bus.IMGroupDismissedResult;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public abstract class BaseGroupListPresenter<V extends BaseGroupListPresenter.GroupListView<M>, M>
        extends BaseListPresenter<V, M> {

    public BaseGroupListPresenter(V view) {
        super(view);
        // registerBusActions is final, so calling it from the constructor cannot dispatch into a
        // subclass override before that subclass's fields are set.
        registerBusActions();
    }

    public BaseGroupListPresenter(V view, String groupId) {
        super(view, groupId);
        registerBusActions();
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Only intents whose action is the account-block logout reach onLogoutBlocked, and it
        // always receives an empty message.
        if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS_BY_ACCOUNT_BLOCK, intent.getAction())) {
            if (view != null) {
                view.onLogoutBlocked("");
            }
        }
    }

    @Override
    public void onBusCall(String action, Object... params) {
        super.onBusCall(action, params);
        if ("ACTION_KICKED_OFFLINE".equals(action)) {
            if (view != null) {
                view.onKickedOffline();
            }
        } else if ("ACTION_GROUP_DISMISS_NOTICE".equals(action)) {
            IMGroupDismissedResult result = ImResultParser.getGroupDismissedResult(params);
            if (view != null) {
                // A notice that fails to parse still notifies the view, but with an empty group
                // id.
                String groupId = result == null ? "" : result.getGroupID();
                view.onGroupDismissed(groupId);
            }
        } else if ("ACTION_LOGIN_RESULT".equals(action)) {
            BusResult result = BusResultParser.parse(params);
            if (result.isSuccess()) {
                view.onLoginSuccess();
            } else {
                view.showLoginFailed(result.getMessage());
            }
        } else if ("ACTION_GROUP_MEMBER_KICKED_NOTICE".equals(action)) {
            String groupId = ImResultParser.getKickedGroupId(params);
            // Kicked and leave notices are dropped when the parsed group id is null or empty.
            if (view != null && !TextUtils.isEmpty(groupId)) {
                view.onMemberKicked(groupId);
            }
        } else if ("ACTION_GROUP_MEMBER_LEAVE_NOTICE".equals(action)) {
            String groupId = ImResultParser.getLeaveGroupId(params);
            if (view != null && !TextUtils.isEmpty(groupId)) {
                view.onMemberLeft(groupId);
            }
        } else if ("ACTION_GROUP_SELF_LEAVE_NOTICE".equals(action)) {
            // Self-leave notices use the looser parser but report through the same onMemberLeft
            // callback as another member leaving.
            String groupId = ImResultParser.getLeaveGroupIdLoose(params);
            if (view != null && !TextUtils.isEmpty(groupId)) {
                view.onMemberLeft(groupId);
            }
        }
    }

    @Override
    public void initBusActions(ArrayList actions) {
        super.initBusActions(actions);
        // Appends the account-block logout action after whatever actions the superclass put into
        // the list.
        actions.add(SDKActions.LOGOUT_SUCCESS_BY_ACCOUNT_BLOCK);
    }

    public final void registerBusActions() {
        EventBus.registerOnMain(this, "ACTION_KICKED_OFFLINE");
        EventBus.registerOnMain(this, "ACTION_GROUP_DISMISS_NOTICE");
        EventBus.registerOnMain(this, "ACTION_GROUP_MEMBER_KICKED_NOTICE");
        EventBus.registerOnMain(this, "ACTION_LOGIN_RESULT");
        EventBus.registerOnMain(this, "ACTION_GROUP_MEMBER_LEAVE_NOTICE");
        EventBus.registerOnMain(this, "ACTION_GROUP_SELF_LEAVE_NOTICE");
    }

    public interface GroupListView<M> extends ListView<M> {
        void onKickedOffline();

        void onGroupDismissed(String groupId);

        void onMemberKicked(String groupId);

        void onLoginSuccess();

        void showLoginFailed(String errorMsg);

        void onMemberLeft(String groupId);

        void onLogoutBlocked(String errorMsg);
    }
}
