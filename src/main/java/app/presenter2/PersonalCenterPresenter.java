/*
 * Loads a personal center page for userId through PersonalCenterLoader and receives the result as
 * the BUS_LOAD_PERSONAL_CENTER_INFO bus event. On success the view gets the user, the app list and
 * three ranking lists. The registered login, logout and user info broadcasts trigger a reload only
 * while the logged-in user is the one being shown.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;
import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.android.data.bean.PersonalCenterResp;
import com.brivivia.android.data.loader.PersonalCenterLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterPresenter extends BaseBackgroundPresenter<PersonalCenterPresenter.ViewCallback> {

    /**
     * Id of the user whose page is shown. Set it through setUserId before calling
     * loadData.
     */
    public String userId;

    public interface ViewCallback {
        void onLoadStart();

        void onLoadFailed();

        void onLoadSuccess(UserInfo userInfo,
                           List<AppInfo> appInfoList,
                           List<UserRankingInfo> moneyRankings,
                           List<UserRankingInfo> integralRankings,
                           List<UserRankingInfo> signRankings);
    }

    public PersonalCenterPresenter(ViewCallback view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_LOAD_PERSONAL_CENTER_INFO");
    }

    public void loadData() {
        // onLoadStart is sent before the uid is worked out, so every call, including a repeated
        // one, shows the start state.
        view.onLoadStart();
        // For the logged-in user's own page the uid stays empty; any other page, or any page while
        // logged out, sends userId instead.
        String uid = "";
        if (UserSession.isLoggedIn() && TextUtils.equals(UserSession.getUserUid(), userId)) {
        } else {
            uid = userId;
        }
        PersonalCenterLoader.loadPersonalCenterInfo(uid);
    }


    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // The action is not inspected, so any registered broadcast reloads, but only while the
        // logged-in user is the one shown.
        if (UserSession.isLoggedIn() && TextUtils.equals(UserSession.getUserUid(), userId)) {
            loadData();
        }
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_LOAD_PERSONAL_CENTER_INFO".equals(event)) {
            // Responses that arrive after SdkUtils.isAlive rejects the view are dropped.
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                PersonalCenterResp resp = (PersonalCenterResp) result.getData();
                // Lists 1, 2 and 3 are the money, integral and sign rankings (the ranking tabs 1-3).
                view.onLoadSuccess(resp.getUserInfo(),
                        resp.getAppInfos(),
                        resp.getUserRankings1(),
                        resp.getUserRankings2(),
                        resp.getUserRankings3());
            } else {
                // A failure passes no message to the view and shows no toast.
                view.onLoadFailed();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    /**
     * Does not reload by itself. Call loadData afterwards.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
