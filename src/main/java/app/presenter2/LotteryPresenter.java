/*
 * Runs the lottery screen. It registers for lottery info and draw results on the event bus, shows
 * them on the view and keeps the session's score in step with the score the server reports. When
 * the score changes it broadcasts USER_INFO_CHANGED, which this presenter also listens for, so
 * onReceive2 then pushes the new score to the view. isDrawing stops a second draw from starting
 * while one is pending.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.lottery.LotteryResult;
import app.util.BroadcastHelper;
import app.util.EventBus;

import com.brivivia.android.common.entity.LotteryItemInfo;
import com.brivivia.android.data.bean.AppLotteryInfoResp;
import com.brivivia.android.data.loader.LotteryLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class LotteryPresenter extends BaseBackgroundPresenter<LotteryPresenter.LotteryView> {

    /**
     * Set when a draw starts and cleared at the end of onDrawLotteryResult.
     */
    public boolean isDrawing;

    public LotteryPresenter(LotteryView view) {
        super(view);
        EventBus.register(this, "BUS_GET_LOTTERY_INFO_DATA");
        EventBus.register(this, "BUS_DRAW_LOTTERY");
    }

    /**
     * Starts a draw, not an info load, and does nothing while a draw is pending. The result
     * arrives as BUS_DRAW_LOTTERY.
     */
    public void requestLotteryInfo() {
        if (!isDrawing) {
            LotteryLoader.drawLottery();
            isDrawing = true;
        }
    }

    /**
     * Loads the lottery info; the result arrives as BUS_GET_LOTTERY_INFO_DATA.
     */
    public void release() {
        LotteryLoader.loadLotteryInfo();
    }

    public final void onDrawLotteryResult(Object[] args) {
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            // If the view is an Activity that is no longer alive, the method returns before
            // showing anything.
            if (view != null && view instanceof Activity && !SdkUtils.isAlive((Activity) view)) {
                return;
            }
            LotteryResult data = (LotteryResult) result.getData();
            view.showDrawResult(data.getCode(), data.getScore(), data.getMessage());

            // 抽奖后，会更新积分数量
            if (UserSession.isLoggedIn() && UserSession.getUserInfo().getScore() != data.getScore()) {
                UserSession.getUserInfo().setScore(data.getScore());
                BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
            }
        } else {
            // On failure, the message is passed to subscribeBus.
            subscribeBus(result.getMessage());
        }
        isDrawing = false;
    }

    public final void onLotteryInfoResult(Object[] args) {
        if (!SdkUtils.isAlive((Activity) view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            AppLotteryInfoResp appLotteryInfoResp = (AppLotteryInfoResp) result.getData();
            // If any of the three parts is missing, nothing is shown and the failure callback is
            // not called either.
            if (appLotteryInfoResp == null || appLotteryInfoResp.getLotteryScoreInfo() == null || appLotteryInfoResp.getUserScoreInfo() == null) {
                return;
            }
            view.showLotteryInfo(appLotteryInfoResp.getUserScoreInfo().getScore(), appLotteryInfoResp.getLotteryScoreInfo().getLotteryRule(),
                    appLotteryInfoResp.getLotteryScoreInfo().getLotteryScore(), appLotteryInfoResp.getLotteryItems());
            // 获取抽奖信息后，顺便把积分数量更新
            if (UserSession.isLoggedIn() && UserSession.getUserInfo().getScore() != appLotteryInfoResp.getUserScoreInfo().getScore()) {
                UserSession.getUserInfo().setScore(appLotteryInfoResp.getUserScoreInfo().getScore());
                BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
            }
        } else {
            view.onLotteryInfoFailed();
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            // The value sent is the user's score, or 0 when logged out, passed as it stands to
            // updateUserId. For example, after a draw returning a score of 120, the session score
            // becomes 120 and the view receives 120 here.
            final long userId = UserSession.isLoggedIn() ? UserSession.getUserInfo().getScore() : 0L;
            view.updateUserId(userId);
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_GET_LOTTERY_INFO_DATA".equals(eventName)) {
            onLotteryInfoResult(args);
        } else if ("BUS_DRAW_LOTTERY".equals(eventName)) {
            onDrawLotteryResult(args);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // Lets onReceive2 react to the score broadcasts this presenter sends.
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    public interface LotteryView {
        void onLotteryInfoFailed();

        void showDrawResult(int code, int leftCount, String msg);

        void showLotteryInfo(int userScoreNum, String scoreName, int restSoreNum, List<LotteryItemInfo> itemInfoList);

        void updateUserId(long id);
    }
}
