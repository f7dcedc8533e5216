/*
 * Loads the user's bank list and submits a bank binding, each as a request run through
 * TaskHelper.runAsync with the result passed to a callback that updates the view. Both operations
 * first put the view into a busy state with showLoading or showSubmitting. Each then ends in
 * exactly one success or failure call on the view. A USER_INFO_CHANGED broadcast hides the loading
 * state. The callbacks reach the view through small static helpers that return the presenter's
 * view field as an Object.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.request.BankBindRequest;
import app.request.BankListRequest;
import com.brivivia.android.common.entity.BankInfo;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行相关
 */
public class BankInfoPresenter extends BaseBackgroundPresenter<BankInfoPresenter.BankInfoView> {

    public interface BankInfoView {
        void showLoading();

        void showBankInfo(List<BankInfo> bankInfos);

        void showLoadFailed();

        void showSubmitting();

        void onSubmitSuccess();

        void onSubmitFailed();

        void hideLoading();
    }

    public BankInfoPresenter(BankInfoView view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // Adds USER_INFO_CHANGED on top of the actions the base class registers; onReceive2 reacts
        // only to this one.
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, SDKActions.USER_INFO_CHANGED)) {
            // Only hides the loading indicator; it neither reloads the list nor changes what is
            // shown.
            view.hideLoading();
        }
    }

    public void loadBankInfo() {
        view.showLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<BankListRequest>() {
            @Override
            public BankListRequest call() {
                // A new BankListRequest is built for each load, and onResult reads isSuccess and
                // getBankList from that returned object.
                return new BankListRequest().fetchBankList();
            }
        }, new TaskHelper.ResultCallback<BankListRequest>() {
            @Override
            public void onResult(BankListRequest request) {
                if (request.isSuccess()) {
                    BankInfoView view = (BankInfoView) getViewForLoad(BankInfoPresenter.this);
                    view.showBankInfo(request.getBankList());
                } else {
                    BankInfoView view = (BankInfoView) getViewForLoadError(BankInfoPresenter.this);
                    view.showLoadFailed();
                }
            }
        });
    }

    /**
     * All seven values are captured by the background task and passed unchanged to
     * requestBindBank; nothing is checked here, so empty or null input reaches the request as
     * given.
     */
    public void submitBankInfo(String bankOwnerName, String bankId, String bankName, String bankNo, String bankOpenBranch, String phoneNum, List<String> attachments) {
        view.showSubmitting();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<BankBindRequest>() {
            @Override
            public BankBindRequest call() {
                return new BankBindRequest().requestBindBank(bankOwnerName, bankId, bankName, bankNo, bankOpenBranch, phoneNum, attachments);
            }
        }, new TaskHelper.ResultCallback<BankBindRequest>() {
            @Override
            public void onResult(BankBindRequest request) {
                if (request.isSuccess()) {
                    BankInfoView view = (BankInfoView) getViewForSubmit(BankInfoPresenter.this);
                    view.onSubmitSuccess();
                } else {
                    showSubmitError(BankInfoPresenter.this, request.getMessage());
                    BankInfoView view = (BankInfoView) getViewForSubmitError(BankInfoPresenter.this);
                    view.onSubmitFailed();
                }
            }
        });
    }

    /**
     * Returns the view typed as Object, so each caller casts it back to BankInfoView; the four
     * getViewFor helpers all do the same and differ only in name.
     */
    public static Object getViewForLoad(BankInfoPresenter presenter) {
        return presenter.view;
    }

    public static Object getViewForLoadError(BankInfoPresenter presenter) {
        return presenter.view;
    }

    public static Object getViewForSubmit(BankInfoPresenter presenter) {
        return presenter.view;
    }

    public static Object getViewForSubmitError(BankInfoPresenter presenter) {
        return presenter.view;
    }

    /**
     * The presenter argument is not used; only the message is shown as a short toast.
     */
    public static void showSubmitError(BankInfoPresenter presenter, String message) {
        ToastUtils.showShortToast(message);
    }
}
