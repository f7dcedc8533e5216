/*
 * Drives the buy-role screen. loadRoleInfo and modifyRoleName put the view into a busy state and
 * start loader calls. Their results come back later as bus events, which the constructor
 * subscribes to on the main thread. onBusCall routes each event to its handler, which parses the
 * arguments into a BusResult and then either updates the view or toasts the server message.
 * submitRoleInfo sends a pay order request in the background through TaskHelper.
 */
package app.presenter2;

import app.util.ToastUtils;

import app.base.BaseBackgroundPresenter;
import app.net.PayOrderRequest;
import app.util.EventBus;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import model.RoleInfo;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class BuyRolePresenter extends BaseBackgroundPresenter<BuyRolePresenter.BuyRoleView> {

    public interface BuyRoleView {
        void showLoading();

        void showRoleInfo(GoodsInfo goodsInfo, String buyTitle, String existRoleName);

        void showModifying();

        void onModifySuccess();

        void onModifyFailed();

        void hideLoading();
    }

    public BuyRolePresenter(BuyRoleView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_BUY_ROLE_INFO");
        EventBus.registerOnMain(this, "BUS_MODIFY_ROLE_NAME");
    }

    public void loadRoleInfo(String goodsId) {
        view.showLoading();
        // The loading state stays up until BUS_GET_BUY_ROLE_INFO arrives; on failure
        // handleRoleInfo calls hideLoading, and on success only showRoleInfo is called.
        GoodsTradeLoader.loadBuyRoleInfo(goodsId);
    }

    public void modifyRoleName(String goodsId, String roleName) {
        view.showModifying();
        GoodsTradeLoader.modifyRoleName(GoodsTradeLoader.typeOne, goodsId, roleName);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_GET_BUY_ROLE_INFO".equals(event)) {
            handleRoleInfo(args);
        } else if ("BUS_MODIFY_ROLE_NAME".equals(event)) {
            handleModifyResult(args);
        }
    }

    public final void handleRoleInfo(Object[] args) {
        // Results that arrive when SdkUtils.isAlive rejects the view are dropped without any
        // toast.
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            RoleInfo roleInfo = (RoleInfo) result.getData();
            view.showRoleInfo(roleInfo.getGoodsInfo(), roleInfo.getRoleName(), roleInfo.getRoleId());
        } else {
            ToastUtils.showShortToast(result.getMessage());
            view.hideLoading();
        }
    }

    public final void handleModifyResult(Object[] args) {
        // A failure both toasts the message and calls onModifyFailed, giving the view a signal to
        // leave its modifying state.
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            view.onModifySuccess();
        } else {
            ToastUtils.showShortToast(result.getMessage());
            view.onModifyFailed();
        }
    }

    /**
     * 接口查询
     */
    public void submitRoleInfo(String roleTypeId, String roleName) {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PayOrderRequest>() {
            @Override
            public PayOrderRequest call() {
                return new PayOrderRequest().requestPayOrder(roleTypeId, roleName);
            }
        }, new TaskHelper.ResultCallback<PayOrderRequest>() {
            @Override
            public void onResult(PayOrderRequest request) {
            }
        });
    }

}
