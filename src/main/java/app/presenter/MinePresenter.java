/*
 * Loads the personal page from four sources and forwards each result to the view. refreshAll
 * starts user info, popup check and server-entrance requests through TaskHelper, plus a message
 * loader whose result returns on the BUS_GET_MINE_MSG event. It runs on every onResume2 and on the
 * GET_MINE_INFO broadcast, while USER_INFO_CHANGED only refreshes the view and reloads popup data.
 * Most async results are checked with SdkUtils.isAlive before they reach the view.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.net.ActivityPopupRequest2;
import app.net.ServerEntranceRequest;
import app.net.UserInfoRequest;
import app.util.EventBus;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.MineMsgLoader;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BaseBackgroundPresenter<MinePresenter.MineView> {

    public interface MineView {

        void showLoading();

        void onMineLoaded(ActivityPopupRequest2 request);

        void onMineMsgs(List<MineMsgInfo> infoes);

        void onUserInfoChanged();

        void onBadgeLoaded(ServerEntranceRequest request);

    }


    public MinePresenter(MineView callback) {
        super(callback);
        EventBus.registerOnMain(this, "BUS_GET_MINE_MSG");
    }

    public void loadMineInfo() {
        // showLoading is called synchronously; the request object is passed to onMineLoaded
        // without a success check, so the view must inspect it itself.
        view.showLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(final ActivityPopupRequest2 requester) {

                if (SdkUtils.isAlive(view)) {
                    view.onMineLoaded(requester);
                }
            }
        });
    }

    public final void loadMineMsgBus() {
        MineMsgLoader.loadMineMsgAsync("BUS_GET_MINE_MSG");
    }

    public void loadUserInfo() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<UserInfoRequest>() {
            @Override
            public UserInfoRequest call() {
                return new UserInfoRequest().requestUserInfo();
            }
        }, new TaskHelper.ResultCallback<UserInfoRequest>() {
            @Override
            public void onResult(UserInfoRequest requester) {
                UserInfo userInfo = requester.getUserInfo();
                // A null user leaves the session unchanged and does not notify the view.
                if (userInfo != null) {
                    // The session is updated before the view is told, so onUserInfoChanged reads
                    // the new user.
                    UserSession.setCurrentUser(userInfo);

                    // 通知界面刷新。
                    if (SdkUtils.isAlive(view)) {
                        view.onUserInfoChanged();
                    }
                }
            }
        });
    }

    public void loadBadge() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ServerEntranceRequest>() {
            @Override
            public ServerEntranceRequest call() {
                return new ServerEntranceRequest().requestServerEntrance();
            }
        }, new TaskHelper.ResultCallback<ServerEntranceRequest>() {
            @Override
            public void onResult(ServerEntranceRequest requester) {

                // Only successful responses reach the view; null or failed ones are dropped
                // without a callback.
                if (requester != null && requester.isSuccess()) {

                    if (SdkUtils.isAlive(view)) {
                        view.onBadgeLoaded(requester);
                    }

                }
            }
        });
    }

    /**
     * The four requests run independently, so their results can reach the view in any order.
     */
    public void refreshAll() {
        loadUserInfo();
        loadMineInfo();
        loadBadge();
        loadMineMsgBus();
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if (TextUtils.equals(intent.getAction(), SDKActions.USER_INFO_CHANGED)) {
            // The view redraws from the session that already changed, then popup data is reloaded;
            // user info is not fetched again here.
            view.onUserInfoChanged();
            loadMineInfo();
        } else if (TextUtils.equals(intent.getAction(), SDKActions.GET_MINE_INFO)) {
            refreshAll();
        }

    }

    @Override
    public void onResume2() {
        super.onResume2();

        // Every resume fetches all four sources again.
        refreshAll();
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        if ("BUS_GET_MINE_MSG".equals(event)) {
            if (args != null && args.length > 0) {
                // Only the List type is tested; the cast to MineMsgInfo elements is unchecked, so
                // a wrong element type surfaces later in the view, outside this try.
                if (args[0] instanceof List) {
                    try {
                        List<MineMsgInfo> msgInfos = (List<MineMsgInfo>) args[0];
                        if (view != null) {
                            view.onMineMsgs(msgInfos);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);

        actions.add(SDKActions.USER_INFO_CHANGED);
        actions.add(SDKActions.GET_MINE_INFO);

    }
}
