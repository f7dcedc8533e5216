/*
 * Connects an account-verification screen to AccountVerifyLoader. The three public request methods
 * start loader calls, and the results come back as three bus events that the constructor registers
 * for delivery on the main thread. onBusCall parses each event with BusResultParser and forwards
 * success and message to the matching view callback. It drops the result when the view is gone or
 * finishing.
 */
package app.presenter2;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.data.loader.AccountVerifyLoader;
import result.CancellationResult;
import app.util.EventBus;

public class AccountVerifyContract extends BaseBusPresenter<AccountVerifyContract.AccountVerifyView> {

    public interface AccountVerifyView {
        String getAccount();

        boolean isFinishing();

        void onAccountVerified(boolean isPhoneMode, String input);

        void onCommitResult(boolean success, String message);

        void onFinish();

        void onVerifyBeforeApply(boolean success, String message);

        void onVerifyStart();

        void showMessage(String message);

        void showProgress();

        void showVerifyResult(boolean success, String message);
    }

    public interface HasAccountVerifyView {
        AccountVerifyView getAccountVerifyView();
    }

    public AccountVerifyContract(AccountVerifyView accountVerifyView) {
        super(accountVerifyView);
        // Registration happens in the constructor, so every instance listens for all three events
        // from the moment it exists.
        EventBus.registerOnMain(this, "BUS_VERIFY_BEFORE_APPLY_RESULT");
        EventBus.registerOnMain(this, "BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT");
        EventBus.registerOnMain(this, "BUS_COMMIT_CANCELLATION_RESULT");
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_VERIFY_BEFORE_APPLY_RESULT".equals(eventName)) {
            // None of the three callbacks runs for a view that is null or finishing, because each
            // branch checks this before parsing the result.
            if (this.view == null || this.view.isFinishing()) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            this.view.onVerifyBeforeApply(result.isSuccess(), result.getMessage());
        } else if ("BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT".equals(eventName)) {
            if (this.view == null || this.view.isFinishing()) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            // On success the view gets the fixed warning text AppConfig.accountCancelWarnTip
            // rather than the server message; only failures show the message carried in the
            // result.
            this.view.showVerifyResult(result.isSuccess(), result.isSuccess() ? AppConfig.accountCancelWarnTip : result.getMessage());
        } else if ("BUS_COMMIT_CANCELLATION_RESULT".equals(eventName)) {
            handleCancellationResult(args);
        }
    }

    public final void handleCancellationResult(Object[] args) {
        if (this.view == null || this.view.isFinishing()) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        // A successful result must carry a CancellationResult as its data, and that object's
        // message is shown; on failure the result's own message is used.
        this.view.onCommitResult(result.isSuccess(), result.isSuccess() ? ((CancellationResult) result.getData()).getMessage() : result.getMessage());
    }

    public void submitVerification(boolean isPhoneMode, String input) {
        // The flag decides which argument carries input: true sends it as the first, false as the
        // second, and the other is null.
        AccountVerifyLoader.verifyPhoneOrAccountAsync(isPhoneMode ? input : null, isPhoneMode ? null : input);
    }

    public void clearSession() {
        AccountVerifyLoader.verifyBeforeApplyAsync();
    }

    public void cancelRequest() {
        AccountVerifyLoader.notifyCancellationResult();
    }
}
