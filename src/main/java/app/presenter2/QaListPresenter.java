/*
 * Loads a paged list of questions and answers for one type and one user id, both fixed at
 * construction. The list refreshes on login, logout and a successful question submission, which
 * are the three actions added in initBusActions. doRequest sends both fields to PagedRequest.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import app.list.PagedRequest;

import java.util.ArrayList;

/**
 * 问答
 */
public class QaListPresenter extends BaseListPresenter<QaListPresenter.QaListView, QaInfo> {

    /**
     * Both fields are final, so a different type or user needs a new presenter.
     */
    public final int type;
    public final String heUserId;

    public QaListPresenter(QaListView qaListView, int type, String heUserId) {
        super(qaListView);
        this.type = type;
        this.heUserId = heUserId;
    }

    @Override
    public void initBusActions(ArrayList<String> busEventKeys) {
        super.initBusActions(busEventKeys);
        busEventKeys.add(SDKActions.LOGIN_SUCCESS);
        busEventKeys.add(SDKActions.LOGOUT_SUCCESS);
        busEventKeys.add(Actions.SUBMIT_QA_SUCCESS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // All three actions lead to the same full refresh; no item is patched in place.
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            refresh();
        } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            refresh();
        } else if (TextUtils.equals(Actions.SUBMIT_QA_SUCCESS, intent.getAction())) {
            refresh();
        }
    }

    @Override
    public void doRequest(String eventKey, int page, String token) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The type is boxed to Integer for the map, and heUserId is put in as is, even when null.
        params.put("type", Integer.valueOf(this.type));
        params.put("heuserid", this.heUserId);
        PagedRequest.requestWithParams(eventKey, page, token, 15105,
                10, QaInfo.class, false, params);
    }

    public interface QaListView extends BaseListPresenter.ListView<QaInfo> {
    }
}
