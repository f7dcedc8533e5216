/*
 * Runs paged list requests through two message queues. requestLoadMore and requestRefresh post a
 * request to the worker queue. handleWorkerMessage fetches the page synchronously through
 * PagedRequest and posts a success or failure message back, and handleMessage2 hands that result
 * to the view. The loading flag is shared by both sides: it is set when a request is posted and
 * cleared only when a success or failure message is handled, so only one request is in flight at a
 * time. cachedResult keeps the last raw page so the next load-more can continue from its lastId.
 */
package com.brivivia.sdk.common.base;

import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;

import app.net.PagedRequest;

import com.brivivia.sdk.common.entity.PageResult;

public abstract class BaseRequestPresenter<V extends BaseRequestPresenter.RequestView, M>
        extends BaseBackgroundPresenter<V> {

    /**
     * Result messages are handled by handleMessage2, while the 0x2xxx codes below are request
     * messages handled on the worker queue.
     */
    public static final int MSG_REFRESH_SUCCESS = 0x10001;
    public static final int MSG_REFRESH_FAILED = 0x10002;
    public static final int MSG_LOAD_SUCCESS = 0x1003;
    public static final int MSG_LOAD_FAILED = 0x1004;
    public static final int MSG_LOAD_START = 0x1005;
    public static final int MSG_REQUEST_LOAD = 0x2001;
    public static final int MSG_REQUEST_REFRESH = 0x2002;

    /**
     * Holds the last page returned by requestPage, before convertResult. It is overwritten on
     * every fetch, including with null when a request fails, so after a failure the next load-more
     * starts again from lastId "0".
     */
    public PageResult<M> cachedResult;
    /**
     * Set when a request is posted and cleared when its result message is handled; while it is
     * set, further load or refresh calls are ignored.
     */
    public boolean loading;

    public BaseRequestPresenter() {
        this(null);
    }

    public BaseRequestPresenter(V view) {
        super(view);
    }

    /**
     * 开始页码
     *
     * @return
     */
    public int getStartPage() {
        return 0;
    }

    /**
     * 每页数量
     *
     * @return
     */
    public int getPageSize() {
        return 10;
    }

    /**
     * 返回模型的Model
     *
     * @return
     */
    public Class getModelClass() {
        // Passed unchanged to PagedRequest.requestPage as the model type.
        return null;
    }

    /**
     * 同步请求分页
     *
     * @param lastId
     * @param page
     * @return
     */
    public PageResult<M> requestPage(int page, String lastId) {
        // The request completes before this returns, so it is reached from handleWorkerMessage
        // through fetchPage; a null return is what the worker treats as a failed request.
        PagedRequest<M> request = new PagedRequest<>();
        PagedRequest<M> result = request.requestPage(getStartPage(),
                page,
                lastId,
                getPageSize(),
                getModelClass());
        if (result.isSuccess()) {
            return result.getResult();
        }
        return null;
    }

    public final PageResult<M> fetchPage(boolean refresh, int page) {
        // Example: a load-more of page 3 after a page whose lastId is "abc" sends "abc". A
        // refresh, page 1, no cached page or an empty cached lastId all send "0".
        String lastId = "0";
        if (!refresh) {
            if (page != 1 && cachedResult != null && !TextUtils.isEmpty(cachedResult.getLastId())) {
                lastId = cachedResult.getLastId();
            }
        }
        // Stored before convertResult runs, so the next cursor always comes from the raw result.
        cachedResult = requestPage(page, lastId);
        return cachedResult;
    }

    /**
     * 转换结果
     *
     * @param target
     * @return
     */
    public PageResult<M> convertResult(PageResult<M> target) {
        return target;
    }

    public void requestLoadMore(int page) {
        // A call made while another request is in flight is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        Message msg = obtainWorkerMessage();
        msg.what = MSG_REQUEST_LOAD;
        // The page number travels in arg1 and is read back by handleWorkerMessage.
        msg.arg1 = page;
        sendWorkerMessage(msg);
    }

    public void requestRefresh() {
        if (loading) {
            return;
        }
        loading = true;
        sendEmptyWorkerMessage(MSG_REQUEST_REFRESH);
    }

    @Override
    public void handleMessage2(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH_SUCCESS: {
                if (view != null
                        && msg.obj instanceof PageResult) {
                    PageResult<M> pageResult = (PageResult<M>) msg.obj;
                    // A hasNext value of 0 marks the last page.
                    view.onRefreshSuccess(pageResult, pageResult.getHasNext() == 0);
                }
                // Cleared even when no view is attached, so a detached view does not leave later
                // requests blocked.
                loading = false;
                break;
            }
            case MSG_REFRESH_FAILED: {
                if (view != null) {
                    view.onRefreshFailed();
                }
                loading = false;
                break;
            }
            case MSG_LOAD_SUCCESS: {
                if (view != null
                        && msg.obj instanceof PageResult) {
                    PageResult<M> pageResult = (PageResult<M>) msg.obj;
                    view.onLoadSuccess(pageResult, pageResult.getHasNext() == 0);
                }
                loading = false;
                break;
            }
            case MSG_LOAD_FAILED: {
                if (view != null) {
                    view.onLoadFailed2(msg.arg1);
                }
                loading = false;
                break;
            }
            // Only signals the start; loading stays set until the matching load result arrives.
            case MSG_LOAD_START: {
                if (view != null) {
                    view.onLoadStart();
                }
                break;
            }

        }
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQUEST_LOAD: {
                int page = msg.arg1;
                // Only the first page triggers the start message, and it is posted before the
                // fetch runs.
                if (page == 1) {
                    sendEmptyMessage(MSG_LOAD_START);
                }
                PageResult<M> pageResult = fetchPage(false, page);
                if (pageResult != null) {
                    Message newMsg = obtainMessage();
                    newMsg.what = MSG_LOAD_SUCCESS;
                    // convertResult applies only to successful pages; the failure path carries
                    // just the page number in arg1.
                    newMsg.obj = convertResult(pageResult);
                    newMsg.sendToTarget();
                } else {
                    Message newMsg = obtainMessage();
                    newMsg.what = MSG_LOAD_FAILED;
                    newMsg.arg1 = page;
                    sendMessage(newMsg);
                }
                break;
            }
            case MSG_REQUEST_REFRESH: {
                // A refresh always fetches page 1 with lastId "0", whatever is cached.
                PageResult<M> pageResult = fetchPage(true, 1);
                if (pageResult != null) {
                    Message newMsg = obtainMessage();
                    newMsg.what = MSG_REFRESH_SUCCESS;
                    newMsg.obj = convertResult(pageResult);
                    newMsg.sendToTarget();
                } else {
                    sendEmptyMessage(MSG_REFRESH_FAILED);
                }
                break;
            }
        }
    }

    /**
     * Receives the results delivered by handleMessage2; lastPage is true when the page's hasNext
     * is 0.
     */
    public interface RequestView<M> {
        /**
         * 刷新成功
         *
         * @param pageResult
         * @param lastPage
         */
        void onRefreshSuccess(PageResult<M> pageResult, boolean lastPage);

        /**
         * 刷新失败
         */
        void onRefreshFailed();

        /**
         * 加载成功
         *
         * @param pageResult
         * @param lastPage
         */
        void onLoadSuccess(PageResult<M> pageResult, boolean lastPage);

        /**
         * 加载失败
         *
         * @param page
         */
        void onLoadFailed2(int page);

        /**
         * 加载开始
         */
        void onLoadStart();

        /**
         * item点击
         *
         * @param position
         * @param data
         */
        void onItemClick2(int position, M data);

    }
}
