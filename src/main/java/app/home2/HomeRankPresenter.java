/*
 * Loads the home game rank screen in two steps: first the rank classes, then each class's app
 * list. loadRankClasses and loadRankApps only start loader work. Results come back on bus actions
 * registered in the constructor, and onBusCall hands them to the view. A third action,
 * NOTIFY_RANK_CLASS_POS, lets other code select a class position on the view.
 */
package app.home2;

import java.util.List;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.android.ui2.home.loader.HomeGameRankSDL;
import com.brivivia.sdk.common.entity.AppInfo;
import app.util.EventBus;

public class HomeRankPresenter extends BaseBackgroundPresenter<HomeRankPresenter.View2> {

    public static final String CHANGE_TAB_BY_CLASS_ID = "BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID";
    public static final String NOTIFY_RANK_CLASS_POS = "BUS_NOTIFY_RANK_CLASS_POS";


    /**
     * These fields are static, so their values are shared by every instance and outlive any one
     * screen. -1 and the empty string are the starting values.
     */
    public static int classPos = -1;
    public static int tabPos = -1;
    public static String classId = "";

    public interface View2 {

        void showClassError(String errorMessage);

        void showRankClasses(List<HomeRankClassBean> t);

        void showAppListError(String errorMessage, int tagType, int id);

        void showAppList(List<AppInfo> t, int position, int tagType);

        void selectClassPos(int pos);
    }

    public HomeRankPresenter(View2 view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_LOAD_HOME_GAME_RANK_CLASS");
        EventBus.registerOnMain(this, "BUS_LOAD_HOME_GAME_RANK_APP_LIST");
        EventBus.registerOnMain(this, NOTIFY_RANK_CLASS_POS);
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);

        if ("BUS_LOAD_HOME_GAME_RANK_CLASS".equals(action)) {

            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                List<HomeRankClassBean> response = (List<HomeRankClassBean>) busResult.getData();
                view.showRankClasses(response);
            } else {
                view.showClassError(busResult.getErrorMessage());
            }

        } else if ("BUS_LOAD_HOME_GAME_RANK_APP_LIST".equals(action)) {

            BusResult busResult = BusResultParser.parse(args);
            // The payload is read before the success check so that the error path can still pass
            // on the class id and type of the failed load.
            HomeGameRankSDL.HomeRankListInfo info = (HomeGameRankSDL.HomeRankListInfo) busResult.getData();
            if (busResult.isSuccess()) {
                view.showAppList(info.getAppInfoList(), info.getClassId(), info.getClassType());
            } else {
                view.showAppListError(busResult.getErrorMessage(), info.getClassId(), info.getClassType());
            }

        } else if (NOTIFY_RANK_CLASS_POS.equals(action)) {
            BusResult busResult = BusResultParser.parse(args);
            if (view != null) {
                // The payload is unboxed from Integer, so it must be a non-null Integer.
                view.selectClassPos((Integer) busResult.getData());
            }
        }
    }

    public void loadRankApps(int tagType, int position, String lastId) {
        // This only starts the load, and the view is updated later from onBusCall.
        HomeGameRankSDL.loadRankAppListAsync(tagType, position, lastId);
    }

    public void loadRankClasses() {
        HomeGameRankSDL.loadRankClassesAsync();
    }
}
