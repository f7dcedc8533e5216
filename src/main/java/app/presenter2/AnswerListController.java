/*
 * Presents a paged list of answers for a keyword and sort type, and turns list load and refresh
 * bus events into one onAnswerAction call on the view. doRequest fetches pages of 10 through
 * GameDetailQaLoader using the current keyword and sortType, so setKeyword and setSortType only
 * affect the next request. A login success or a submitted question triggers refresh() through
 * onReceive2.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.data.loader.GameDetailQaLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;

public class AnswerListController extends BaseListPresenter<AnswerListController.AnswerListener, AnswerInfo> {

    /**
     * Read on every doRequest; it is public, so it can be changed directly as well as through
     * setKeyword.
     */
    public String keyword;
    public String sortType;

    public interface AnswerListener extends BaseListPresenter.ListView<AnswerInfo> {
        void onAnswerAction(AppInfo info,QaInfo qaInfo, String answerID, int sort);
    }

    public AnswerListController(AnswerListener answerListener, String keyword, String sortType) {
        super(answerListener);
        this.keyword = keyword;
        this.sortType = sortType;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String a = intent.getAction();
        // Only these two actions, the same ones listed in initBusActions, cause a reload; any
        // other action does nothing here beyond the super call.
        if (TextUtils.equals(a, SDKActions.LOGIN_SUCCESS)
                || TextUtils.equals(a, Actions.SUBMIT_QA_SUCCESS)) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(Actions.SUBMIT_QA_SUCCESS);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            // A null args array stops here, before onAnswerAction; args[0] is never read.
            if (null == args) {
                return;
            }
            // a missing trailing argument leaves the previous one in place
            Object param = null;
            if (args.length > 1) {
                param = args[1];
            }
            AppInfo appInfo = null;
            if (param instanceof AppInfo) {
                appInfo = (AppInfo) param;
            }
            // Without an AppInfo at index 1 the view is not notified at all, whereas the later
            // fields fall back to null, an empty string and 0.
            if (null == appInfo) {
                return;
            }
            if (args.length > 2) {
                param = args[2];
            }
            QaInfo qaInfo = null;
            if (param instanceof QaInfo) {
                qaInfo = (QaInfo) param;
            }
            // Example: args of length 3 holding {x, app, qa} gives qaInfo = qa; param still holds
            // qa for the String and Integer tests, so answerId stays "" and sort stays 0.
            if (args.length > 3) {
                param = args[3];
            }
            String answerId = "";
            if (param instanceof String) {
                answerId = (String) param;
            }
            if (args.length > 4) {
                param = args[4];
            }
            int sort = 0;
            if (param instanceof Integer) {
                sort = (int) param;
            }
            view.onAnswerAction(appInfo, qaInfo, answerId, sort);
        }
    }

    @Override
    public void doRequest(String event, int pageIndex, String pageKey) {
        GameDetailQaLoader.loadAnswerDetail(event, keyword, sortType, pageIndex, pageKey, 10);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
