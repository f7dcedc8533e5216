/*
 * Presenter that pages AppInfo items for one tab and reports game-role picks to its view.
 * doRequest sends the tab type through PagedRequest with fixed arguments. onReceive2 listens for
 * SELECT_GAME_ROLE_DONE, which initBusActions registers, and passes the app and role parcelables
 * straight to GameRoleListener.onRoleSelected.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.android.common.core.Actions;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;

import app.list.PagedRequest;

public class GameRoleList extends BaseListPresenter<GameRoleList.GameRoleListener, AppInfo> {

    /**
     * Sent as the "type" parameter on every page request, so two instances with different tabType
     * values load separate lists.
     */
    public int tabType;

    public GameRoleList(GameRoleListener view, int tabType) {
        super(view);
        this.tabType = tabType;
    }

    @Override
    public void doRequest(String action, int pageIndex, String dataId) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // The "dataid" entry is always empty; the paging cursor travels in the separate dataId
        // argument instead.
        paramsMap.put("dataid", "");
        paramsMap.put("type", tabType);
        PagedRequest.requestWithParams(action, pageIndex, dataId, 12104,
                10, AppInfo.class, false, paramsMap);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {

        String action = intent.getAction();

        if (TextUtils.equals(Actions.SELECT_GAME_ROLE_DONE, action)) {
            AppInfo appInfo = intent.getParcelableExtra("appInfo");
            AccountRoleInfo roleInfo = intent.getParcelableExtra("roleInfo");
            view.onRoleSelected(appInfo, roleInfo);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        actions.add(Actions.SELECT_GAME_ROLE_DONE);
    }

    public interface GameRoleListener extends BaseListPresenter.ListView<AppInfo> {
        void onRoleSelected(AppInfo appInfo, AccountRoleInfo roleInfo);
    }
}
