/*
 * Turns youth mode off with a password. switchYoungMode shows loading and calls
 * YoungModeLoader.turnOffYoungMode, and the outcome comes back through BUS_SWITCH_YOUNG_MODE,
 * registered in the constructor, to handleSwitchResult.
 */
package app.presenter2;

import com.brivivia.android.data.loader.YoungModeLoader;
import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

/**
 * desc   ：青少年模式 开关 的逻辑处理
 */
public class YoungModeSwitchPresenter extends BaseBackgroundPresenter<YoungModeSwitchPresenter.YoungModeSwitchView> {


    public YoungModeSwitchPresenter(YoungModeSwitchView youngModeSwitchView) {
        super(youngModeSwitchView);
        EventBus.registerOnMain(this, "BUS_SWITCH_YOUNG_MODE");
    }


    /**
     * 切换 青少年模式 关闭的网络请求
     *
     * @param password 密码
     */
    public void switchYoungMode(String password) {
        view.showLoading();
        // Only switching off is requested here; the call returns at once and the result arrives
        // later on the bus.
        YoungModeLoader.turnOffYoungMode(password);
    }


    /**
     * 处理 青少年模式 的开关结果
     */
    public final void handleSwitchResult(Object[] params) {
        BusResult busResult = BusResultParser.parse(params);
        if (busResult.isSuccess()) {
            view.onSwitchSuccess();
        } else {
            // On failure the message goes to subscribeBus first, then onSwitchFailed is called; a
            // success passes no message to the view.
            subscribeBus(busResult.getMessage());
            view.onSwitchFailed();
        }
    }


    @Override
    public void onBusCall(String eventKey, Object... params) {
        super.onBusCall(eventKey, params);

        if ("BUS_SWITCH_YOUNG_MODE".equals(eventKey)) {
            handleSwitchResult(params);
        }
    }

    /**
     * 青少年模式 开关 的View
     */
    public interface YoungModeSwitchView {
        void onSwitchSuccess();
        void showLoading();
        void onSwitchFailed();
    }
}
