/*
 * Serves two data paths for a game class screen. The paged AppInfo list goes through doRequest,
 * which sends the current timeType and classId as parameters, so the setters take effect on the
 * next page request. The class header goes through refreshFirstPage, which shows loading and asks
 * WeldaDexClassLoader to deliver a result on NEW_GAME_CLASS_LIST_ACTION. The constructor registers
 * that action on the main thread, and onBusCall routes success to showClassList and failure to
 * showError.
 */
package app.home2;

import android.util.ArrayMap;

import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import app.weldadex.WeldaDexClassLoader;
import app.list.PagedRequest;
import app.util.EventBus;

public class GameClassListPresenter extends BaseListPresenter<GameClassListPresenter.View2, AppInfo> {

    public static final String NEW_GAME_CLASS_LIST_ACTION = "BUS_GET_NEW_GAME_CLASS_LIST";

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NEW = 2;


    /**
     * Starts at TYPE_DEFAULT, and TYPE_HOT and TYPE_NEW are the other named values, though
     * setTimeType accepts any int.
     */
    public int timeType = TYPE_DEFAULT;
    public String classId = "";

    public GameClassListPresenter(View2 view) {
        super(view);
        EventBus.registerOnMain(this, NEW_GAME_CLASS_LIST_ACTION);
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);

        if (NEW_GAME_CLASS_LIST_ACTION.equals(action)) {

            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // 数据查询成功
                if (view != null) {
                    // A successful result must carry a WeldaDexClassInfo, or this cast throws.
                    view.showClassList((WeldaDexClassInfo) busResult.getData());
                }
            } else {
                // 数据查询失败
                if (view != null) {
                    view.showError(busResult.getErrorMessage());
                }
            }
        }
    }

    @Override
    public void doRequest(String action, int pageNo, String lastId) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("timetype", timeType);
        paramsMap.put("type", 0);
        // The current classId is sent as is, including when it is still the initial empty string.
        paramsMap.put("classid", classId);
        PagedRequest.requestWithParams(action, pageNo, lastId, 10255, 10, AppInfo.class, false, paramsMap);
    }

    public void refreshFirstPage() {
        if (view != null) {
            view.showLoading();
        }
        WeldaDexClassLoader.showMessageAsync(NEW_GAME_CLASS_LIST_ACTION, 1);
    }


    /**
     * ------- set方法-----
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public interface View2 extends BaseListPresenter.ListView<AppInfo> {

        void showError(String message);

        void showLoading();

        void showClassList(WeldaDexClassInfo weldaDexClassInfo);

    }
}
