/*
 * Loads the sign page info for a view and passes each result on to SignCenterPresenter.
 * reloadSignPage starts a repository refresh, and the answer arrives on BUS_DAY_SIGN_PAGE_INFO. On
 * success the data goes to this view and is reposted on SIGN_CENTER_BUS_EVENT; on failure only the
 * bare event is reposted.
 */
package app.sign3;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.sign2.DaySignRepository;
import app.util.EventBus;

import com.brivivia.android.ui2.sign.bean.SignPageInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

public class DaySignPagePresenter extends BaseBusPresenter<DaySignPagePresenter.SignPageView> {

    public interface SignPageView {
        void hideLoading();
        void showError();
        void showSignPageInfo(SignPageInfo data);
    }

    public DaySignPagePresenter(SignPageView view) {
        super(view);

        // Registered on the main thread, so the view calls and reposts below happen there.
        EventBus.registerOnMain(this, "BUS_DAY_SIGN_PAGE_INFO");
    }

    @Override
    public void onBusCall(String name, Object... params) {
        super.onBusCall(name, params);

        if ("BUS_DAY_SIGN_PAGE_INFO".equals(name)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }

            BusResult result = BusResultParser.parse(params);
            // The cast runs before the success check, which is fine for a null payload on failure.
            SignPageInfo data = (SignPageInfo) result.getData();
            if (result.isSuccess()) {
                view.showSignPageInfo(data);
                // Passing data as the first param is what lets SignCenterPresenter show it instead
                // of its empty state.
                EventBus.post(SignCenterPresenter.SIGN_CENTER_BUS_EVENT, data);
            } else {
                // With no params, SignCenterPresenter falls through to showSignCenterEmpty.
                EventBus.post(SignCenterPresenter.SIGN_CENTER_BUS_EVENT);
            }
        }
    }

    public void reloadSignPage() {
        view.hideLoading();
        DaySignRepository.refreshPageInfoAsync();
    }
}
