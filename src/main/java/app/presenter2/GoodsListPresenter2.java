/*
 * Backs a paged GoodsInfo list filtered by a fixed selectType, and lets the view change the trade
 * state of a goods item. The trade state change goes out through GoodsTradeLoader, and its result
 * returns as the BUS_CHANGE_GOODS_TRADE_STATE bus event. A DELETE_GOODS_TRADE_SUCCESS broadcast
 * removes a single item by id without reloading the list.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.list.PagedRequest;
import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import model.TradeChangeInfo;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsListPresenter2 extends BaseListPresenter<GoodsListPresenter2.GoodsListView, GoodsInfo> {

    /**
     * Fixed at construction and sent as the selecttype parameter with every page request, so a
     * different filter needs a new presenter.
     */
    public final int selectType;

    public interface GoodsListView extends BaseListPresenter.ListView<GoodsInfo> {

        void showLoading();

        void onTradeStateChanged(String goodsId, int tradeState);

        void onTradeStateFailed();

        void onGoodsDeleted(String goodsId);
    }

    public GoodsListPresenter2(GoodsListView view, int selectType) {
        super(view);
        this.selectType = selectType;
        EventBus.registerOnMain(this, "BUS_CHANGE_GOODS_TRADE_STATE");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_CHANGE_GOODS_TRADE_STATE".equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                TradeChangeInfo tradeChangeInfo = (TradeChangeInfo) result.getData();
                // Only the affected goods id and its new state are passed on; the list itself is
                // not refreshed.
                view.onTradeStateChanged(tradeChangeInfo.getGoodsId(), tradeChangeInfo.getTradeState());
            } else {
                ToastUtils.showShortToast(result.getMessage());
                view.onTradeStateFailed();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(Actions.DELETE_GOODS_TRADE_SUCCESS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(Actions.DELETE_GOODS_TRADE_SUCCESS, intent.getAction())) {
            if (view != null) {
                // A missing or empty goods_id extra is ignored, and so is the whole broadcast when
                // the view is null.
                String goodsId = intent.getStringExtra("goods_id");
                if (!TextUtils.isEmpty(goodsId)) {
                    view.onGoodsDeleted(goodsId);
                }
            }
        }
    }

    @Override
    public void doRequest(String event, int page, String sid) {
        // Unlike the banner list, this params map is never null, so every page carries the filter.
        Map<String, Object> params = new HashMap<>();
        params.put("selecttype", selectType);
        PagedRequest.requestWithParams(event,
                page,
                sid,
                12108,
                10,
                GoodsInfo.class,
                false,
                params);
    }

    public void changeTradeState(String goodsId, int goodsTradeState) {
        // Every result of the bus event ends in either onTradeStateChanged or onTradeStateFailed,
        // which gives the view a place to leave this loading state.
        view.showLoading();
        GoodsTradeLoader.changeGoodsTradeState(goodsId, goodsTradeState);
    }
}
