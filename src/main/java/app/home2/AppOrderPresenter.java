/*
 * Drives a paged AppInfo list like the plain list presenter and also reacts to order or cancel
 * broadcasts. initBusActions adds APP_ORDER_OR_CANCEL to the base class's action list. onReceive2
 * then turns each such intent into onOrderPlaced or onOrderCancelled on a live view.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

import app.log.Logger2;
import app.list.PagedRequest;

public class AppOrderPresenter extends BaseListPresenter<AppOrderPresenter.View2, AppInfo> {

    public AppOrderPresenter(View2 view) {
        super(view);
    }

    @Override
    public void doRequest(String action, int pageNo, String lastId) {
        PagedRequest.requestBasic(action, pageNo, lastId, 10102, 10, AppInfo.class, false);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(Actions.APP_ORDER_OR_CANCEL, intent.getAction())) {
            if (SdkUtils.isAlive(view)) {
                String appId = intent.getStringExtra("appId");
                // A missing warmUpState extra reads as 0, so it is handled as a cancellation. Any
                // value other than 0 or 1 reaches no view callback and is only logged.
                final int waltUpState = intent.getIntExtra("warmUpState", 0);
                if (waltUpState == 0) { //取消订阅
                    if (view != null) {
                        view.onOrderCancelled(appId);
                    }
                } else if (waltUpState == 1) { // 已订阅
                    if (view != null) {
                        view.onOrderPlaced(appId);
                    }
                }
                // The id and state are joined with no separator, e.g. appId "a7" with state 1 logs
                // "a71".
                Logger2.logMessage(appId + "" + waltUpState);
            }

        }
    }

    @Override
    public void initBusActions(ArrayList busActions) {
        super.initBusActions(busActions);
        busActions.add(Actions.APP_ORDER_OR_CANCEL);
    }

    public interface View2 extends ListView<AppInfo> {

        void onOrderPlaced(String appId);

        void onOrderCancelled(String appId);
    }
}
