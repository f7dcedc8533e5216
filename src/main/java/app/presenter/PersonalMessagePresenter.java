/*
 * Paged list of personal MessageInfo items plus a system-message header state. Login and logout
 * broadcasts call refresh(). Refresh events and load events whose second argument is the Integer 1
 * also reload the header through PersonalMsgLoader. The header result comes back on
 * BUS_GET_PERSONAL_MSG_HEADER, which the constructor registers for on the main thread.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.EventBus;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.SysMsgStateInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.data.loader.PersonalMsgLoader;

import java.util.ArrayList;

public class PersonalMessagePresenter extends BaseListPresenter<PersonalMessagePresenter.PersonalMessageView, MessageInfo> {

    public interface PersonalMessageView extends ListView<MessageInfo> {

        void showSysMsgState(SysMsgStateInfo sysMsgStateInfo);

    }

    public PersonalMessagePresenter(PersonalMessageView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_PERSONAL_MSG_HEADER");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, action) ||
                TextUtils.equals(SDKActions.LOGOUT_SUCCESS, action)) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void onBusCall(String s, Object... objects) {
        super.onBusCall(s, objects);
        // The header reloads only when the second argument is the Integer 1: a call with (event,
        // 1) reloads it and (event, 2) does not.
        if (loadEventName.equals(s)) {
            if (objects != null && objects.length > 1) {
                if (objects[1] instanceof Integer) {
                    if ((Integer) objects[1] == 1) {
                        reloadPersonalMessages();
                    }
                }
            }
        } else if (refreshEventName.equals(s)) {
            reloadPersonalMessages();
        }
        // A String payload is another event name to subscribe to, and handling stops there. A
        // SysMsgStateInfo or a null payload goes to the view, and any other type is ignored.
        if ("BUS_GET_PERSONAL_MSG_HEADER".equals(s)) {
            if (objects != null && objects.length > 0) {
                if (objects[0] instanceof String) {
                    subscribeBus((String) objects[0]);
                    return;
                }
                if (objects[0] instanceof SysMsgStateInfo) {
                    view.showSysMsgState((SysMsgStateInfo) objects[0]);
                }
                if (objects[0] == null) {
                    view.showSysMsgState(null);
                }
            }

        }
    }

    public final void reloadPersonalMessages() {
        // Passes the last system-message time cached in SdkSettingCache as the argument of the
        // header request.
        PersonalMsgLoader.loadMsgHeaderAsync(SdkSettingCache.getInstance().getSystemMsgLastTime());
    }

    @Override
    public void doRequest(String loadMoreEventName, int pageIndex, String lastID) {
        // Requests pages of 10 messages from PersonalMsgLoader.msgPage, passing the load-more
        // event name, page index and last ID from the base class.
        PersonalMsgLoader.loadPersonalMsgAsync(loadMoreEventName, PersonalMsgLoader.msgPage, pageIndex, lastID, 10);
    }
}
