/*
 * Fetches an activity popup in the background and shows it on PromotionView. It also asks the view
 * to refresh when BUS_GET_PROMOTION_CONFIG reports success for the current user. loadPromotion
 * clears the view first, then requests type 10 when canShowPromotion holds and type 9 otherwise.
 * The result reaches the view only while SdkUtils.isAlive(view) is true.
 */
package app.presenter;

import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.net.ActivityPopupRequest2;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.ActivityPopup;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class PromotionPresenter extends BaseBackgroundPresenter<PromotionPresenter.PromotionView> {

    public static final boolean ENABLE_PROMOTION_POPUP = true;

    public interface PromotionView {

        void onPromotionRefresh();

        void clearPromotion();

        void showPromotionPopup(ActivityPopup activityPopup);

        void onPromotionFailed();
    }


    public PromotionPresenter(PromotionView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_PROMOTION_CONFIG");

    }

    /**
     * True only when the box app is installed, a user is logged in, and the account type is
     * neither 2 nor 4; for example, account type 3 with both other conditions met passes.
     */
    public static boolean canShowPromotion() {
        return SdkUtils.isBoxInstalled() && UserSession.isLoggedIn() && UserSession.getAccountType() != 2 && UserSession.getAccountType() != 4;
    }

    public void loadPromotion() {
        if (view != null) {
            view.clearPromotion();
        }
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                int type = 9;
                // Checked on the background thread when the task runs, so it reflects the session
                // at that moment, not at the time of the call.
                if (canShowPromotion()) {
                    type = 10;
                }
                return new ActivityPopupRequest2().requestPopup(type);
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 result) {
                // A view that is no longer alive gets neither the popup nor the failure callback.
                if (SdkUtils.isAlive(view)) {
                    if (result != null && result.isSuccess()) {
                        view.showPromotionPopup(result.getPopup());
                    } else {
                        view.onPromotionFailed();
                    }
                }
            }
        });
    }

    @Override
    public void onBusCall(String s, Object... objects) {
        super.onBusCall(s, objects);
        if ("BUS_GET_PROMOTION_CONFIG".equals(s)) {
            BusResult result = BusResultParser.parse(objects);
            if (result != null && result.isSuccess()) {
                // The event data must be a non-empty String equal to the logged-in user's uid;
                // events for any other uid are ignored.
                if (!TextUtils.isEmpty((CharSequence) result.getData()) && ((String) result.getData()).equals(UserSession.getUserUid())) {
                    if (view != null) {
                        view.onPromotionRefresh();
                    }
                }
            }
        }
    }
}
