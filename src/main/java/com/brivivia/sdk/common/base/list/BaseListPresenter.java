/*
 * Drives paged list requests through an event bus. loadMore and refresh both go through
 * startRequest, which checks the loading flag and then calls the subclass's doRequest. Results
 * return in onBusCall under one of two event names built for each instance. onBusCall picks
 * refresh or load handling by which name arrived, treats a first argument that is not a PageResult
 * as a failure, stores the next cursor and reports to the view. loading is cleared only in
 * onBusCall, so every doRequest needs a matching bus call before another request can start.
 */
package com.brivivia.sdk.common.base.list;

import android.text.TextUtils;

import app.base.BaseBusPresenter;

import app.util.EventBus;

import com.brivivia.sdk.common.entity.PageResult;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseListPresenter<V extends BaseListPresenter.ListView<M>, M>
        extends BaseBusPresenter<V> {

    /**
     * Index of the request last started; a load failure reports this value to the view.
     */
    public int pageIndex = 0;
    /**
     * Cursor for the next load-more. Each successful result replaces it with its lastId, from a
     * refresh as well as from a load.
     */
    public String nextPageToken = "0";
    public boolean loading;

    public final String loadEventName;
    public final String refreshEventName;

    /**
     * Shared by every subclass, so unnamed instances get distinct suffixes.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);

    public BaseListPresenter(V view) {
        this(view, null);
    }

    public BaseListPresenter(V view, String name) {
        super(view);
        // A null or empty name gets a generated one. Example: if this is the third unnamed
        // instance created, of class FeedPresenter, the name is FeedPresenter_3, and the events
        // are TARGET_BASE_LIST_LOAD_FeedPresenter_3 and TARGET_BASE_LIST_REFRESH_FeedPresenter_3.
        if (TextUtils.isEmpty(name)) {
            name = this.getClass().getSimpleName()
                    + "_" + instanceCounter.incrementAndGet();
        }
        loadEventName = "TARGET_BASE_LIST_LOAD_" + name;
        refreshEventName = "TARGET_BASE_LIST_REFRESH_" + name;
        EventBus.registerOnMain(this, loadEventName);
        EventBus.registerOnMain(this, refreshEventName);
    }

    /**
     * 实际触发请求
     *
     * @param eventName
     * @param pageIndex
     * @param lastPageToken
     */
    public abstract void doRequest(String eventName, int pageIndex, String lastPageToken);

    @Override
    public void onBusCall(String action, Object... args) {
        ListView listView = view;
        // With no view the result is dropped, but loading is still cleared so later requests are
        // not blocked.
        if (listView == null) {
            loading = false;
            return;
        }
        Object pageData = null;
        if (args != null && args.length > 0) {
            pageData = args[0];
        }

        // No arguments, a null first argument or any first argument that is not a PageResult all
        // count as a failure.
        if (!(pageData instanceof PageResult)) {
            if (refreshEventName.equals(action)) {
                listView.onRefreshFailed();
            } else if (loadEventName.equals(action)) {
                // Uses the pageIndex stored by startRequest, not a value carried by the event.
                listView.onLoadFailed2(pageIndex);
            }
        } else {
            PageResult<M> result = (PageResult<M>) pageData;
            nextPageToken = result.getLastId();
            // A hasNext value of 0 means this is the last page.
            boolean lastPage = result.getHasNext() == 0;
            if (refreshEventName.equals(action)) {
                listView.onRefreshSuccess(result, lastPage);
            } else if (loadEventName.equals(action)) {
                listView.onLoadSuccess(result, lastPage);
            }
        }
        // Also reached for an action that matches neither event name.
        loading = false;
    }

    public final void startRequest(String eventName, int pageIndex, String lastPageToken, boolean refresh) {
        // A request made while another is loading is dropped. The view gets the refresh flag
        // through setRefreshing2.
        if (loading) {
            ListView listView = view;
            if (listView != null) {
                listView.setRefreshing2(refresh);
            }
            return;
        }
        loading = true;
        this.pageIndex = pageIndex;
        if (!refresh) {
            // Only a first-page load-more shows the loading view; a refresh never does.
            if (pageIndex == 1) {
                ListView listView = view;
                if (listView != null) {
                    listView.onLoadStart();
                }
            }
        }
        doRequest(eventName, pageIndex, lastPageToken);
    }

    /**
     * 加载更多
     *
     * @param pageIndex
     */
    public void loadMore(int pageIndex) {
        startRequest(loadEventName, pageIndex, nextPageToken, false);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // A refresh always restarts at page 1 with cursor "0". nextPageToken itself changes only
        // when the refresh result arrives.
        startRequest(refreshEventName, 1, "0", true);
    }

    public interface ListView<M> {

        void setRefreshing2(boolean refreshing);

        void onRefreshFailed();

        void onLoadFailed2(int page);

        void onLoadSuccess(PageResult<M> pageResult, boolean lastPage);

        void onRefreshSuccess(PageResult<M> pageResult, boolean lastPage);

        void onLoadStart();

    }

}
