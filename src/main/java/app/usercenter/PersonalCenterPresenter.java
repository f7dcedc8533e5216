/*
 * A presenter for a personal center screen that asks a loader for profile data and gets the answer
 * back through an event bus. loadPersonalCenter shows the loading state and fires the request. The
 * reply arrives in onBusCall under BUS_LOAD_PERSONAL_CENTER_INFO and leads to either
 * showPersonalCenter or onLoadFailed. Login, logout and user-info broadcasts cause a reload only
 * when the viewed user is the one signed in.
 */
package app.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.data.bean.PersonalCenterResp;
import com.brivivia.android.data.loader.PersonalCenterLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

import java.util.ArrayList;

public class PersonalCenterPresenter extends BaseBackgroundPresenter<PersonalCenterPresenter.PersonalCenterView> {
    /**
     * This is the id of the user whose center is shown. Set it before loadPersonalCenter, because
     * it decides which id the request carries.
     */
    public String targetUserId;

    public interface PersonalCenterView {
        void showLoading();

        void showPersonalCenter(UserInfo userInfo, MineConfigResp mineConfigResp);

        void onLoadFailed();
    }

    public PersonalCenterPresenter(PersonalCenterView view) {
        super(view);
        // This subscribes to the loader's reply on the main thread, so onBusCall can touch the
        // view.
        EventBus.registerOnMain(this, "BUS_LOAD_PERSONAL_CENTER_INFO");
    }

    public void setTargetUserId(String userId) {
        targetUserId = userId;
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    public void loadPersonalCenter() {
        view.showLoading();
        // For example, when logged in as uid 42 with targetUserId 42, the request sends an empty
        // string. Otherwise it sends targetUserId itself, even if that is null.
        PersonalCenterLoader.loadPersonalCenterInfo((UserSession.isLoggedIn() && TextUtils.equals(UserSession.getUserUid(), targetUserId)) ? "" : targetUserId);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Another user's page is not reloaded on these session broadcasts.
        if (UserSession.isLoggedIn() && TextUtils.equals(UserSession.getUserUid(), targetUserId)) {
            loadPersonalCenter();
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if ("BUS_LOAD_PERSONAL_CENTER_INFO".equals(action)) {
            // A reply is dropped once the view is no longer alive, so no UI call reaches a
            // torn-down screen.
            if (!SdkUtils.isAlive(view)) return;
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // On success the data is cast to PersonalCenterResp without a check.
                PersonalCenterResp resp = (PersonalCenterResp) result.getData();
                view.showPersonalCenter(resp.getUserInfo(), resp.getMineConfig());
            } else {
                view.onLoadFailed();
            }
        }
    }
}
