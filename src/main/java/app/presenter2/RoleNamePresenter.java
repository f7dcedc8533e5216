/*
 * Drives the role-name purchase screen. requestRoleList and requestModifyRole notify the view and
 * pass the work to GoodsTradeLoader. The replies come back as two bus events, which onBusCall
 * routes to handleBuyRoleInfo and handleModifyRoleName. Each handler parses the event arguments
 * into a BusResult and reports either the data or a toast plus a failure callback to the view.
 * sendRoleReport runs a PayOrderRequest through TaskHelper's background task.
 */
package app.presenter2;

import app.util.ToastUtils;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.base.BaseBackgroundPresenter;
import model.RoleInfo;
import app.net.PayOrderRequest;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

/**
 * 角色名购买 Presenter
 */
public class RoleNamePresenter extends BaseBackgroundPresenter<RoleNamePresenter.View2> {

    public RoleNamePresenter(View2 view) {
        super(view);

        // The event names registered here must match the strings compared in onBusCall, or the
        // loader replies never reach a handler.
        EventBus.registerOnMain(RoleNamePresenter.this, "BUS_GET_BUY_FLEA_ROLE_INFO");
        EventBus.registerOnMain(RoleNamePresenter.this, "BUS_MODIFY_ROLE_NAME");
    }

    public void requestRoleList(String flagId, int sort) {
        view.hideRoleLoading();
        GoodsTradeLoader.loadBuyFleaRoleInfo(flagId, sort);
    }

    public void requestModifyRole(int roleId, String gameKey, String rolename) {
        view.onRoleRequestStart();
        GoodsTradeLoader.modifyRoleName(roleId, gameKey, rolename);
    }

    public void sendRoleReport(final String roleId, final String reason) {
        // The request object is created and sent inside the background task, so the request call
        // does not run on the caller's thread.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PayOrderRequest>() {
                               @Override
                               public PayOrderRequest call() {
                                   return new PayOrderRequest().requestPayOrder(roleId, reason);
                               }
                           },

                new TaskHelper.ResultCallback<PayOrderRequest>() {
                    @Override
                    public void onResult(PayOrderRequest result) {
                    }
                });
    }

    // 处理角色信息返回
    public final void handleBuyRoleInfo(Object[] args) {
        // Returns without touching the view when SdkUtils.isAlive reports it gone, since the reply
        // can arrive after the screen has closed.
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            // A successful result is expected to carry a RoleInfo; its goods info, role name and
            // role id go to the view in that order.
            RoleInfo roleInfo = (RoleInfo) result.getData();
            view.onRoleInfoLoaded(roleInfo.getGoodsInfo(), roleInfo.getRoleName(), roleInfo.getRoleId());
        } else {
            ToastUtils.showShortToast(result.getMessage());
            view.showRoleLoading();
        }
    }

    // 处理角色信息变更返回
    public final void handleModifyRoleName(Object[] args) {
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            view.onRoleNameChanged();
        } else {
            ToastUtils.showShortToast(result.getMessage());
            view.onRoleNameFailed();
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);

        if ("BUS_GET_BUY_FLEA_ROLE_INFO".equals(eventName)) {
            handleBuyRoleInfo(args);
        } else if ("BUS_MODIFY_ROLE_NAME".equals(eventName)) {
            handleModifyRoleName(args);
        }
    }

    /**
     * View
     */
    public interface View2 {

        void onRoleInfoLoaded(GoodsInfo goodsInfo, String roleName, String roleId);

        void onRoleNameChanged();

        void onRoleNameFailed();

        void showRoleLoading();

        void hideRoleLoading();

        void onRoleRequestStart();
    }
}
