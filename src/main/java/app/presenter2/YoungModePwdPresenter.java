/*
 * Changes the youth-mode password. changePassword shows loading and starts an async loader call.
 * The result returns through BUS_CHANGE_YOUNG_MODE_PWD, registered in the constructor, to
 * handleChangePwdResult, which calls onSuccess or onFailed.
 */
package app.presenter2;

import com.brivivia.android.data.loader.YoungModeLoader;
import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

/**
 * desc   ：修改 青少年模式 密码 的逻辑处理
 */
public class YoungModePwdPresenter extends BaseBackgroundPresenter<YoungModePwdPresenter.YoungModePwdView> {

    public YoungModePwdPresenter(YoungModePwdView youngModePwdView) {
        super(youngModePwdView);
        EventBus.registerOnMain(this, "BUS_CHANGE_YOUNG_MODE_PWD");
    }


    /**
     * 修改 青少年模式 密码
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public void changePassword(String oldPwd, String newPwd) {
        view.showLoading();
        // Nothing is returned here; the view leaves its loading state only when the bus result
        // arrives.
        YoungModeLoader.changeYoungModePwdAsync(oldPwd, newPwd);
    }


    /**
     * 处理修改密码结果
     */
    public final void handleChangePwdResult(Object[] params) {
        BusResult busResult = BusResultParser.parse(params);
        if (busResult.isSuccess()) {
            view.onSuccess();
        } else {
            // The failure message goes to subscribeBus before the view is told; a success carries
            // no message to the view.
            subscribeBus(busResult.getMessage());
            view.onFailed();
        }
    }


    @Override
    public void onBusCall(String eventKey, Object... params) {
        super.onBusCall(eventKey, params);
        if ("BUS_CHANGE_YOUNG_MODE_PWD".equals(eventKey)) {
            handleChangePwdResult(params);
        }
    }


    /**
     * 修改 青少年模式 密码 的View
     */
    public interface YoungModePwdView {
        void onSuccess();
        void showLoading();
        void onFailed();
    }

}
