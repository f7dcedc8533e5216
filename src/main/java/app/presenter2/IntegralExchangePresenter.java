/*
 * Presenter for a paged list of goods that can be bought with points; it also sends exchange
 * requests and keeps the shown score in step with the user session. doRequest asks for pages of
 * 10. When a load or refresh event comes back, onBusCall rewrites each item's end time and reads
 * an optional score from the page's ext JSON before the base class handles the page. exchangeGoods
 * sends a request whose result returns on "BUS_INTEGRAL_EXCHANGE_GOODS" and goes to
 * handleExchangeResult. The login, logout and user-info broadcasts added in initBusActions reach
 * onReceive2, which reloads the list or pushes the new score.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.IntegralGoodsInfo;
import com.brivivia.android.data.loader.IntegralLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.model.ExchangeResult;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralExchangePresenter extends BaseListPresenter<IntegralExchangePresenter.IntegralExchangeView, IntegralGoodsInfo> {

    public interface IntegralExchangeView extends BaseListPresenter.ListView<IntegralGoodsInfo> {

        void refreshList();

        void showExchangeFail();

        void showExchangeSuccess(int code, String msg, long leftScore, IntegralGoodsInfo returnGoods);

        void updateScore(long score);
    }

    public IntegralExchangePresenter(IntegralExchangeView integralExchangeView) {
        super(integralExchangeView);
        // Without this subscription the exchange result event would never reach onBusCall, and
        // handleExchangeResult would not run.
        EventBus.registerOnMain(this, "BUS_INTEGRAL_EXCHANGE_GOODS");
    }

    /**
     * The view is told to refresh before the request goes out; the outcome arrives later, on the
     * bus, and not as a return value.
     */
    public void exchangeGoods(int exchangeId, String token) {
        view.refreshList();
        IntegralLoader.exchangeGoods(exchangeId, token);
    }

    public final void handleExchangeResult(Object[] args) {
        Object obj = this.view;
        // Work is skipped only when the view is an Activity that is no longer alive; a null view
        // or a view that is not an Activity still goes ahead.
        if (obj == null || !(obj instanceof Activity) || SdkUtils.isAlive((Activity) this.view)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                ExchangeResult data = (ExchangeResult) result.getData();
                // A success that carries no data or no goods ends here silently, with neither the
                // success nor the fail view shown.
                if (data != null && data.getGoods() != null) {
                    if (this.view != null) {
                        this.view.showExchangeSuccess(data.getCode(), data.getMessage(), data.getScore(), data.getGoods());
                    }
                    // After a good exchange, the mine-info refresh is broadcast only for a
                    // logged-in user.
                    if (UserSession.isLoggedIn()) {
                        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
                        return;
                    }
                    return;
                }
                return;
            }
            // The failure path hands the message to subscribeBus, then shows the fail state if a
            // view exists.
            subscribeBus(result.getMessage());
            if (this.view != null) {
                this.view.showExchangeFail();
            }
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // A login or a logout changes which user's data applies, so the whole list is reloaded.
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction()) || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            refresh();
            return;
        }
        if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            // A logged-out user gets a score of 0 on screen.
            long score = 0;
            if (UserSession.isLoggedIn()) {
                score = UserSession.getUserInfo().getScore();
            }
            view.updateScore(score);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    /**
     * The early returns below leave onBusCall completely, so super.onBusCall never sees a load or
     * refresh event whose first argument is missing or is not a PageResult.
     */
    @Override
    public void onBusCall(String event, Object... args) {
        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            Object params = null;
            if (args != null && args.length > 0) {
                params = args[0];
            }
            if (!(params instanceof PageResult)) {
                return;
            }
            final PageResult result = (PageResult) params;
            if (result == null) {
                return;
            }
            if (result.getList() != null && result.getList().size() > 0) {
                for (IntegralGoodsInfo goodsInfo : (List<IntegralGoodsInfo>) result.getList()) {
                    // An original end time of 0 becomes -1, and any other value is kept; for
                    // example 0 gives -1 and 5000 gives 5000.
                    goodsInfo.setEndTime(goodsInfo.getOriginEndTime() == 0 ? -1L : goodsInfo.getOriginEndTime());
                }
            }
            if (!TextUtils.isEmpty(result.getExt())) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getExt());
                    // If "score" is missing or not a number, getLong throws; the exception is
                    // caught and printed, and the page still goes on to super.onBusCall.
                    final long score = jsonObject.getLong("score");
                    post2(new Runnable() {
                        public void run() {
                            if (UserSession.isLoggedIn()) {
                                // The long score is narrowed to int for the session, and the
                                // broadcast lets onReceive2 and other listeners pick up the
                                // change.
                                UserSession.getUserInfo().setScore((int) score);
                                BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                            }
                            // The cast assumes the view is an Activity; a dead one gets no score
                            // update.
                            if (!SdkUtils.isAlive((Activity) view)) {
                                return;
                            }
                            view.updateScore(score);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        super.onBusCall(event, args);
        if ("BUS_INTEGRAL_EXCHANGE_GOODS".equals(event)) {
            handleExchangeResult(args);
        }
    }

    @Override
    public void doRequest(String event, int pageIndex, String pageKey) {
        IntegralLoader.queryIntegralGoods(event, pageIndex, pageKey, 10);
    }
}
