/*
 * Presents a strategy's detail page with its paged comments. doRequest loads pages of ten through
 * StrategyLoader using the strategy id and current sort type, and load or refresh results carrying
 * a StrategyInfo are passed to the view. It also starts favor and praise requests and reacts to
 * their bus results. It refreshes the list when a comment is sent or the user logs in or out;
 * these actions are listed in initBusActions and handled in onReceive2. sortType holds the
 * requested order, while appliedSortType records the order behind the last delivered result.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.data.loader.StrategyLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 策略详情
 */
public class CommentListPresenter extends BaseListPresenter<CommentListPresenter.CommentListView, CommentInfo> {

    public final String strategyId;
    public int sortType;
    public int appliedSortType;

    public CommentListPresenter(CommentListView commentListView, String strategyId) {
        super(commentListView);
        this.strategyId = strategyId;
        // The initial order comes from StrategyLoader.sequence as read at construction; later
        // changes go through setSortType.
        this.sortType = StrategyLoader.sequence;

        EventBus.registerOnMain(this, "BUS_CHANGE_FAVOR_STRATEGY");
        EventBus.registerOnMain(this, "PraiseDL_BUS_TARGET_PRAISE_STRATEGY");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, Actions.SEND_COMMENT_SUCCESS) ||
                TextUtils.equals(action, SDKActions.LOGIN_SUCCESS) || TextUtils.equals(action, SDKActions.LOGOUT_SUCCESS)) {
            refresh();
        }
    }

    @Override
    public void onBusCall(String eventKey, Object... params) {
        super.onBusCall(eventKey, params);
        if (loadEventName.equals(eventKey) || refreshEventName.equals(eventKey)) {
            Object obj = null;
            if (params != null && params.length > 1) {
                obj = params[1];
            }
            if (!(obj instanceof StrategyInfo)) {
                return;
            }
            // Copied only when a result with a StrategyInfo arrives, so it lags behind a pending
            // change. Example: with sortType 1 loaded, setSortType(2) starts a refresh, but
            // getAppliedSortType still returns 1 until this line runs for the new result.
            appliedSortType = sortType;
            view.onStrategyLoaded((StrategyInfo) obj);
        } else if ("BUS_CHANGE_FAVOR_STRATEGY".equals(eventKey)) {
            BusResult busResult = BusResultParser.parse(params);
            if (busResult.isSuccess()) {
                // Success data is unboxed as a Boolean holding the new favor state; a failed
                // result's message is passed to subscribeBus instead of being shown as a toast.
                view.onFavorChanged((Boolean) busResult.getData());
            } else {
                subscribeBus(busResult.getMessage());
            }
        } else if ("PraiseDL_BUS_TARGET_PRAISE_STRATEGY".equals(eventKey)) {
            BusResult busResult = BusResultParser.parse(params);
            if (busResult.isSuccess()) {
                view.onPraiseSuccess();
            } else {
                ToastUtils.showShortToast(busResult.getMessage());
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> busEventKeys) {
        busEventKeys.add(Actions.SEND_COMMENT_SUCCESS);
        busEventKeys.add(SDKActions.LOGIN_SUCCESS);
        busEventKeys.add(SDKActions.LOGOUT_SUCCESS);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // Refreshing right after storing the value makes the next doRequest send the new sort
        // type.
        refresh();
    }

    public void favorStrategy(String strategyId, boolean favor) {
        StrategyLoader.changeFavor(strategyId, favor);
    }

    public int getAppliedSortType() {
        return this.appliedSortType;
    }

    public void reportStrategy(String strategyId) {
        PraiseLoader.praiseStrategyAsync(strategyId);
    }

    @Override
    public void doRequest(String eventKey, int page, String token) {
        StrategyLoader.loadStrategyDetail(eventKey, this.strategyId, this.sortType, page, token, 10);
    }

    public interface CommentListView extends BaseListPresenter.ListView<CommentInfo> {

        void onFavorChanged(boolean favor);

        void onStrategyLoaded(StrategyInfo strategyInfo);

        void onPraiseSuccess();
    }
}
