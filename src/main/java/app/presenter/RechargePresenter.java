/*
 * Stores the arguments of recharge() and requestPay() in fields and posts a worker message. The
 * worker thread reads those fields when it handles the message, so a later call can replace values
 * an earlier message has not used yet. Pay types and user info load in parallel in separate
 * background tasks. Each result is posted back and dropped when the view is gone.
 */
package app.presenter;

import android.content.Intent;
import android.os.Message;

import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.base.BaseBackgroundPresenter;
import app.net.CouponPayRequest;
import app.net.PayInfoRequest;
import app.net.PayTypes;
import app.net.UserInfoRequest;
import app.util.BroadcastHelper;

/**
 * Feeds the SDK recharge screen: recharge() loads the quote and coupons for an amount (cmds 301
 * and 206), the pay types (208) and the user's balances (117); requestPay() asks the price for a
 * chosen coupon and subsidy (206).
 */
public class RechargePresenter extends BaseBackgroundPresenter<RechargePresenter.RechargeView> {

    public interface RechargeView {
        void onPreparing();

        void showLoading();

        void onRechargeResult(PayInfoRequest request);

        void onRechargeFailed();

        void onRechargeEnabled();

        void onRechargeDisabled();

        void onPayResult(boolean success, CouponPayRequest request);

        void onPayFailed();

        void onUserInfoLoaded();

        void onUserInfoFailed();

        void refreshBalances();
    }

    /**
     * Two worker message codes; any other value reaching handleWorkerMessage only goes to the base
     * class.
     */
    public static final int MSG_RECHARGE = 0x10;
    public static final int MSG_PAY = 0x11;

    public String userName;
    public String token;
    /**
     * Shared by both messages: requestPay overwrites the amount that recharge() stored.
     */
    public double money;
    public String couponIds;
    public int subsidy;

    public RechargePresenter(RechargeView view) {
        super(view);
    }

    public void recharge(String userName, String token, double money) {
        this.userName = userName;
        this.token = token;
        this.money = money;
        // onPreparing comes first; the three loads then run on their own, so their callbacks may
        // reach the view in any order.
        view.onPreparing();
        sendEmptyWorkerMessage(MSG_RECHARGE);
        loadPayTypes();
        loadUserInfo();
    }

    /**
     * async is a quiet refresh: no loading dialog is shown while it runs.
     */
    public void requestPay(boolean async, double money, String couponIds, int subsidy) {
        this.money = money;
        this.couponIds = couponIds;
        this.subsidy = subsidy;
        // A quiet refresh still sends the request, and its result still reaches onPayResult or
        // onPayFailed.
        if (!async) {
            view.showLoading();
        }
        sendEmptyWorkerMessage(MSG_PAY);
    }

    public void loadPayTypes() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PayTypes>() {
            @Override
            public PayTypes call() {
                return new PayTypes().load();
            }
        }, new TaskHelper.ResultCallback<PayTypes>() {
            @Override
            public void onResult(PayTypes result) {
                if (view == null) {
                    return;
                }
                // A null result counts as a failure, so the screen disables recharge.
                if (result != null && result.isSuccess()) {
                    view.onRechargeEnabled();
                } else {
                    view.onRechargeDisabled();
                }
            }
        });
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
                if (view == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    UserInfo userInfo = result.getUserInfo();
                    // The session user is replaced only when the answer carries one, yet the
                    // USER_INFO_CHANGED broadcast and onUserInfoLoaded go out on any success.
                    if (userInfo != null) {
                        UserSession.setCurrentUser(userInfo);
                    }
                    BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    view.onUserInfoLoaded();
                } else {
                    view.onUserInfoFailed();
                }
            }
        });
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_RECHARGE) {
            // The amount is sent as its String.valueOf form, so 6.0 becomes "6.0".
            final PayInfoRequest request = new PayInfoRequest().submitPayment(userName, token, String.valueOf(money));
            post2(new Runnable() {
                @Override
                public void run() {
                    if (view == null) {
                        return;
                    }
                    if (request.isSuccess()) {
                        view.onRechargeResult(request);
                    } else {
                        view.onRechargeFailed();
                    }
                }
            });
        } else if (msg.what == MSG_PAY) {
            // Uses the values stored by the latest requestPay; couponIds is null and subsidy 0 if
            // requestPay was never called.
            final CouponPayRequest request = new CouponPayRequest().requestPayment(money, couponIds, subsidy);
            post2(new Runnable() {
                @Override
                public void run() {
                    if (view == null) {
                        return;
                    }
                    if (request.isSuccess()) {
                        // The success flag is always true here; failures go to onPayFailed without
                        // the request.
                        view.onPayResult(true, request);
                    } else {
                        view.onPayFailed();
                    }
                }
            });
        }
    }
}
