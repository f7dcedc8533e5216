/*
 * Presents a paged user ranking and lets the user set a displayed title, with isRequesting
 * blocking a second title request until the reply arrives. The reply comes as the
 * BUS_RECHARGE_RANKINGS_SET_RANK_NAME event registered in the constructor and goes to
 * handleRenameResult. Load and refresh events pass their second argument to handleRankUpdate. Only
 * logout is listened for, and it tells the view to log out.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.data.loader.RechargeRankLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import app.util.EventBus;

import java.util.ArrayList;

public class UserRankPresenter extends BaseListPresenter<UserRankPresenter.UserRankView, UserInfo> {

    public interface UserRankView extends ListView<UserInfo> {

        void showRenameError();

        void showRankSet(int rankID);

        void logout();
    }

    public boolean isRequesting = false;

    public UserRankPresenter(UserRankView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_RECHARGE_RANKINGS_SET_RANK_NAME");
    }

    public void requestRankSetting(int excLevelId) {
        if (isRequesting) {
            subscribeBus("正在请求服务器，请勿点击太频繁...");
            return;
        }
        // Cleared only by handleRenameResult, so if no reply event arrives, further requests stay
        // blocked.
        isRequesting = true;
        RechargeRankLoader.setRankName(excLevelId);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_RECHARGE_RANKINGS_SET_RANK_NAME".equals(event)) {
            handleRenameResult(args);
        }
        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            handleRankUpdate(args);
        }
    }

    public final void handleRankUpdate(Object... args) {
        if (args != null) {
            Object param = null;
            if (args.length > 1) {
                param = args[1];
            }
            if (param instanceof Integer) {
                int excLevelId = (int) param;
                if (excLevelId > -1 && view != null) {
                    view.showRankSet(excLevelId);
                }
            }
        }
    }

    public final void handleRenameResult(Object... args) {
        // Reset before the liveness check, so a reply for a finished Activity still unblocks
        // requests. A String payload reports an error; an Integer sets the title and refreshes the
        // list.
        isRequesting = false;
        if (view == null || !(view instanceof Activity) || ((Activity) view).isFinishing()) {
            return;
        }
        if (args != null) {
            Object param = null;
            if (args.length > 0) {
                param = args[0];
            }
            if (param instanceof String) {
                subscribeBus((String) param);
                view.showRenameError();
                return;
            } else if (param instanceof Integer) {
                subscribeBus("设置完成");
                view.showRankSet(((Integer) param).intValue());
                refresh();
            }
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // The empty branch means any action other than LOGOUT_SUCCESS is ignored here; logout
        // reaches the view only if the view is non-null.
        if (!TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
        } else if (view != null) {
            view.logout();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void doRequest(String event, int pageIndex, String pageKey) {
        // The first-page flag is true only for page 1, and the three integer arguments between it
        // and pageIndex are fixed at 0, unlike InviteRankPresenter, which passes its settable
        // rankType.
        RechargeRankLoader.loadRank(event, pageIndex == 1, 0, 0, 0, pageIndex, pageKey, 10);
    }
}
