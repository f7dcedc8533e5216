/*
 * Loads one goods item's details and cancels or deletes trades on it, with results coming back as
 * bus events rather than return values. The constructor registers the three event names, and each
 * action method shows its loading state and then calls the matching GoodsTradeLoader method.
 * onBusCall parses each reply with BusResultParser and calls the success or failure view method.
 * onReceive2 reloads the details after a login, a logout, or a purchase or rename broadcast for
 * this goodsId.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.BroadcastHelper;
import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class GoodsDetailPresenter extends BaseBackgroundPresenter<GoodsDetailPresenter.GoodsDetailView> {

  /**
   * Compared with the goodsId extra of incoming purchase and rename broadcasts to decide whether
   * they concern this item.
   */
  public String goodsId;


  public GoodsDetailPresenter(GoodsDetailView view, String goodsId) {
    super(view);
    this.goodsId = goodsId;
    EventBus.registerOnMain(this, "BUS_GET_GOODS_DETAIL_INFO");
    EventBus.registerOnMain(this, "BUS_CANCLE_GOODS_TRADE");
    EventBus.registerOnMain(this, "BUS_DELETE_GOODS_TRADE");
  }

  /**
   * 取消交易
   */
  public void cancelTrade(String tradeId) {
    view.showCancelLoading();
    GoodsTradeLoader.cancelGoodsTrade(tradeId);
  }


  /**
   * 删除交易
   */
  public void deleteTrade(String tradeId) {
    view.showDeleteLoading();
    GoodsTradeLoader.deleteGoodsTrade(tradeId);
  }

  /**
   * 获取商品详情
   */
  public void loadGoodsDetail() {

    view.showDetailLoading();
    // Concatenating with an empty string turns a null goodsId into the text "null" instead of
    // throwing.
    GoodsTradeLoader.loadGoodsInfo(goodsId + "");
  }


  @Override
  public void onReceive2(Context context, Intent intent) {
    super.onReceive2(context, intent);

    if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction()) ||
            TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
      loadGoodsDetail();
    } else if (TextUtils.equals(Actions.BUY_ROLE_SUCCESS, intent.getAction())
            || TextUtils.equals(Actions.MODIFY_ROLE_NAME_SUCCESS_AFTER_BUY, intent.getAction())) {
      // Broadcasts for other goods are ignored. A matching one reloads the details after a 2000 ms
      // delay, posted on a Handler tied to the calling thread's Looper.
      if (TextUtils.equals(goodsId, intent.getStringExtra("goodsId"))) {
        //延迟两秒刷新
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            loadGoodsDetail();
          }
        }, 2000);
      }
    }
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ("BUS_GET_GOODS_DETAIL_INFO".equals(eventName)) {
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        view.onGoodsDetailLoaded((GoodsInfo) busResult.getData());
      } else {
        view.onGoodsDetailFailed();

      }
    } else if ("BUS_CANCLE_GOODS_TRADE".equals(eventName)) {
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        view.onCancelTradeSucceeded();
      } else {
        subscribeBus(busResult.getErrorMessage());
        view.onCancelTradeFailed();
      }
    } else if ("BUS_DELETE_GOODS_TRADE".equals(eventName)) {
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        // On delete success, a local broadcast carries the returned data, cast to String, as the
        // goods_id extra; the view is told only after that broadcast is sent.
        Intent intent = new Intent(Actions.DELETE_GOODS_TRADE_SUCCESS);
        intent.putExtra("goods_id", (String) busResult.getData());
        BroadcastHelper.sendLocal(intent);
        view.onDeleteTradeSucceeded();
      } else {
        subscribeBus(busResult.getErrorMessage());
        view.onDeleteTradeFailed();
      }
    }
  }

  /**
   * Adds the purchase and rename actions on top of login and logout, so onReceive2 can match all
   * four.
   */
  @Override
  public void initBusActions(ArrayList<String> actions) {
    super.initBusActions(actions);
    actions.add(SDKActions.LOGIN_SUCCESS);
    actions.add(SDKActions.LOGOUT_SUCCESS);
    actions.add(Actions.BUY_ROLE_SUCCESS);
    actions.add(Actions.MODIFY_ROLE_NAME_SUCCESS_AFTER_BUY);
  }


  public interface GoodsDetailView {

    void showDetailLoading();

    void onGoodsDetailLoaded(GoodsInfo goodsInfo);

    void onGoodsDetailFailed();


    void showCancelLoading();

    void onCancelTradeSucceeded();

    void onCancelTradeFailed();

    void showDeleteLoading();

    void onDeleteTradeSucceeded();

    void onDeleteTradeFailed();
  }
}
