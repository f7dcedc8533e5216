/*
 * Drives a game page for one session from two bus events whose names end in the session key.
 * Config results go to one of four view methods by status, or to an error view. A successful
 * return result is turned into a status-2 config locally and shown. A fresh config load then
 * follows through the same loader as loadConfig, and its answer arrives again as the config event.
 */
package app.welfare.page;

import app.base.BaseBusPresenter;
import app.playconfig.TelbeDexConfigLoader;
import app.util.EventBus;

import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 畅玩游戏 Presenter。
 * <p>
 * 监听单款游戏配置与回收结果，并在回收成功后刷新配置。
 * </p>
 */
public class TelbeDexGamePresenter extends BaseBusPresenter<TelbeDexGamePresenter.TelbeDexGameView> {

    /** 当前会话的隔离 key（用于区分事件） */
    public String sessionKey;

    /**
     * 构造函数。
     *
     * @param view 畅玩游戏页面的视图实现
     * @param key  会话隔离的标识
     */
    public TelbeDexGamePresenter(TelbeDexGameView view, String key) {
        super(view);
        // The key must be set before the registrations below. onBusCall rebuilds the same names
        // from this field, so changing it later stops events from matching.
        this.sessionKey = key;
        // 注册配置加载事件
        EventBus.registerOnMain(this, "GET_PLAY_WITHOUT_WORRY_SINGLE_GAME_CONFIG_" + sessionKey);
        // 注册回收结果事件
        EventBus.registerOnMain(this, "BUS_SEND_PLAY_WITHOUT_WORRY_RETURN_RESULT_" + sessionKey);
    }

    /**
     * 接收事件总线数据。
     */
    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // 处理配置加载结果
        if (("GET_PLAY_WITHOUT_WORRY_SINGLE_GAME_CONFIG_" + sessionKey).equals(eventName)) {
            // 获取最新的单款游戏配置
            BusResult result = BusResultParser.parse(args);
            // A null result, a failure or null data all end in showConfigError.
            if (result != null && result.isSuccess() && result.getData() != null) {
                // The data must be this config type; any other type throws ClassCastException
                // here.
                TelbeDexSingleGameConfigInfo gameConfigInfo = (TelbeDexSingleGameConfigInfo) result.getData();
                int status = gameConfigInfo.getStatus();
                // 根据状态切换游戏展示
                if (view != null) {
                    // A status outside 0 to 3 calls no view method, so the page keeps what it last
                    // showed.
                    if (status == 0) {
                        view.showDirectGame(gameConfigInfo);
                    } else if (status == 1) {
                        view.showGiftGame(gameConfigInfo);
                    } else if (status == 2) {
                        view.showCodeGame(gameConfigInfo);
                    } else if (status == 3) {
                        view.showTaskGame(gameConfigInfo);
                    }
                }
            } else {
                // 加载异常时提示
                if (view != null) {
                    view.showConfigError();
                }
            }
        } else if (("BUS_SEND_PLAY_WITHOUT_WORRY_RETURN_RESULT_" + sessionKey).equals(eventName)) {
            // 监听回收结果
            BusResult result = BusResultParser.parse(args);
            // A failed or empty return result is ignored here: there is no view call and no
            // reload.
            if (result != null && result.isSuccess() && result.getData() != null) {
                TelbeDexSingleGameConfigInfo gameConfigInfo = (TelbeDexSingleGameConfigInfo) result.getData();
                // 记录当前时间并将状态置为 2
                gameConfigInfo.setRefundableSuccessTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // The received config is changed in place. The current local time is stamped as
                // the success time and the status is set to 2, so showCodeGame gets it without
                // waiting for the reload.
                gameConfigInfo.setStatus(2);
                if (view != null) {
                    view.showCodeGame(gameConfigInfo);
                }
                // 完成回收并刷新配置
                finishReturn();
            }
        }
    }

    /**
     * 请求单款游戏配置，结果经本会话的配置事件返回。
     */
    public void loadConfig() {
        TelbeDexConfigLoader.loadSingleGameConfigAsync(sessionKey);
    }

    /**
     * 结束回收流程并刷新单款游戏配置。
     */
    public void finishReturn() {
        // Also called from onBusCall after a successful return. The reload's config event may then
        // replace the locally built status-2 view with the status the loader returns.
        if (view != null) {
            view.onReturnDone();
        }
        // 回收结束后重新获取单款游戏配置
        TelbeDexConfigLoader.loadSingleGameConfigAsync(sessionKey);
    }

    /**
     * 畅玩游戏视图接口。
     */
    public interface TelbeDexGameView {
        /**
         * 状态 0 时展示。
         *
         * @param config 游戏配置
         */
        void showDirectGame(TelbeDexSingleGameConfigInfo config);

        /**
         * 状态 1 时展示。
         *
         * @param config 游戏配置
         */
        void showGiftGame(TelbeDexSingleGameConfigInfo config);

        /**
         * 状态 2 时展示。
         *
         * @param config 游戏配置
         */
        void showCodeGame(TelbeDexSingleGameConfigInfo config);

        /**
         * 状态 3 时展示。
         *
         * @param config 游戏配置
         */
        void showTaskGame(TelbeDexSingleGameConfigInfo config);

        /**
         * 回收完成回调。
         */
        void onReturnDone();

        /**
         * 展示配置异常提示。
         */
        void showConfigError();
    }
}
