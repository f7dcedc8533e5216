/*
 * Pages through welfare coin records, 10 per page, through PagedRequest. It also listens for the
 * user-info-changed action so the view can refresh the balance. initBusActions adds that action to
 * the bus actions, and onReceive2 forwards it to the view after the base handling.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;

import java.util.ArrayList;

import app.list.PagedRequest;

/**
 * 福利币明细：按页取记录（10303），用户信息变化时让界面刷新余额。
 */
public class WelfareCoinRecordPresenter extends BaseListPresenter<WelfareCoinRecordPresenter.WelfareCoinRecordView, WelfareCoinRecordInfo> {

    public interface WelfareCoinRecordView extends ListView<WelfareCoinRecordInfo>, UserInfoChangedPresenter.UserInfoChangedView {
    }

    public WelfareCoinRecordPresenter(WelfareCoinRecordView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastId) {
        // The tree names no cmd for this list: 10303 (unused in ResultCodes) is the backend stand-in's choice.
        PagedRequest.requestBasic(eventName, pageIndex, lastId, 10303, 10, WelfareCoinRecordInfo.class, true);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        // The base class handles the broadcast first. Only the user info action is forwarded, and
        // only while a view is attached.
        super.onReceive2(context, intent);
        if (view != null && TextUtils.equals(intent.getAction(), SDKActions.USER_INFO_CHANGED)) {
            view.onUserInfoChanged();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        // Appends to the base actions rather than replacing them, so the base presenter keeps
        // receiving its own actions.
        super.initBusActions(actions);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }
}
