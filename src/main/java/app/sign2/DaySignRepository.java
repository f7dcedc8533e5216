/*
 * Sends two commands: 10309 for the sign-in page data and 10308 for the sign-in action. Each
 * request is built with ApiRequest and the same command number is registered on ApiClient, so the
 * response parses into SignPageInfo or SignResponse. The refresh methods block and publish to the
 * fixed bus keys below, and the Async variants run them on TaskHelper. A page-info failure posts
 * an empty event, while a sign-in failure posts an error carrying the server message.
 */
package app.sign2;

import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import com.brivivia.android.ui2.sign.bean.SignPageInfo;
import com.brivivia.android.ui2.sign.bean.SignResponse;
import com.brivivia.sdk.common.helper.TaskHelper;

/**
 * 签到数据仓库，统一维护每日签到页面信息和签到结果的事件总线状态。
 */
public class DaySignRepository {

    /**
     * 签到页面信息事件总线 key。
     */
    public static final String cacheKeyPageInfo = "BUS_DAY_SIGN_PAGE_INFO";

    /**
     * 签到结果事件总线 key。
     */
    public static final String cacheKeySignIn = "BUS_DAY_SIGN_IN";

    /**
     * 请求签到页面信息，并以协议请求结果对象返回给调用方。
     */
    public static ResultStore requestPageInfo() {
        //请求
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // Must match the command passed to addResultType below so the response is parsed as
        // SignPageInfo.
        builder.ensureCmd(10309);
        RequestPackage requestPackage = builder.build();

        // 解析
        ApiClient.ApiClientBuilder apiBuilder = new ApiClient.ApiClientBuilder();
        apiBuilder.setRequest(requestPackage)
                .addResultType(10309, SignPageInfo.class);
        return apiBuilder.build().execute();
    }

    /**
     * 刷新签到页面信息，并把成功或失败状态同步到事件总线。
     */
    public static void refreshPageInfo() {
        // Blocks on the network call, so callers should normally use refreshPageInfoAsync.
        ResultStore result = requestPageInfo();
        if (result.hasSuccess()) {
            // The cast depends on SignPageInfo being registered for 10309 in requestPageInfo.
            EventBus.postData(cacheKeyPageInfo, (SignPageInfo) result.getResult());
        } else {
            // Failure posts an empty state with no message, unlike refreshSignIn.
            EventBus.postEmpty(cacheKeyPageInfo);
        }
    }

    /**
     * 刷新签到结果，并把签到详情写入事件总线。
     */
    public static void refreshSignIn() {
        ResultStore result = requestSignIn();
        if (result.hasSuccess()) {
            EventBus.postData(cacheKeySignIn, (SignResponse) result.getResult());
        } else {
            // Unlike page info, a failed sign-in passes the server's message on to subscribers.
            EventBus.postError(cacheKeySignIn, result.getMessage());
        }
    }

    /**
     * 请求每日签到动作，并解析签到结果。
     */
    public static ResultStore requestSignIn() {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // Must match the command passed to addResultType below so the response is parsed as
        // SignResponse.
        builder.ensureCmd(10308);
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiBuilder = new ApiClient.ApiClientBuilder();
        apiBuilder.setRequest(requestPackage)
                .addResultType(10308, SignResponse.class);
        return apiBuilder.build().execute();
    }

    /**
     * 异步刷新签到页面信息，避免阻塞 UI 线程。
     */
    public static void refreshPageInfoAsync() {
        // Runs refreshPageInfo on TaskHelper, so its result arrives only through cacheKeyPageInfo.
        TaskHelper.execute(DaySignRepository::refreshPageInfo);
    }

    /**
     * 异步刷新签到结果，避免阻塞 UI 线程。
     */
    public static void refreshSignInAsync() {
        // Runs refreshSignIn on TaskHelper, so its result arrives only through cacheKeySignIn.
        TaskHelper.execute(DaySignRepository::refreshSignIn);
    }
}
