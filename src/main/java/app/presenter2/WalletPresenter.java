/*
 * Backs the wallet screen: it loads settle info and withdrawal records and performs withdrawals.
 * Each request runs as a TaskHelper background task whose callback returns early if the fragment
 * view is no longer alive. A successful info load or withdrawal writes the new score into the
 * logged-in UserSession and broadcasts USER_INFO_CHANGED. This presenter receives that broadcast
 * too and turns it into refreshUser. lastRequestTime is shared between loadWithdrawRecords and
 * handleRecordResult to discard stale record replies.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.base.BaseBackgroundPresenter;
import app.request.BalanceRequest;
import app.request.ScoreRequest;
import app.request.SettleInfoRequest;
import app.util.BroadcastHelper;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.BankAccountInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletPresenter extends BaseBackgroundPresenter<WalletPresenter.WalletView> {

    /**
     * Set before each records request. It serves both as the query end time and as the value a
     * reply must match in handleRecordResult; it is 0 until the first call.
     */
    public long lastRequestTime;

    public WalletPresenter(WalletView view) {
        super(view);
    }

    public void loadWalletInfo() {
        view.hideRecordsLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<SettleInfoRequest>() {
            @Override
            public SettleInfoRequest call() {
                return new SettleInfoRequest().requestSettleInfo();
            }
        }, new TaskHelper.ResultCallback<SettleInfoRequest>() {
            @Override
            public void onResult(SettleInfoRequest result) {
                // The view is cast to Fragment, so a WalletView must be a Fragment. If that
                // fragment is no longer alive, the result is dropped.
                if (!SdkUtils.isAlive((Fragment) view)) return;
                if (result.isSuccess()) {
                    view.showWalletInfo(result.getDesc(), result.getScore(),
                            result.getSettleAccounts(), result.isPhone());
                    // 更新本地用户的秘币
                    if (UserSession.isLoggedIn()) {
                        // The (int) cast keeps only the low 32 bits, so a score above 2147483647
                        // would wrap to a negative number.
                        UserSession.getUserInfo().setScore((int) result.getScore());
                        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    }
                } else {
                    view.hideInfoLoading();
                    ToastUtils.showShortToast(result.getMessage());
                }
            }
        });
    }

    public void loadWithdrawRecords(long startTime) {
        view.showInfoLoading();
        // The background task reads this field when it runs, not when it is queued. A second call
        // made in between therefore changes the end time that the first task sends.
        lastRequestTime = System.currentTimeMillis();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ScoreRequest>() {
            @Override
            public ScoreRequest call() {
                return new ScoreRequest().requestScore(startTime, lastRequestTime);
            }
        }, new TaskHelper.ResultCallback<ScoreRequest>() {
            @Override
            public void onResult(ScoreRequest result) {
                if (!SdkUtils.isAlive((Fragment) view)) return;
                // The liveness check comes first; after it, handleRecordResult filters out stale
                // replies.
                handleRecordResult(result);
            }
        });
    }

    public void withdraw(long score) {
        view.showWithdrawLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<BalanceRequest>() {
            @Override
            public BalanceRequest call() {
                return new BalanceRequest().requestBalance(score);
            }
        }, new TaskHelper.ResultCallback<BalanceRequest>() {
            @Override
            public void onResult(BalanceRequest result) {
                if (!SdkUtils.isAlive((Fragment) view)) return;
                // Both isSuccess and a state of 1 are required, and any other state is treated as
                // a failure.
                if (result.isSuccess() && result.getState() == 1) {
                    view.showWithdrawRecords(result.getLeftScore(), result.getMessage2());
                    // 更新本地用户的秘币
                    if (UserSession.isLoggedIn()) {
                        UserSession.getUserInfo().setScore((int)result.getLeftScore());
                        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    }
                } else {
                    view.hideWithdrawLoading();
                    // The failure toast prefers getMessage2 and falls back to getMessage when
                    // message2 is null or empty.
                    ToastUtils.showShortToast(TextUtils.isEmpty(result.getMessage2())
                            ? result.getMessage() : result.getMessage2());
                }
            }
        });
    }

    public final void handleRecordResult(ScoreRequest request) {
        // Only the response to the latest request is handled
        if (request.getAmount() != lastRequestTime) return;
        // For example, if lastRequestTime is 2000 and a reply's getAmount() is 1000, the reply is
        // ignored before this point is reached.
        if (request.isSuccess() && request.getState() == 1) {
            view.showWithdrawSuccess(request.getMoney());
        } else {
            view.showWithdrawFailure(request.getMessage());
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(intent.getAction(), SDKActions.USER_INFO_CHANGED)) {
            if (view != null) {
                view.refreshUser();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        // Subscribes this presenter to USER_INFO_CHANGED, which is the broadcast its own success
        // paths send.
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    public interface WalletView {

        void refreshUser();

        void showWalletInfo(String desc, long score, List<BankAccountInfo> list, boolean isPhone);

        void showInfoLoading();

        void hideInfoLoading();

        void showWithdrawRecords(long score, String msg);

        void hideRecordsLoading();

        void showWithdrawLoading();

        void hideWithdrawLoading();

        void showWithdrawSuccess(String msg);

        void showWithdrawFailure(String msg);
    }
}
