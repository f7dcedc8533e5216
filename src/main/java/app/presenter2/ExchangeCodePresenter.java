/*
 * Redeems an exchange code. startExchange shows loading and starts ExchangeCodeLoader. The
 * constructor subscribes on the main thread to "BUS_EXCHANGE_CODE_RESULT", which carries the
 * answer. onBusCall passes the gift list to the view on success; on failure it shows the message
 * as a toast and also passes it to onExchangeFailed.
 */
package app.presenter2;

import app.util.ToastUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.android.common.entity.GiftCodeInfo;
import com.brivivia.android.data.loader.ExchangeCodeLoader;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;

import java.util.List;

public class ExchangeCodePresenter extends BaseBackgroundPresenter<ExchangeCodePresenter.ExchangeCodeView> {

    public ExchangeCodePresenter(ExchangeCodeView mView) {
        super(mView);

        EventBus.registerOnMain(this, "BUS_EXCHANGE_CODE_RESULT");
    }

    public void startExchange(String code) {
        view.showLoading();
        ExchangeCodeLoader.loadExchangeCodeResult(code);
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_EXCHANGE_CODE_RESULT".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // The success payload is assumed to be a GiftCodeInfo; another type throws
                // ClassCastException.
                GiftCodeInfo giftCodeInfo = (GiftCodeInfo) result.getData();
                view.showExchangeCodes(giftCodeInfo.getGiftList());
            } else {
                String msg = result.getMessage();
                // The same text goes to the toast and to the view, so the view can show it again
                // without parsing it.
                ToastUtils.showShortToast(msg);
                view.onExchangeFailed(msg);
            }
        }
    }

    public interface ExchangeCodeView {

        void showLoading();

        void onExchangeFailed(String msg);

        void showExchangeCodes(List<ExchangeCodeInfo> exchangeCodeList);
    }
}
