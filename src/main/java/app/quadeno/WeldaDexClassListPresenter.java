/*
 * Loads a paged list of AppInfo items filtered by up to three class ids, and passes event-bus and
 * broadcast results on to its view. The three id fields are set through the setters and read by
 * doRequest each time a page is requested, so a changed filter only applies to later requests. Bus
 * actions registered with registerOnMain in the constructor are dispatched in onBusCall, which
 * checks for a null view before forwarding class info, all-class info, errors and promotion state.
 * Login and logout actions are added in initBusActions, and onReceive2 forwards those intents to
 * the view.
 */
package app.quadeno;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.weldadex.WeldaDexClassLoader;
import app.list.PagedRequest;
import app.log.Logger2;
import app.util.EventBus;

import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;

/**
 * 游戏大厅分类列表 Presenter
 *
 */
public class WeldaDexClassListPresenter extends BaseListPresenter<WeldaDexClassListPresenter.WeldaDexClassListView, AppInfo> {


    //第一个分类id
    public String firstClassId = "";
    //第二个分类id
    public String secondClassId = "";
    //第三个分类id
    public String thirdClassId = "";

    /**
     * ACTION_GET_HOME_HUB_GAME_CLASS_LIST and both ALL_CLASS_INFO actions are registered in the
     * constructor and matched by exact string in onBusCall.
     */
    public static final String ACTION_GET_HOME_HUB_GAME_CLASS_LIST = "BUS_GET_HOME_HUB_GAME_CLASS_LIST";
    public static final String ACTION_NOTIFY_GAME_HUB_CLASS_POS = "BUS_NOTIFY_GAME_HUB_CLASS_POS";
    public static final String ACTION_NOTIFY_GAME_HUB_ALL_CLASS_INFO = "BUS_NOTIFY_GAME_HUB_ALL_CLASS_INFO";
    public static final String ACTION_NOTIFY_GAME_HUB_ALL_CLASS_INFO_NO_REPORT = "BUS_NOTIFY_GAME_HUB_ALL_CLASS_INFO_NO_REPORT";




    /**
     * Registers four bus actions, including the literal promotion action, and onBusCall has a
     * branch for each of them.
     */
    public WeldaDexClassListPresenter(WeldaDexClassListPresenter.WeldaDexClassListView view) {
        super(view);
        EventBus.registerOnMain(this, ACTION_GET_HOME_HUB_GAME_CLASS_LIST);
        EventBus.registerOnMain(this, ACTION_NOTIFY_GAME_HUB_ALL_CLASS_INFO);
        EventBus.registerOnMain(this, ACTION_NOTIFY_GAME_HUB_ALL_CLASS_INFO_NO_REPORT);

        //注册促销配置事件
        EventBus.registerOnMain(this, "BUS_GET_PROMOTION_CONFIG");
    }

