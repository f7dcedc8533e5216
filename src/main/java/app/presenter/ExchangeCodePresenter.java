/*
 * Drives a redeem-code flow. exchangeCode puts the view into its loading state and starts an
 * asynchronous loader request, and the reply comes back later as the bus event registered in the
 * constructor. onBusCall parses that event's arguments into a BusResult and either hands the gift
 * list to the view or shows the message as a toast and reports it as an error.
 */
package app.presenter;

import app.base.BaseBusPresenter;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.entity.ExchangeCodeListInfo;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.data.loader.ExchangeCodeLoader;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.List;

public class ExchangeCodePresenter extends BaseBusPresenter<ExchangeCodePresenter.ExchangeCodeView> {

    public interface ExchangeCodeView {
        void showExchangeLoading();

        void onExchangeError(String errorMsg);

        void onExchangeCodes(List<ExchangeCodeInfo> list);
    }

    public ExchangeCodePresenter(ExchangeCodeView callback) {
        super(callback);

        // onBusCall compares against this same literal, so the two strings must change together.
        EventBus.registerOnMain(this, "BUS_EXCHANGE_CODE_RESULT");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        if ("BUS_EXCHANGE_CODE_RESULT".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // On success the data is cast to ExchangeCodeListInfo; any other payload type
                // throws ClassCastException here.
                view.onExchangeCodes(((ExchangeCodeListInfo) busResult.getData()).getGiftList());
            } else {
                String errorMessage = busResult.getMessage();
                // The same message goes to a toast and to the view, so the view does not need to
                // show it again.
                SdkToast.showToast(errorMessage);
                view.onExchangeError(errorMessage);
            }

        }
    }


    public void exchangeCode(String key) {
        // Loading is shown before the request starts, so the view has to leave that state in
        // onExchangeCodes or onExchangeError.
        view.showExchangeLoading();
        ExchangeCodeLoader.exchangeCodeAsync(key);
    }
}
