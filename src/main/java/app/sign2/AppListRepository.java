/*
 * Builds a paged recommendation request for command 10231, runs it and returns its result store.
 * The async loader runs that fetch on a background task and reports through the event bus under
 * the caller's key. It posts the key alone on any failure, and the key plus a PageResult of
 * AppInfo on success. fetchAppList only delegates to requestAppList.
 */
package app.sign2;

import net.ConfigRequest;
import app.request2.ResultStore;
import app.util.EventBus;
import com.brivivia.android.ui2.sign.bean.RecommendGroup;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

/**
 * 应用列表数据仓库，请求推荐接口并转换为通用分页结果。
 */
public class AppListRepository {

    /**
     * 请求应用列表原始推荐数据。
     */
    public static ResultStore requestAppList(int modId, String recTag, int pageSize) {
        // The command number is passed to both the constructor and setPagination, a fixed "modid"
        // of 25 is added whatever modId is, and the result is parsed as RecommendGroup.
        return new ConfigRequest(10231)
                .setPagination(10231, modId, pageSize, recTag)
                .addParam("modid", 25)
                .setResultClass(RecommendGroup.class)
                .execute();
    }

    /**
     * 请求应用列表原始推荐数据。
     */
    public static ResultStore fetchAppList(int modId, String recTag, int pageSize) {
        return requestAppList(modId, recTag, pageSize);
    }

    /**
     * 异步加载应用列表，并在完成后向事件总线发布 PageResult。
     */
    public static void loadAppListAsync(String eventKey, int modId, String recTag, int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchAppList(modId, recTag, pageSize);
                // A null store or an unsuccessful result posts only the key, so listeners must
                // treat a key-only event as failure.
                if (result == null || !result.hasSuccess()) {
                    EventBus.post(eventKey);
                    return;
                }

                try {
                    // If the result is not a RecommendGroup the cast throws, and the catch below
                    // reports it like any other failure.
                    RecommendGroup recommendGroup = (RecommendGroup) result.getResult();
                    PageResult<AppInfo> pageResult = new PageResult<>();
                    pageResult.setList(recommendGroup.getList());
                    EventBus.post(eventKey, pageResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(eventKey);
                }
            }
        });
    }
}
