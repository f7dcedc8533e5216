/*
 * Presents a paged invite ranking and lets the user choose a displayed title, with isRequesting
 * preventing overlapping title requests. requestRankSetting sends the choice through
 * RechargeRankLoader, and the reply arrives as the BUS_RECHARGE_RANKINGS_SET_RANK_NAME event,
 * which handleRenameResult consumes. List load and refresh events also carry the title currently
 * set, which handleRankUpdate shows. Login refreshes the list and logout tells the view to log
 * out.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.entity.InviteRankInfo;
import com.brivivia.android.data.loader.RechargeRankLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import app.util.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InviteRankPresenter extends BaseListPresenter<InviteRankPresenter.InviteRankView, InviteRankInfo> {

    public static final int RANK_MODE_NONE = 0;
    public static final int RANK_MODE_SET = 1;

    /**
     * Set when a title request is sent and cleared at the start of handleRenameResult, so only one
     * request is outstanding at a time.
     */
    public boolean isRequesting = false;

    public int rankType = 0;

    public interface InviteRankView extends ListView<InviteRankInfo> {
        /**
         * 显示已经设置的头衔
         *
         * @param excLevelId
         */
        void showRankSet(int excLevelId);

        void showRenameError();

        void logout();
    }

    public InviteRankPresenter(InviteRankView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_RECHARGE_RANKINGS_SET_RANK_NAME");
    }

    /**
     * 请求设置头衔
     *
     * @param excLevelId
     */
    public void requestRankSetting(int excLevelId) {
        if (isRequesting) {
            // A second call while a request is pending only passes a message to subscribeBus and
            // sends nothing.
            subscribeBus("正在请求服务器，请勿点击太频繁...");
            return;
        }
        isRequesting = true;
        RechargeRankLoader.setRankName(excLevelId);
    }

    public final void handleRenameResult(Object... args) {
        // Cleared before the liveness check, so a reply that arrives after the Activity finishes
        // still unblocks later requests.
        isRequesting = false;
        if (view == null || !(view instanceof Activity) || ((Activity) view).isFinishing()) {
            return;
        }

        if (args != null) {
            Object param = null;
            if (args.length > 0) {
                param = args[0];
            }

            // A String payload is an error message. An Integer is the newly set title id, which is
            // shown and followed by a list refresh. Any other payload changes nothing but the
            // flag.
            if (param instanceof String) {
                subscribeBus((String) param);
                view.showRenameError();
                return;
            }

            if (param instanceof Integer) {
                subscribeBus("设置完成");
                view.showRankSet((int) param);
                refresh();
            }
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // 登录状态变更，刷新数据
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            if (view != null) {
                refresh();
            }
        } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            if (view != null) {
                view.logout();
            }
        }
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        // 设置头衔结果通知
        if ("BUS_RECHARGE_RANKINGS_SET_RANK_NAME".equals(event)) {
            handleRenameResult(args);
        }

        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            handleRankUpdate(args);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.LOGIN_SUCCESS);
    }

    public final void handleRankUpdate(Object... args) {
        if (args != null) {
            Object param = null;
            if (args.length > 1) {
                param = args[1];
            }

            if (param instanceof Integer) {
                int excLevelId = (int) param;
                // Values of -1 or below are not shown; for example args {x, 3} shows title 3,
                // while {x, -1} or a missing second element leaves the view unchanged.
                if (excLevelId > -1 && view != null) {
                    view.showRankSet(excLevelId);
                }
            }
        }
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public void doRequest(String event, int pageIndex, String pageKey) {
        // The first-page flag is derived from pageIndex, true for page 1 and false for page 2;
        // both mode constants and the current rankType go to the loader with a page size of 10.
        RechargeRankLoader.loadRank(event, pageIndex == 1, RANK_MODE_NONE, RANK_MODE_SET, this.rankType, pageIndex, pageKey, 10);
    }

    public void saveRanks(List<InviteRankInfo> loadList) {
        RechargeRankLoader.sortByScore(loadList);
    }

    public void appendRanks(List<InviteRankInfo> loadList) {
        RechargeRankLoader.sortByCount(loadList);
    }

}
