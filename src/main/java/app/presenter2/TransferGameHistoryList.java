/*
 * Pages through transfer game history for the current user. When nobody is logged in, doRequest
 * answers at once with PagedRequest.respondEmpty and makes no request. Otherwise it makes a basic
 * paged request with the fixed values 18102 and 20. The presenter listens for LOGIN_SUCCESS and
 * only tells a live view; it does not refresh the list itself.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.list.PagedRequest;
import com.brivivia.android.common.entity.TransferGameHistoryInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

public class TransferGameHistoryList extends BaseListPresenter<TransferGameHistoryList.TransferGameHistoryView, TransferGameHistoryInfo> {
    public TransferGameHistoryList(TransferGameHistoryView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            // A LOGIN_SUCCESS that arrives after the view is no longer alive is ignored.
            if (!SdkUtils.isAlive(view)) {
                return;
            }

            view.onLoginSuccess();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> list) {
        super.initBusActions(list);
        list.add(SDKActions.LOGIN_SUCCESS);
    }

    @Override
    public void doRequest(String eventName, int requestType, String requestUri) {
        if (!UserSession.isLoggedIn()) {
            // Answering on the same event name lets the list flow finish with an empty result
            // instead of waiting for one that never comes.
            PagedRequest.respondEmpty(eventName);
            return;
        }
        PagedRequest.requestBasic(eventName, requestType, requestUri, 18102,
                20, TransferGameHistoryInfo.class, false);
    }

    public interface TransferGameHistoryView extends ListView<TransferGameHistoryInfo> {
        void onLoginSuccess();
    }
}
