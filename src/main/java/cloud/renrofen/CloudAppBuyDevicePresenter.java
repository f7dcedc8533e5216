/*
 * Connects a cloud device purchase screen to CloudBuyApi. The load methods start API requests, and
 * the results come back later as bus events that the constructor registers for delivery on the
 * main thread. onBusCall then routes each event to the matching BuyDeviceView callback. The buy
 * type in num travels only with the goods list request. Errors are shown for the goods list and
 * the buy price, but a renew price result that fails is passed to no view method at all.
 */
package cloud.renrofen;

import com.brivivia.android.ui2.cloud.bean.CloudAppBuyPriceInfo;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceGoodsItemInfo;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.android.ui2.cloud.bean.CloudGoodsBuyResp;

import java.util.List;

import app.base.BaseBackgroundPresenter;
import app.log.Logger2;
import app.util.EventBus;
import api.CloudBuyApi;
import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 云游戏购买
 */
public class CloudAppBuyDevicePresenter extends BaseBackgroundPresenter<CloudAppBuyDevicePresenter.BuyDeviceView> {

    /**
     * Public and mutable, and read on each loadGoodsList call, so setting it later changes every
     * request that follows.
     */
    public int num;

    public CloudAppBuyDevicePresenter(BuyDeviceView view, int num) {
        super(view);
        this.num = num;
        // Each of these four event names must match a branch in onBusCall exactly, or the result
        // is dropped.
        EventBus.registerOnMain(this, "BUS_GET_ALL_CLOUD_GOODS_INFO");
        EventBus.registerOnMain(this, "BUS_CHANGE_SELECT_CLOUD_DEVICE");
        EventBus.registerOnMain(this, "BUS_GET_BUY_CLOUD_DEVICE_PRICE");
        EventBus.registerOnMain(this, "BUS_GET_RENEW_CLOUD_DEVICE_PRICE");
    }

    /**
     * 获取所有商品信息 of the page's buy type (num)
     */
    public void loadGoodsList() {
        CloudBuyApi.loadGoodsList(num);
    }

    /**
     * 获取设备购买价格
     */
    public void loadBuyPrice(int currentNum, int goodsId) {
        Logger2.logDebug("CloudAppBuyDevicePresenter", "getPriceInBuyNewDevice currentNum = " + currentNum + " --- goodsId = " + goodsId);
        CloudBuyApi.getBuyPrice(currentNum, goodsId);
    }

    /**
     * 获取设备续期价格
     */
    public void loadRenewPrice(String selectedDeviceId, int goodsId) {
        Logger2.logDebug("CloudAppBuyDevicePresenter", "getPriceInRenew selectedDeviceId = " + selectedDeviceId + " --- goodsId = " + goodsId);
        CloudBuyApi.getRenewPrice(selectedDeviceId, goodsId);
    }


    /**
     * Each branch parses args through BusResultParser and checks view for null before calling it,
     * so results that come in after the view is cleared do nothing.
     */
    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_GET_ALL_CLOUD_GOODS_INFO".equals(event)) {
            //获取所有商品信息
            BusResult busResult = BusResultParser.parse(args);
            // A null parse result ends in the fixed "加载异常" message rather than a server message.
            if (busResult != null) {
                CloudGoodsBuyResp result = (CloudGoodsBuyResp) busResult.getData();
                // A success flag with null data still takes the else branch and shows whatever
                // message the result carries.
                if (busResult.isSuccess() && result != null) {
                    if (view != null) {
                        view.showGoodsList(result.getList(), result.getNoticeUrl());
                    }
                } else {
                    if (view != null) {
                        view.showError(busResult.getMessage());
                    }
                }
            } else {
                if (view != null) {
                    view.showError("加载异常");
                }
            }
        } else if ("BUS_CHANGE_SELECT_CLOUD_DEVICE".equals(event)) {
            //切换所选设备
            BusResult result = BusResultParser.parse(args);
            // A device change that fails or has no data is ignored without any error shown.
            if (view != null && result != null && result.isSuccess() && result.getData() != null) {
                view.showSelectedDevice((CloudDeviceInfo) result.getData());
            }
        } else if ("BUS_GET_BUY_CLOUD_DEVICE_PRICE".equals(event)) {
            //购买设备价格
            BusResult busResult = BusResultParser.parse(args);
            if (view != null && busResult != null && busResult.isSuccess() && busResult.getData() != null) {
                //获取价格成功
                CloudAppBuyPriceInfo data = (CloudAppBuyPriceInfo) busResult.getData();
                view.showBuyPrice(data);
            } else if (view != null) {
                // Both a failed request and a success with null data end here; only a null parse
                // result uses the "获取异常" fallback.
                view.showPriceError(busResult == null ? "获取异常" : busResult.getMessage());
            }
        } else if ("BUS_GET_RENEW_CLOUD_DEVICE_PRICE".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            // Success with non-null data is the only case that reaches the view.
            if (view != null && busResult != null && busResult.isSuccess() && busResult.getData() != null) {
                //获取价格成功
                CloudAppBuyPriceInfo data = (CloudAppBuyPriceInfo) busResult.getData();
                view.showRenewPrice(data);
            }
        }
    }

    public interface BuyDeviceView {

        /**
         * 获取价格错误
         */
        void showPriceError(String msg);

        void showError(String msg);

        /**
         * The second argument gets the response's notice URL.
         */
        void showGoodsList(List<CloudDeviceGoodsItemInfo> data, String protocol);

        void showSelectedDevice(CloudDeviceInfo deviceInfo);

        void showBuyPrice(CloudAppBuyPriceInfo priceInfo);

        void showRenewPrice(CloudAppBuyPriceInfo priceInfo);
    }

    /**
     * Cancels pending CloudBuyApi requests through a single call that takes no arguments and names
     * no request.
     */
    public void cancelRequests() {
        CloudBuyApi.cancel();
    }
}
