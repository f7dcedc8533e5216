/*
 * Loads the coupons for one game and hands the result to a CouponView. loadCoupons starts the
 * loader, and its answer arrives as the BUS_GET_COUPON_LIST event that the constructor subscribed
 * to on the main thread. onBusCall then shows the list on success, or shows a toast and calls
 * hideLoading on failure.
 */
package presenter2;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import com.brivivia.android.data.loader.CouponLoader;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.List;

public class CouponPresenter extends BaseBusPresenter<CouponPresenter.CouponView> {

    public final String gameId;

    public CouponPresenter(CouponView view, String gameId) {
        super(view);
        this.gameId = gameId;
        EventBus.registerOnMain(this, "BUS_GET_COUPON_LIST");
    }

    @Override
    public void onBusCall(String action, Object... obj) {
        super.onBusCall(action, obj);
        // Events that arrive after the presenter is no longer alive are dropped, so the view is
        // not touched.
        if (!SdkUtils.isAlive(this)) {
            return;
        }

        if ("BUS_GET_COUPON_LIST".equals(action)) {
            BusResult<List<CouponInfo>> busResult = BusResultParser.parse(obj);
            if (busResult.isSuccess()) {
                view.showCoupons(busResult.getData());
            } else {
                SdkToast.showToast(busResult.getMessage());
                view.hideLoading();
            }
        }
    }

    public void loadCoupons() {
        CouponLoader.loadCoupons(false, gameId);
    }


    public interface CouponView {
        void showCoupons(List<CouponInfo> couponInfoList);

        void hideLoading();
    }
}
