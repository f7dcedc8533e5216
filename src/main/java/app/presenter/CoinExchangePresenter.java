/*
 * Drives a coin exchange screen in two steps: a compute request that reports what an amount
 * converts to, and an exchange request that performs it. Both calls go to CoinExchangeLoader, and
 * their results come back later as bus events whose names end in this presenter's requestId.
 * onBusCall turns each event into a success or error callback on the view. loadUserInfo refreshes
 * the current user on a background task, stores it in UserSession and then tells both local
 * listeners and the view.
 */
package app.presenter;

import android.content.Intent;

import app.base.BaseBackgroundPresenter;
import app.net.UserInfoRequest;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.CoinExchangeResultInfo;
import com.brivivia.sdk.common.entity.CoinInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.CoinExchangeLoader;

public class CoinExchangePresenter extends BaseBackgroundPresenter<CoinExchangePresenter.CoinExchangeView> {

    /**
     * Suffix appended to both bus event names, so that a presenter with id 3 only hears
     * "BUS_SDK_COIN_EXCHANGE_RESULT3" and not the results of other ids; changing it after
     * construction would leave the registrations on the old names.
     */
    public int requestId;

    public CoinExchangePresenter(CoinExchangeView view, int requestId) {
        super(view);
        this.requestId = requestId;
        // Registration must happen before computeCoin or exchangeCoin is called, or the result
        // event can arrive with nobody listening.
        EventBus.registerOnMain(this, "BUS_SDK_COIN_EXCHANGE_COMPUTE_RESULT" + this.requestId);
        EventBus.registerOnMain(this, "BUS_SDK_COIN_EXCHANGE_RESULT" + this.requestId);

    }

    @Override
    public void onBusCall(String name, Object... args) {
        super.onBusCall(name, args);
        if (("BUS_SDK_COIN_EXCHANGE_COMPUTE_RESULT" + requestId).equals(name)) {
            // The same parse runs for both events; the data is cast to CoinInfo here and to
            // CoinExchangeResultInfo below, so each event must carry its matching type when
            // successful.
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                CoinInfo coinInfo = (CoinInfo) result.getData();
                view.onComputeResult(coinInfo);
            } else {
                view.onComputeError(result.getMessage());
            }
        } else if (("BUS_SDK_COIN_EXCHANGE_RESULT" + requestId).equals(name)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                CoinExchangeResultInfo couponExchangeInfo = (CoinExchangeResultInfo) result.getData();
                view.onExchangeResult(couponExchangeInfo);
            } else {
                view.onExchangeError(result.getMessage());
            }
        }
    }

    public void computeCoin(int gold, int sourceType, double currency) {
        // Returns at once; the outcome is delivered only through the compute bus event handled in
        // onBusCall.
        CoinExchangeLoader.computeCoinExchangeAsync(gold, sourceType, currency);
    }

    public void exchangeCoin(int gold, int sourceType, double currency) {
        // Like computeCoin, the result arrives later as the exchange bus event rather than as a
        // return value.
        CoinExchangeLoader.exchangeCoinAsync(gold, sourceType, currency);
    }

    public void loadUserInfo() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<UserInfoRequest>() {
            @Override
            public UserInfoRequest call() {
                return new UserInfoRequest().requestUserInfo();
            }
        }, new TaskHelper.ResultCallback<UserInfoRequest>() {
            @Override
            public void onResult(UserInfoRequest result) {
                // On success the change broadcast and onUserInfoLoaded fire even when no user info
                // came back, in which case the stored session user is left as it was.
                if (result.isSuccess()) {
                    UserInfo userInfo = result.getUserInfo();
                    if (userInfo != null) {
                        // 保存用户信息
                        UserSession.setCurrentUser(userInfo);
                    }
                    // Sent after the session is updated so receivers of USER_INFO_CHANGED read the
                    // new user.
                    BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    view.onUserInfoLoaded();
                } else {
                    view.onUserInfoError();
                }
            }
        });
    }

    public interface CoinExchangeView {

        void onComputeResult(CoinInfo CoinInfo);

        void onExchangeResult(CoinExchangeResultInfo couponExchangeInfo);

        void onComputeError(String errorMessage);

        void onExchangeError(String errorMessage);

        void onUserInfoLoaded();

        void onUserInfoError();
    }

}
