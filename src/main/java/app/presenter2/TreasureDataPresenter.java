/*
 * Gets the server's current time for the treasure detail page. A background task requests the
 * first page of running treasures and reads that page's server time. The request is built with
 * ApiRequest, and its cmd is mapped in ApiClient to a page of SeizeTreasureBaseInfo. The callback
 * then picks the ApiResult for that cmd out of the ResultStore.
 */
package app.presenter2;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

import apirequest.ApiRequest;

import app.base.BaseBusPresenter;
import app.request2.ApiClient;
import app.request2.ApiResult;
import app.request2.ResultStore;

/**
 * 夺宝详情的服务器当前时间：取进行中夺宝列表（11119）第一页的 servertime。
 */
public class TreasureDataPresenter extends BaseBusPresenter<TreasureDataPresenter.TreasureDataView> {

    public TreasureDataPresenter(TreasureDataView view) {
        super(view);
    }

    public void loadData() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ResultStore>() {
            @Override
            public ResultStore call() {
                ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
                // Only the first page is requested, since the list itself is not used, just the
                // server time that comes with the page.
                builder.setGet().addPaginationWithLastId(11119, 1, 1, "0")
                        .addParam("status", SeizeTreasureStatusPresenter.STATUS_RUNNING);
                ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
                clientBuilder.setRequest(builder.build());
                // Registers how the 11119 data is parsed, so the callback can cast it to
                // PageResult.
                clientBuilder.addResultType(11119, PageResult.pageType(SeizeTreasureBaseInfo.class));
                return clientBuilder.build().execute();
            }
        }, new TaskHelper.ResultCallback<ResultStore>() {
            @Override
            public void onResult(ResultStore result) {
                if (!SdkUtils.isAlive(view)) {
                    return;
                }
                // A null store or no entry for 11119 counts as a failed time load. An unsuccessful
                // entry instead reports its error code.
                ApiResult<?> apiResult = result == null ? null : result.getApiResultByCmd(11119);
                if (apiResult == null) {
                    view.onCurrentTimeFailed();
                } else if (!apiResult.isSuccess()) {
                    view.onLoadError(apiResult.getCode());
                } else {
                    PageResult<?> page = (PageResult<?>) apiResult.getData();
                    // A missing page or a server time of 0 or less is treated as no time.
                    if (page != null && page.getServerTimeMillis() > 0) {
                        view.onCurrentTimeLoaded(page.getServerTimeMillis());
                    } else {
                        view.onCurrentTimeFailed();
                    }
                }
            }
        });
    }

    public interface TreasureDataView {

        void onLoadError(int errorCode);

        void onCurrentTimeLoaded(long curDateTime);

        void onCurrentTimeFailed();
    }
}
