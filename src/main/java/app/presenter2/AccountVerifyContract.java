/*
 * Presenter for an account verification and cancellation flow: the three public request methods
 * start AccountVerifyLoader calls, and results come back as bus events that the constructor
 * registers on the main thread. onBusCall routes each event name to a view callback after parsing
 * the arguments with BusResultParser, and drops the result when the view is null or finishing so a
 * closing screen gets no callbacks.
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

        void onAccountVerified(boolean z, String str);

        void onCommitResult(boolean z, String str);

        void onFinish();

        void onVerifyBeforeApply(boolean z, String str);

        void onVerifyStart();

        void showMessage(String str);

        void showProgress();

        void showVerifyResult(boolean z, String str);
    }

    public interface HasAccountVerifyView {
        AccountVerifyView getAccountVerifyView();
    }

    public AccountVerifyContract(AccountVerifyView accountVerifyView) {
        super(accountVerifyView);
        EventBus.registerOnMain(this, "BUS_VERIFY_BEFORE_APPLY_RESULT");
        EventBus.registerOnMain(this, "BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT");
        EventBus.registerOnMain(this, "BUS_COMMIT_CANCELLATION_RESULT");
    }

    @Override
    public void onBusCall(String str, Object... objArr) {
        super.onBusCall(str, objArr);
        if ("BUS_VERIFY_BEFORE_APPLY_RESULT".equals(str)) {
            if (this.view == null || ((AccountVerifyView) this.view).isFinishing()) {
                return;
            }
            BusResult parse = BusResultParser.parse(objArr);
            ((AccountVerifyView) this.view).onVerifyBeforeApply(parse.isSuccess(), parse.getMessage());
        } else if ("BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT".equals(str)) {
            if (this.view == null || ((AccountVerifyView) this.view).isFinishing()) {
                return;
            }
            BusResult parse2 = BusResultParser.parse(objArr);
            ((AccountVerifyView) this.view).showVerifyResult(parse2.isSuccess(), parse2.isSuccess() ? AppConfig.accountCancelWarnTip : parse2.getMessage());
        } else if ("BUS_COMMIT_CANCELLATION_RESULT".equals(str)) {
            handleCancellationResult(objArr);
        }
    }

    public final void handleCancellationResult(Object[] objArr) {
        if (this.view == null || ((AccountVerifyView) this.view).isFinishing()) {
            return;
        }
        // A successful result must carry a CancellationResult as data, whose own message is shown;
        // a failure shows the parsed message.
        BusResult parse = BusResultParser.parse(objArr);
        ((AccountVerifyView) this.view).onCommitResult(parse.isSuccess(), parse.isSuccess() ? ((CancellationResult) parse.getData()).getMessage() : parse.getMessage());
    }

    public void submitVerification(boolean z, String str) {
        // Exactly one argument is non-null: with z true str goes first, e.g. (true, "abc") passes
        // ("abc", null); with z false it goes second.
        AccountVerifyLoader.verifyPhoneOrAccountAsync(z ? str : null, z ? null : str);
    }

    public void clearSession() {
        // Starts the before-apply check; a BUS_VERIFY_BEFORE_APPLY_RESULT event reaching this
        // presenter is passed to onVerifyBeforeApply.
        AccountVerifyLoader.verifyBeforeApplyAsync();
    }

    public void cancelRequest() {
        AccountVerifyLoader.notifyCancellationResult();
    }
}
