/*
 * Presenter that loads a game's detail data and keeps its view in step with broadcasts.
 * loadGameData records the id, registers a bus channel keyed by that id, shows loading and starts
 * an async load. onBusCall picks up the result on the key built from the current gameId and hands
 * it to the view. onReceive2 handles the actions listed in initBusActions: it refreshes the view
 * on install or download changes, reloads the current game on login or logout, and reports affairs
 * changes.
 */
package presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.data.loader.GameDataLoader;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.ArrayList;
import java.util.List;

public class GameDataPresenter extends BaseBusPresenter<GameDataPresenter.GameDataView> {
    public String gameId;
    public boolean dataLoaded = false;

    public GameDataPresenter(GameDataView view) {
        super(view);
    }

    public void loadGameData(String gameId) {
        // A null or empty id only shows a toast; gameId and the bus registration stay as they
        // were.
        if (TextUtils.isEmpty(gameId)) {
            SdkToast.showToast("数据异常");
            return;
        }

        // Each id gets its own channel, for example "BUS_GET_GAME_DATA42" for id "42". A later
        // call with another id registers a second channel.
        EventBus.registerOnMain(this, "BUS_GET_GAME_DATA" + gameId);

        // onBusCall matches only the key for this stored id, so a result that arrives for an
        // earlier id is ignored.
        this.gameId = gameId;
        view.showLoading();
        GameDataLoader.loadGameDataAsync(gameId);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(Actions.APP_INSTALL, intent.getAction())
                || TextUtils.equals(Actions.APP_REMOVE, intent.getAction())
                || TextUtils.equals(Actions.APP_REPLACE, intent.getAction())
                || TextUtils.equals(Actions.INSTALL_STATE_CHANGED, intent.getAction())
                || TextUtils.equals(Actions.DOWNLOAD_STATE_CHANGED, intent.getAction())
                || TextUtils.equals(Actions.DOWNLOAD_SERVICE_BIND, intent.getAction())) {
            if (view != null) {
                view.refreshView();
            }
        } else if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            // Reloads with the last id. If nothing was loaded yet, gameId is empty, so nothing is
            // reloaded.
            if (!TextUtils.isEmpty(gameId)) {
                loadGameData(gameId);
            }
        }else if (TextUtils.equals(SDKActions.AFFAIRS_NOTIFY_STATE_CHANGE, intent.getAction())) {
            if (SdkUtils.isAlive(view)) {
                view.onAffairsChanged();
            }
        }
    }

    @Override
    public void onBusCall(String action, Object... obj) {
        super.onBusCall(action, obj);
        // Bus results that arrive after the presenter is no longer alive are dropped before the
        // view is touched.
        if (!SdkUtils.isAlive(this)) {
            return;
        }

        if (("BUS_GET_GAME_DATA" + gameId).equals(action)) {
            BusResult<GameDetailData> busResult = BusResultParser.parse(obj);
            // hideLoading is called only on the failure branch. On success, showGameData is the
            // only view call made.
            if (!busResult.isSuccess()) {
                SdkToast.showToast(busResult.getMessage());
                view.hideLoading();
            } else {
                GameDetailData result = busResult.getData();
                view.showGameData(result);
            }
            return;
        }
    }

    @Override
    public void initBusActions(ArrayList actions) {
        super.initBusActions(actions);
        //登录状态改变
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        //安装、删除、替换
        actions.add(Actions.APP_INSTALL);
        actions.add(Actions.APP_REMOVE);
        actions.add(Actions.APP_REPLACE);
        //下载
        actions.add(Actions.INSTALL_STATE_CHANGED);
        actions.add(Actions.DOWNLOAD_STATE_CHANGED);
        actions.add(Actions.DOWNLOAD_SERVICE_BIND);

        actions.add(SDKActions.AFFAIRS_NOTIFY_STATE_CHANGE);
    }

    public interface GameDataView {
        void showGameData(GameDetailData gameDetailData);

        void hideLoading();

        void showLoading();

        void refreshView();

        void onAffairsChanged();

        void showCoupons(List<CouponInfo> coupons);
    }
}
