/*
 * Drives a listing-edit screen: it fetches the current listing info, asks for a point result when
 * the sale state changes, submits edits and relays a game-role choice. Each request shows a
 * loading state and starts an async GoodsEditLoader call. The result comes back through one of the
 * three bus keys registered in the constructor, and onBusCall parses it with BusResultParser and
 * picks the success or failure callback. The role choice arrives as a broadcast action listed in
 * initBusActions.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsEditLoader;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import model.PointResult;
import app.util.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 上架信息
 */
public class SaleInfoPresenter extends BaseBackgroundPresenter<SaleInfoPresenter.SaleInfoView> {

    public SaleInfoPresenter(SaleInfoView view) {
        super(view);

        // These registrations must exist before any request, or the matching result would not
        // reach onBusCall.
        EventBus.registerOnMain(this, "BUS_EDIT_SALE_INFO");
        EventBus.registerOnMain(this, "BUS_POINT_RESULT");
        EventBus.registerOnMain(this, "BUS_SUBMIT_EDIT_INFO");
    }

    public void setSaleState(String orderId, boolean isSaled) {
        // The order id must parse as an int or parseInt throws. An empty or null id skips the
        // request and reports 0 points at once.
        if (!TextUtils.isEmpty(orderId)) {
            GoodsEditLoader.loadPointResultAsync(Integer.parseInt(orderId), isSaled);
        } else {
            view.onPointResult(0);
        }
    }

    /**
     * 拉取上架信息
     *
     * @param orderId 订单号
     */
    public void requestSaleInfo(String orderId) {
        view.showLoading();
        GoodsEditLoader.loadGoodsEditInfoAsync(orderId);
    }

    /**
     * 提交上架信息
     */
    public void submitEditInfo(String orderId, String accountName,
                               String accountPwd, String newPwd,
                               String accountPhone, String accountVcode,
                               String gameAccount, String gamePwd, String gameRole,
                               List<String> selectedLabels) {
        // All ten arguments go to the loader unchanged, and the outcome returns under
        // BUS_SUBMIT_EDIT_INFO.
        view.showSubmitLoading();
        GoodsEditLoader.submitEditInfoAsync(orderId, accountName, accountPwd,
                newPwd, accountPhone, accountVcode,
                gameAccount, gamePwd, gameRole, selectedLabels);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(Actions.SELECT_GAME_ROLE_DONE, action)) {
            // Both extras are read as parcelables and passed on even when absent, in which case
            // they are null.
            AppInfo appInfo = intent.getParcelableExtra("appInfo");
            AccountRoleInfo accountRoleInfo = intent.getParcelableExtra("roleInfo");
            view.onRoleSelected(appInfo, accountRoleInfo);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> busEventKeys) {
        busEventKeys.add(Actions.SELECT_GAME_ROLE_DONE);
    }

    @Override
    public void onBusCall(String eventKey, Object... params) {
        if ("BUS_EDIT_SALE_INFO".equals(eventKey)) {
            BusResult busResult = BusResultParser.parse(params);
            if (busResult.isSuccess()) {
                // The data is cast to GoodsInfo, and the result message goes along as the view's
                // tips text.
                view.onEditSaleInfo((GoodsInfo) busResult.getData(), busResult.getMessage());
            } else {
                view.onEditSaleInfoFailed();
            }
        } else if ("BUS_POINT_RESULT".equals(eventKey)) {
            BusResult busResult = BusResultParser.parse(params);
            if (busResult.isSuccess()) {
                view.onPointResult(((PointResult) busResult.getData()).getPoint());
            } else {
                // On failure the data, if present, must be a PointResult. Its message goes to
                // subscribeBus only when it asks to be shown, and the view always gets 0.
                if (busResult.getData() != null && ((PointResult) busResult.getData()).isShowMessage()) {
                    subscribeBus(busResult.getMessage());
                }
                view.onPointResult(0);
            }
        } else if ("BUS_SUBMIT_EDIT_INFO".equals(eventKey)) {
            BusResult busResult = BusResultParser.parse(params);
            if (busResult.isSuccess()) {
                view.onSubmitEditSuccess(busResult.getMessage());
            } else {
                // The failure message goes to subscribeBus before the view is told that the submit
                // failed.
                subscribeBus(busResult.getMessage());
                view.onSubmitEditFailed();
            }
        }
    }

    public interface SaleInfoView {

        void showLoading();

        void onEditSaleInfo(GoodsInfo goodsInfo, String tips);

        void onEditSaleInfoFailed();

        void onPointResult(int point);

        void showSubmitLoading();

        void onSubmitEditSuccess(String message);

        void onSubmitEditFailed();

        void onRoleSelected(AppInfo appInfo, AccountRoleInfo accountRoleInfo);
    }
}
