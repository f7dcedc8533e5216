/*
 * Loads the comment-message list ten items per page and reloads it from the start whenever the
 * user logs in or out, so the list follows the current account.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.list.PagedRequest;

import com.brivivia.android.common.entity.CommentMsgInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class CommentMsgListPresenter extends BaseListPresenter<BaseListPresenter.ListView<CommentMsgInfo>, CommentMsgInfo> {

    @Override
    public void doRequest(final String loadEventName, final int pageIndex, final String refreshEvent) {
        // Uses request type 10911 with a page size of 10, and parses the result rows as
        // CommentMsgInfo.
        PagedRequest.requestBasic(loadEventName, pageIndex, refreshEvent,
                10911, 10, CommentMsgInfo.class, false);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        // Both login and logout call refresh(), which reloads the list from its first page.
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, action) || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, action)) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // These two actions match the ones onReceive2 checks.
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    public CommentMsgListPresenter(ListView<CommentMsgInfo> view) {
        super(view);
    }
}
