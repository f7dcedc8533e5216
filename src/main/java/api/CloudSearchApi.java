package api;

import com.brivivia.android.ui2.cloud.bean.CloudAppSearchResp;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;
import app.util.EventBus;
import request.ListRequestBuilder;

/**
 * Searches the games that run on a cloud device, one page at a time, and posts the page (what the
 * list presenter reads) with the search answer (keyword, page, games played before).
 */
public class CloudSearchApi {

    public static final int CMD_SEARCH = 21109;
    public static final int CMD_SEARCH_INFO = 21110;

    public static void search(String event, int page, String lastId, int pageSize, String keyword) {
        TaskHelper.execute(() -> {
            ListRequestBuilder request = new ListRequestBuilder()
                    .addCmd(CMD_SEARCH).addType(CMD_SEARCH, AppInfo.class)
                    .addParam(CMD_SEARCH, "keyword", keyword)
                    .setPagination(CMD_SEARCH, page, pageSize, lastId)
                    .addCmd(CMD_SEARCH_INFO).addType(CMD_SEARCH_INFO, CloudAppSearchResp.class)
                    .addParam(CMD_SEARCH_INFO, "keyword", keyword)
                    .addParam(CMD_SEARCH_INFO, "pageindex", page);
            ResultStore store = request.execute();
            EventBus.post(event, store.getResultByCmd(CMD_SEARCH), store.getResultByCmd(CMD_SEARCH_INFO));
        });
    }
}
