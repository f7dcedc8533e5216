/*
 * Loads the mine page configuration in the background and keeps the session user in step with it.
 * loadMineInfo fetches the config and stores a returned user that has a token as the current user.
 * It then hands the config to the view and sends USER_INFO_CHANGED and MINE_INFO_CHANGED as local
 * broadcasts. Loads are started by login, logout and GET_MINE_INFO broadcasts, and each time
 * onStop2 runs.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.util.BroadcastHelper;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.data.loader.MineConfigLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;

public class MinePresenter extends BaseBackgroundPresenter<MinePresenter.MineView> {

    public interface MineView {
        void showMineInfo(MineConfigResp config);

        void onUserInfoChanged();
    }

    public MinePresenter(MineView view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.USER_INFO_CHANGED);
        actions.add(Actions.GET_MINE_INFO);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            if (view != null) {
                view.onUserInfoChanged();
            }
            // The view is told first, then the config is reloaded for the new session.
            loadMineInfo();
        } else if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            if (view != null) {
                // This branch does not reload. If the USER_INFO_CHANGED sent by loadMineInfo
                // reaches this presenter, it only refreshes the view and starts no new load.
                view.onUserInfoChanged();
            }
        } else if (TextUtils.equals(Actions.GET_MINE_INFO, intent.getAction())) {
            loadMineInfo();
        }
    }

    @Override
    public void onStop2() {
        super.onStop2();
        // Runs after the base stop handling, so the config is fetched again every time the
        // presenter stops.
        loadMineInfo();
    }

    public void loadMineInfo() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<MineConfigLoader.MineConfigResult>() {
            @Override
            public MineConfigLoader.MineConfigResult call() {
                return new MineConfigLoader().fetchMineConfig();
            }
        }, new TaskHelper.ResultCallback<MineConfigLoader.MineConfigResult>() {
            @Override
            public void onResult(MineConfigLoader.MineConfigResult result) {
                MineConfigResp config = result.getConfig();
                if (config != null) {
                    // The session is replaced only when the returned user carries a non-empty
                    // token; otherwise the current user is left as is, but the view still gets the
                    // config.
                    if (config.getUserInfo() != null && !TextUtils.isEmpty(config.getUserInfo().getToken())) {
                        UserSession.setCurrentUser(config.getUserInfo());
                        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    }
                    ((MineView) getView(MinePresenter.this)).showMineInfo(config);
                    BroadcastHelper.sendLocal(new Intent(Actions.MINE_INFO_CHANGED));
                }
            }
        });
    }

    public static Object getView(MinePresenter presenter) {
        return presenter.view;
    }

}
