/*
 * Fetches sign-in records for command 10310 on a background task and publishes them on the event
 * bus under the caller's key. Rather than using the typed result, the loader re-reads the raw
 * JSON. From it, it takes "list" (parsed by SignRecord.parseList), "days" and "coin". On success
 * listeners get four arguments: key, page result, days and coin, with coin reformatted to three
 * digits when it is numeric. On any failure they get the key alone.
 */
package app.sign2;

import net.ConfigRequest;
import app.request2.ResultStore;
import app.util.EventBus;
import com.brivivia.android.ui2.sign.bean.SignRecord;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import java.util.List;
import org.json.JSONObject;

/**
 * 签到列表数据仓库，统一处理签到记录分页和累计签到摘要。
 */
public class SignListRepository {

    /**
     * 请求签到记录列表。
     */
    public static ResultStore requestSignList(int pageIndex, String recTag, int pageSize) {
        // Unlike the app list request, no extra parameters are added; the SignRecord result class
        // is set, but the loader ignores the typed result and parses raw data instead.
        return new ConfigRequest(10310)
                        .setPagination(10310, pageIndex, pageSize, recTag)
                        .setResultClass(SignRecord.class)
                        .execute();
    }

    /**
     * 请求签到记录列表。
     */
    public static ResultStore fetchSignList(int pageIndex, String recTag, int pageSize) {
        return requestSignList(pageIndex, recTag, pageSize);
    }

    /**
     * 异步加载签到记录，并在完成后向事件总线发布分页结果和签到摘要。
     */
    public static void loadSignListAsync(String eventKey, int pageIndex, String recTag, int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchSignList(pageIndex, recTag, pageSize);
                if (result == null || !result.hasSuccess()) {
                    EventBus.post(eventKey);
                    return;
                }

                try {
                    // The raw response is re-parsed because it carries days and coin beside the
                    // list, which a typed record list would drop.
                    String contentJson = result.getApiResultByCmd(10310).getRawData();

                    JSONObject jsonObject = new JSONObject(contentJson);
                    String listJson = jsonObject.optString("list");
                    List<SignRecord> accountWelfareList = SignRecord.parseList(listJson);
                    // optString yields an empty string for a missing key, so absent days or coin
                    // are posted as empty strings, not as null.
                    String days = jsonObject.optString("days");
                    String coin = jsonObject.optString("coin");
                    PageResult<SignRecord> pageResult = new PageResult<>();
                    pageResult.setList(accountWelfareList);
                    // A non-numeric coin, such as an empty string, makes parseDouble throw; the
                    // inner catch keeps the original string so one bad field does not fail the
                    // whole load.
                    try {
                        coin = DeviceInfoUtils.formatTrimmed(Double.parseDouble(coin), 3);
                    } catch (Exception e) {
                        // ignore
                    }

                    EventBus.post(eventKey, pageResult, days, coin);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(eventKey);
                }
            }
        });
    }
}
