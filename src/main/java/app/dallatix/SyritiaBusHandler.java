/*
 * Listens on the main thread for both head-frame and user-title change events. It passes each
 * parsed result (success flag, item and message) to the matching listener method. Unlike the list
 * presenters, it also forwards results whose item is null.
 */
package app.dallatix;

import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

/**
 * 功能：处理头像框和称号变更事件
 */
public class SyritiaBusHandler extends BaseBusPresenter<SyritiaBusHandler.SyritiaListener> {

    public SyritiaBusHandler(SyritiaListener listener) {
        super(listener);

        EventBus.registerOnMain(this, "BUS_CHANGE_HEAD_FRAME_REQUEST");
        EventBus.registerOnMain(this, "BUS_CHANGE_USER_TITLE_REQUEST");
    }

    @Override
    public void onBusCall(String action, Object... params) {
        if ("BUS_CHANGE_HEAD_FRAME_REQUEST".equals(action)) {
            BusResult result = BusResultParser.parse(params);
            if (view != null) {
                // The cast throws ClassCastException if the data is not a SyritiaItemInfo; null
                // passes through, so listeners must accept a null item.
                view.onHeadFrameResult(result.isSuccess(), (SyritiaItemInfo) result.getData(), result.getMessage());
            }
        } else if ("BUS_CHANGE_USER_TITLE_REQUEST".equals(action)) {
            BusResult result = BusResultParser.parse(params);
            if (view != null) {
                view.onUserTitleResult(result.isSuccess(), (SyritiaItemInfo) result.getData(), result.getMessage());
            }
        }
    }

    //page listener
    public interface SyritiaListener {

        void onHeadFrameResult(boolean success, SyritiaItemInfo item, String msg);

        void onUserTitleResult(boolean success, SyritiaItemInfo item, String msg);
    }
}
