/*
 * Drives a daily sign-in screen: reloadSignIn shows loading and starts a repository refresh, and
 * the answer comes back on the BUS_DAY_SIGN_IN bus event. That answer is then passed to the view
 * as a SignResponse or as an error message.
 */
package app.sign3;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.sign2.DaySignRepository;
import app.util.EventBus;

import com.brivivia.android.ui2.sign.bean.SignResponse;
import com.brivivia.sdk.common.utils.SdkUtils;

public class DaySignInPresenter extends BaseBusPresenter<DaySignInPresenter.SignInView> {

    public interface SignInView {
        void showLoading();
        void showSignInResult(SignResponse data);
        void showSignInError(String message);
    }

    public DaySignInPresenter(SignInView view) {
        super(view);

        // Registered on the main thread, so the view callbacks in onBusCall run there.
        EventBus.registerOnMain(this, "BUS_DAY_SIGN_IN");
    }

    @Override
    public void onBusCall(String name, Object... params) {
        // The base class handles the event first, before this class filters it by name.
        super.onBusCall(name, params);

        if ("BUS_DAY_SIGN_IN".equals(name)) {
            // Results that arrive after the view is gone are dropped rather than shown.
            if (!SdkUtils.isAlive(view)) {
                return;
            }

            BusResult result = BusResultParser.parse(params);
            if (result.isSuccess()) {
                // Assumes a successful payload is a SignResponse; any other type throws
                // ClassCastException.
                SignResponse signResponse = (SignResponse) result.getData();
                view.showSignInResult(signResponse);
            } else {
                view.showSignInError(result.getMessage());
            }
        }
    }

    public void reloadSignIn() {
        view.showLoading();
        DaySignRepository.refreshSignInAsync();
    }
}
