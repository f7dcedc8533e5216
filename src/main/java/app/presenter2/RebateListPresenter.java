/*
 * Provides paged rebate records. doRequest asks PagedRequest for pages of 10 RebateRecordInfo,
 * passing 703 and true. A successful rebate-application broadcast triggers refresh, so the list
 * reloads after a new application.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.list.PagedRequest;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.RebateRecordInfo;

import java.util.ArrayList;

public class RebateListPresenter extends BaseListPresenter<RebateListPresenter.RebateListView, RebateRecordInfo> {

    public RebateListPresenter(RebateListView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int index, String tag) {
        PagedRequest.requestBasic(eventName, index, tag, 703, 10, RebateRecordInfo.class, true);
    }


    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Only APPLY_REBATE_SUCCESS, which is subscribed in initBusActions, calls refresh; other
        // actions reach only the superclass.
        if (TextUtils.equals(intent.getAction(), SDKActions.APPLY_REBATE_SUCCESS)) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.APPLY_REBATE_SUCCESS);
    }

    public interface RebateListView extends ListView<RebateRecordInfo> {

    }
}
