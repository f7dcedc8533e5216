package app.welfare.page;

import android.os.Message;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;
import com.brivivia.android.ui2.play_without_worry.loader.TelbeDexMainDL;

import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 畅玩短信验证 Presenter。
 * <p>
 * 处理发送验证码请求、倒计时以及回收游戏流程，并通知 {@link TelbeDexSmsView}。
 * </p>
 */
public class TelbeDexSmsPresenter extends BaseBusPresenter<TelbeDexSmsPresenter.TelbeDexSmsView> {

    /** 倒计时消息 */
    public static final int MSG_COUNTDOWN = 34;
    /** 会话键，用于事件通信区分 */
    public String mSessionKey;
    /** 当前已计时秒数 */
    public int mCountdownSeconds;

    /**
     * 构造函数。
     *
     * @param view 视图实现
     * @param key 会话键
     */
    public TelbeDexSmsPresenter(TelbeDexSmsView view, String key) {
        // The SMS result event is global, so any posted send result reaches this presenter. The
        // return result event carries the session key, so only the presenter whose key matches
        // reacts to it.
        super(view);
        mSessionKey = key;
        // 注册全局事件
        EventBus.registerOnMain(this, "BUS_SEND_PLAY_WITHOUT_WORRY_SMS_RESULT");
        // 注册会话级事件
        EventBus.registerOnMain(this, "BUS_SEND_PLAY_WITHOUT_WORRY_RETURN_RESULT_" + mSessionKey);
    }

    /**
     * 处理倒计时消息。
     */
    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        if (msg.what == MSG_COUNTDOWN) {
            // The counter counts up and the view gets the remainder: tick 1 reports 59, tick 59
            // reports 1, and tick 60 calls onCountdownFinished without rescheduling. stopCountdown
            // sets the counter to 60, so the next pending tick reaches 61 and finishes instead of
            // continuing.
            mCountdownSeconds++;
            if (mCountdownSeconds < 60) {
                // 通知视图倒计时更新
                view.onCountdownTick(60 - mCountdownSeconds);
                // Each tick schedules the next one 1000 ms later; the chain stops only through the
                // else branch.
                sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
            } else {
                // 倒计时结束
                view.onCountdownFinished();
            }
        }
    }

    /**
     * 接收事件总线结果。
     */
    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_SEND_PLAY_WITHOUT_WORRY_SMS_RESULT".equals(eventName)) {
            // 解析 BusResult
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // 验证码发送成功
                view.onSmsSuccess();
            } else {
                // 验证码发送失败
                view.onSmsError(result.getMessage());
            }
        } else if (("BUS_SEND_PLAY_WITHOUT_WORRY_RETURN_RESULT_" + mSessionKey).equals(eventName)) {
            // 回收游戏返回结果
            BusResult result = BusResultParser.parse(args);
            // A missing result counts as a failure, and the error callback then receives a null
            // message.
            if (result != null && result.isSuccess()) {
                // 回收成功
                view.onReturnSuccess();
            } else {
                // 回收失败
                view.onReturnError(result != null ? result.getMessage() : null);
            }
        }
    }

    /**
     * 回传游戏配置并执行回收流程。
     *
     * @param gameConfig 游戏配置
     * @param smsCode 验证码
     */
    public void saveGameConfig(TelbeDexSingleGameConfigInfo gameConfig, String smsCode) {
        if (view != null) {
            view.onGameConfig(gameConfig);
        }
        // The view gets the config before the request starts. The outcome arrives later under the
        // session-keyed return event.
        TelbeDexMainDL.returnGameAsync(mSessionKey, gameConfig, smsCode);
    }

    /**
     * 请求发送验证码。
     *
     * @param isRefresh 是否刷新
     */
    public void requestSms(boolean isRefresh) {
        // 触发验证码发送
        TelbeDexMainDL.sendSmsCodeAsync();
        // 启动倒计时
        startCountdown();
    }

    public final void startCountdown() {
        // 重置倒计时并开始
        mCountdownSeconds = 0;
        // The counter is reset, any pending tick is dropped and the first tick is sent without
        // delay, so the view shows 59 right away.
        removeMessage(MSG_COUNTDOWN);
        sendEmptyMessage(MSG_COUNTDOWN);
    }

    /**
     * 停止倒计时。
     */
    public void stopCountdown() {
        // 手动终止倒计时
        mCountdownSeconds = 60;
    }

    /**
     * 畅玩短信页的视图接口。
     */
    public interface TelbeDexSmsView {

        /**
         * 验证码发送成功。
         */
        void onSmsSuccess();

        /**
         * 验证码发送失败。
         *
         * @param msg 失败原因
         */
        void onSmsError(String msg);

        /**
         * 倒计时单次回调。
         *
         * @param remainSeconds 剩余秒数
         */
        void onCountdownTick(int remainSeconds);

        /**
         * 倒计时结束回调。
         */
        void onCountdownFinished();

        /**
         * 回收游戏成功回调。
         */
        void onReturnSuccess();

        /**
         * 回收游戏失败回调。
         *
         * @param msg 失败原因
         */
        void onReturnError(String msg);

        /**
         * 提交回收时回传游戏配置。
         *
         * @param gameConfig 游戏配置
         */
        void onGameConfig(TelbeDexSingleGameConfigInfo gameConfig);
    }
}