    /**
     * 接收广播通知
     */
    @Override
    public void onReceive2(Context context, Intent intent) {
        // The super call runs before the login and logout checks, so base handling happens before
        // the view is told.
        super.onReceive2(context, intent);

        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            //登录成功
            view.onLoginSuccess();
        } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            //登出成功
            view.onLogoutSuccess();
        }
    }

    /**
     * Each branch parses args into a BusResult and acts only on success. Only the class-list
     * action reports a failure, through showError, while the other actions drop failed results
     * silently.
     */
    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if (ACTION_GET_HOME_HUB_GAME_CLASS_LIST.equals(action)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                if (view != null) {
                    view.showClassInfo((WeldaDexClassInfo) result.getData());
                }
            } else {
                if (view != null) {
                    view.showError(result.getMessage());
                }
            }
        } else if (ACTION_NOTIFY_GAME_HUB_ALL_CLASS_INFO.equals(action)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                WeldaDexClassLoader.ClassInfoResponse response = (WeldaDexClassLoader.ClassInfoResponse) result.getData();
                // A successful result whose data is null is dropped instead of being passed to the
                // view.
                if (view != null && response != null) {
                    // The final true lets the view report. The NO_REPORT branch below matches this
                    // one except that it passes false.
                    view.showAllClassInfo(response.getAllClassInfo(), response.getTraitClassInfo(), response.getOtherClassInfo(), true);
                }
            }
        } else if (ACTION_NOTIFY_GAME_HUB_ALL_CLASS_INFO_NO_REPORT.equals(action)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                WeldaDexClassLoader.ClassInfoResponse response = (WeldaDexClassLoader.ClassInfoResponse) result.getData();
                if (view != null && response != null) {
                    view.showAllClassInfo(response.getAllClassInfo(), response.getTraitClassInfo(), response.getOtherClassInfo(), false);
                }
            }

        }else if("BUS_GET_PROMOTION_CONFIG".equals(action)){
            BusResult result = BusResultParser.parse(args);
            if(result != null && result.isSuccess()){
                // The promotion is shown only when the result data equals the current user's uid,
                // so a config result for any other uid is ignored.
                if (UserSession.getUserUid().equals(result.getData())){
                    if (view!=null){
                        view.showPromotionConfig();
                    }
                }
            }
        }
    }

    /**
     * Appends login and logout after the base actions; these are the two actions onReceive2 checks
     * for.
     */
    @Override
    public void initBusActions(ArrayList<String> actionList) {
        super.initBusActions(actionList);

        //注册广播Action
        actionList.add(SDKActions.LOGIN_SUCCESS);
        actionList.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();

        // Joins the non-empty ids in order with commas and leaves no stray separators. For
        // example, first "a", second empty and third "c" gives "a,c", and three empty ids give an
        // empty string.
        String classId = "";
        if (!TextUtils.isEmpty(firstClassId)) {
            classId += firstClassId;
        }
        if (!TextUtils.isEmpty(secondClassId)) {
            if (!TextUtils.isEmpty(classId)) {
                classId += ",";
            }
            classId += secondClassId;
        }
        if (!TextUtils.isEmpty(thirdClassId)) {
            if (!TextUtils.isEmpty(classId)) {
                classId += ",";
            }
            classId += thirdClassId;
        }

        // The joined ids go under the key classid2 even when the string is empty.
        arrayMap.put("classid2", classId);

        Logger2.logDebug("HomeWeldaDexNewPresenter", "loadData: classid2 = " + classId);
        // Paging values from the caller pass straight through, with fixed numeric arguments,
        // AppInfo as the item type, and the filter map as the only other per-call input.
        PagedRequest.requestWithLists(eventName, pageIndex, lastPageToken, 10215, 10, AppInfo.class, false, arrayMap, null, null);
    }

    /**
     * Clears the view's class list first, then passes the class-list action name to
     * WeldaDexClassLoader.showMessage.
     */
    public void cancelRequest() {
        if (view != null) {
            view.clearClassList();
        }
        WeldaDexClassLoader.showMessage(ACTION_GET_HOME_HUB_GAME_CLASS_LIST);
    }

    /**
     * Setters only store the id and trigger no reload, so the new filter takes effect on the next
     * doRequest.
     */
    public void setFirstClassId(String filterId) {
        firstClassId = filterId;
    }

    public void setThirdClassId(String filterId) {
        thirdClassId = filterId;
    }

    public void setSecondClassId(String filterId) {
        secondClassId = filterId;
    }

    /**
     * Callbacks that the presenter invokes from its bus and broadcast handlers, in addition to the
     * base list callbacks for AppInfo pages.
     */
    public interface WeldaDexClassListView extends BaseListPresenter.ListView<AppInfo> {
        void showClassInfo(WeldaDexClassInfo classInfo);
        void clearClassList();
        void showError(String message);
        void onLoginSuccess();
        void onLogoutSuccess();
        /**
         * isShouldReport is true for the reporting all-class action and false for the no-report
         * one.
         */
        void showAllClassInfo(HomeGameClassBean allClassInfo, HomeGameClassBean traitClassInfo,
                              HomeGameClassBean otherClassInfo, boolean isShouldReport);
        void showPromotionConfig();
    }
}
