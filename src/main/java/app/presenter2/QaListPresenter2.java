/*
 * Presents a paged list of questions for a keyword and turns list load and refresh bus events into
 * an onQaSelected call on the view. Pages of 10 come from GameDetailQaLoader using the keyword
 * current at request time, and a login success or a submitted question refreshes the list.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.data.loader.GameDetailQaLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;

public class QaListPresenter2 extends BaseListPresenter<QaListPresenter2.QaListView, QaInfo> {

    /**
     * Public, and read on each request.
     */
    public String keyword;

    public interface QaListView extends BaseListPresenter.ListView<QaInfo> {
        void onQaSelected(AppInfo appInfo, String qaId, int sort, int actionSort);
    }

    public QaListPresenter2(QaListView qaListView, String keyword) {
        super(qaListView);
        this.keyword = keyword;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String a = intent.getAction();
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
            // Each index is read independently. Index 1 must be an AppInfo and index 2 a String,
            // or the method returns without notifying the view; args[0] is never read.
            AppInfo appInfo = null;
            if (null != args && args.length > 1) {
                Object param = args[1];
                if (param instanceof AppInfo) {
                    appInfo = (AppInfo) param;
                }
            }
            if (null == appInfo) {
                return;
            }
            String qaId = null;
            if (null != args && args.length > 2) {
                Object param = args[2];
                if (param instanceof String) {
                    qaId = (String) param;
                }
            }
            if (null == qaId) {
                return;
            }
            // Missing or non-Integer entries at indexes 3 and 4 default to 0; for example {x, app,
            // "q"} yields onQaSelected(app, "q", 0, 0), and {x, app, "q", 2} yields sort 2 and
            // actionSort 0.
            int sort = 0;
            if (null != args && args.length > 3) {
                Object param = args[3];
                if (param instanceof Integer) {
                    sort = (int) param;
                }
            }
            int actionSort = 0;
            if (null != args && args.length > 4) {
                Object param = args[4];
                if (param instanceof Integer) {
                    actionSort = (int) param;
                }
            }
            view.onQaSelected(appInfo, qaId, sort, actionSort);
        }
    }

    @Override
    public void doRequest(String event, int pageIndex, String pageKey) {
        GameDetailQaLoader.loadQaDetail(event, keyword, pageIndex, pageKey, 10);
    }

    /**
     * Takes effect on the next doRequest; the list is not reloaded here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
