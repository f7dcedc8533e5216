package app.presenter2;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.data.loader.AccountVerifyLoader;
import result.CancellationResult;
import app.util.EventBus;

/**
 * Account cancellation flow, where each bus result is passed to the view with a success flag and a
 * message.
 */
public class AccountVerifyContract extends BaseBusPresenter<AccountVerifyContract.AccountVerifyView> {

    public interface AccountVerifyView {
        String getAccount();

        boolean isFinishing();

        void onAccountVerified(boolean isPhoneMode, String input);

        void onCommitResult(boolean success, String message);

        void onFinish();

        void onVerifyBeforeApply(boolean success, String message);

        void onVerifyStart();

        void showMessage(String str);

        void showProgress();

        void showVerifyResult(boolean success, String message);
    }

    public interface HasAccountVerifyView {
        AccountVerifyView getAccountVerifyView();
    }

    public AccountVerifyContract(AccountVerifyView accountVerifyView) {
        super(accountVerifyView);
        // Each name registered here is handled in onBusCall.
        EventBus.registerOnMain(this, "BUS_VERIFY_BEFORE_APPLY_RESULT");
        EventBus.registerOnMain(this, "BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT");
        EventBus.registerOnMain(this, "BUS_COMMIT_CANCELLATION_RESULT");
    }

    @Override
    public void onBusCall(String str, Object... objArr) {
        super.onBusCall(str, objArr);
        if ("BUS_VERIFY_BEFORE_APPLY_RESULT".equals(str)) {
            // Results are dropped when the view is gone or finishing.
            if (this.view == null || this.view.isFinishing()) {
                return;
            }
            BusResult parse = BusResultParser.parse(objArr);
            this.view.onVerifyBeforeApply(parse.isSuccess(), parse.getMessage());
        } else if ("BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT".equals(str)) {
            if (this.view == null || this.view.isFinishing()) {
                return;
            }
            BusResult parse2 = BusResultParser.parse(objArr);
            this.view.showVerifyResult(parse2.isSuccess(), parse2.isSuccess() ? AppConfig.accountCancelWarnTip : parse2.getMessage());
        } else if ("BUS_COMMIT_CANCELLATION_RESULT".equals(str)) {
            handleCancellationResult(objArr);
        }
    }

    public final void handleCancellationResult(Object[] objArr) {
        if (this.view == null || this.view.isFinishing()) {
            return;
        }
        // On success the message comes from the CancellationResult data; on failure it comes from
        // the bus result.
        BusResult parse = BusResultParser.parse(objArr);
        this.view.onCommitResult(parse.isSuccess(), parse.isSuccess() ? ((CancellationResult) parse.getData()).getMessage() : parse.getMessage());
    }

    public void submitVerification(boolean isPhoneMode, String input) {
        // The flag decides which argument carries input: true sends it as the first, false as the
        // second, and the other is null.
        AccountVerifyLoader.verifyPhoneOrAccountAsync(isPhoneMode ? input : null, isPhoneMode ? null : input);
    }

    public void clearSession() {
        // The outcome is delivered as BUS_VERIFY_BEFORE_APPLY_RESULT.
        AccountVerifyLoader.verifyBeforeApplyAsync();
    }

    public void cancelRequest() {
        AccountVerifyLoader.notifyCancellationResult();
    }
}
