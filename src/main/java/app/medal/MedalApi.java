/*
 * Fetches medal data from a server API keyed by numeric cmd: the medal wall, paged medal lists, a
 * list merged with yearly totals, medal detail, and wear status. Each method publishes its outcome
 * on an EventBus topic instead of returning it. On success it posts the parsed result. On failure
 * it posts the store's message through postError. Each Async method only schedules its synchronous
 * counterpart on TaskHelper, so a caller must subscribe to the topic to see the outcome. The list
 * loaders post to a topic the caller passes in. Wall, detail and wear use fixed topics.
 */
package app.medal;

import com.brivivia.android.ui2.medal.bean.MedalListInfo;
import com.brivivia.android.ui2.medal.bean.UserMedalWallInfo;
import com.brivivia.android.ui2.medal.bean.YearMedalInfo;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.EventBus;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import apirequest.ApiRequest;

import org.json.JSONObject;

import medalhelper.MedalMerger;
import com.brivivia.android.ui2.medal.bean.MedalItemState;

import net.ConfigRequest;

public class MedalApi {
    /**
     * These are the EventBus topic names; subscribers match on these exact strings.
     */
    public static final String WALL_REQUEST_EVENT = "BUS_MEDAL_WALL_REQUEST";
    public static final String DETAIL_REQUEST_EVENT = "BUS_MEDAL_DETAIL_REQUEST";
    public static final String DETAIL_WEAR_REQUEST_EVENT = "BUS_MEDAL_DETAIL_WEAR_REQUEST";

    public static final int ENABLED = 1;
    public static final int DISABLED = 2;

    public static final int VISIBLE = 1;
    public static final int HIDDEN = 2;


    /**
     * The status argument reaches wearMedal's type parameter and is sent as the "status" query
     * value.
     */
    public static void wearMedalAsync(int medalId, int status) {
        TaskHelper.execute(
                () -> wearMedal(medalId, status)
        );
    }

    /**
     * The arguments are reordered for the synchronous call: page and keywords come first, the
     * event name last.
     */
    public static void loadYearMedalsAsync(String wallOrDetailRequestEvent, int page, String keywords) {
        TaskHelper.execute(
                () -> loadYearMedals(page, keywords, wallOrDetailRequestEvent)
        );
    }

    /**
     * The order is reversed here: the Async method takes userId first, but loadMedalDetail takes
     * medalId first.
     */
    public static void loadMedalDetailAsync(String userId, int medalId) {
        TaskHelper.execute(
                () -> loadMedalDetail(medalId, userId)
        );
    }

    public static void loadMedalsAsync(String wallOrDetailRequestEvent, String userId, int type, int page, String keywords) {
        TaskHelper.execute(
                () -> loadMedals(page, keywords, type, userId, wallOrDetailRequestEvent)
        );
    }

    public static void loadMedalWallAsync(String userId) {
        TaskHelper.execute(
                () -> loadMedalWall(userId)
        );
    }



    /**
     * Sends a GET with cmd 20107, the medal id and the status. The reply for 20107 is parsed as
     * MedalInfo and posted on DETAIL_WEAR_REQUEST_EVENT.
     */
    public static void wearMedal(int medalId, int type) {
        ApiRequest.Builder apiRequestBuilder = ApiRequest.newDefaultRequest();

        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 20107);
        map.put("id", medalId);
        map.put("status", type);
        apiRequestBuilder.setGet().addParamMap(map);

        // 执行请求
        RequestPackage requestPackage = apiRequestBuilder.build();
        // addResultType tells the client which class to parse the 20107 reply into, so getResult
        // yields a MedalInfo.
        ResultStore resultStore = new ApiClient.ApiClientBuilder()
                .setRequest(requestPackage)
                .addResultType(20107, MedalInfo.class)
                .build()
                .execute();

        if (resultStore.hasSuccess()) {
            EventBus.post(DETAIL_WEAR_REQUEST_EVENT, (Object) resultStore.getResult());
        } else {
            EventBus.postError(DETAIL_WEAR_REQUEST_EVENT, resultStore.getMessage());
        }
    }

    /**
     * Requests page `page` of cmd 20105 with 50 items per page, filtered by keywords. It merges
     * the medals with the yearly totals from the same reply before posting.
     */
    public static void loadYearMedals(int page, String keywords, String wallOrDetailRequestEvent) {
        ConfigRequest requestModel = new ConfigRequest(20105);
        ConfigRequest newRequestFunction = requestModel.setResultClass(MedalInfo.class).setPagination(20105, page, 50, keywords);
        ResultStore loadResultList = newRequestFunction.execute();

        if (loadResultList.hasSuccess()) {
            List<YearMedalInfo> yearList = null;
            try {
                String data = loadResultList.getApiResultByCmd(20105).getRawData();
                JSONObject json = new JSONObject(data);
                // The yearly totals come from the "year_get_total" field of the raw reply. If that
                // field is missing or does not parse, the catch substitutes an empty list, so the
                // merge still runs.
                yearList = YearMedalInfo.parseList(json.optString("year_get_total"));
            } catch (Exception e) {
                e.printStackTrace();
                yearList = new ArrayList<>();
            }


            // If the parsed page is null, a "load failed" error is posted instead of an empty
            // page.
            PageResult<MedalInfo> medalListResult = (PageResult<MedalInfo>) loadResultList.getResult();
            if (medalListResult == null) {
                EventBus.postError(wallOrDetailRequestEvent, "加载失败");
                return;
            }

            // When the server page has no item list, the posted page carries a null list rather
            // than an empty one.
            ArrayList<MedalItemState> mergedList = medalListResult.getList() != null ? MedalMerger.merge(medalListResult.getList(), yearList) : null;
            // A new page is built because the element type changes to MedalItemState. Each paging
            // field is copied so subscribers can page as if reading the server result directly.
            PageResult<MedalItemState> medalListResult2list = new PageResult<>();
            medalListResult2list.setHasNext(medalListResult.getHasNext());
            medalListResult2list.setExt(medalListResult.getExt());
            medalListResult2list.setPage(medalListResult.getPage());
            medalListResult2list.setLastId(medalListResult.getLastId());
            medalListResult2list.setPageSize(medalListResult.getPageSize());
            medalListResult2list.setTotalNum(medalListResult.getTotalNum());
            medalListResult2list.setRealSize(medalListResult.getRealSize());
            medalListResult2list.setServerTime(medalListResult.getServerTime());
            medalListResult2list.setList(mergedList);

            EventBus.post(wallOrDetailRequestEvent, medalListResult2list);
        } else {
            EventBus.postError(wallOrDetailRequestEvent, loadResultList.getMessage());
        }
    }

    public static void loadMedalDetail(int medalId, String userId) {
        // Sends a GET with cmd 20106 and the medal id. The reply is parsed as MedalListInfo.
        RequestPackage.RequestPackageBuilder newRequestBuilder = ApiRequest.newDefaultRequest().setGet().ensureCmd(20106).addParam("id", medalId);
        // ouserid is sent only when the requested user is not the logged-in user. The server then
        // answers for that other user.
        if(!UserSession.isCurrentUserId(userId)) {
            newRequestBuilder.addParam("ouserid", userId);
        }
        RequestPackage requestPackageBuilder = newRequestBuilder.build();


        ApiClient executionActionBuilder = new ApiClient.ApiClientBuilder().setRequest(requestPackageBuilder).addResultType(20106, MedalListInfo.class).build();

        ResultStore resultStore = executionActionBuilder.execute();

        if (resultStore.hasSuccess()) {
            EventBus.post(DETAIL_REQUEST_EVENT, (Object) resultStore.getResult());
        } else {
            EventBus.postError(DETAIL_REQUEST_EVENT, resultStore.getMessage());
        }
    }

    /**
     * Requests page `page` of cmd 20104 with 50 items per page, filtered by keywords and by type.
     * The ouserid rule is the same as in the detail request.
     */
    public static void loadMedals(int page, String keywords, int type, String userId, String wallOrDetailRequestEvent) {
        ConfigRequest requestModel = new ConfigRequest(20104);
        ConfigRequest newRequestFunction = requestModel
                .setResultClass(MedalInfo.class)
                .setPagination(20104, page, 50, keywords)
                .addParam("type", type);
        if (!UserSession.isCurrentUserId(userId)) {
            newRequestFunction.addParam("ouserid", userId);
        }

        ResultStore medalListResult = newRequestFunction.execute();

        if (medalListResult.hasSuccess()) {
            // This page holds raw MedalInfo items, while loadYearMedals posts MedalItemState
            // items. A subscriber whose topic receives both must handle both element types.
            EventBus.post(wallOrDetailRequestEvent, (PageResult) medalListResult.getResult());
        } else {
            EventBus.postError(wallOrDetailRequestEvent, medalListResult.getMessage());
        }
    }

    /**
     * Sends a GET with cmd 20103, adding ouserid only for another user. The reply is parsed as
     * UserMedalWallInfo and posted on WALL_REQUEST_EVENT.
     */
    public static void loadMedalWall(String userId) {
        RequestPackage.RequestPackageBuilder newRequestBuilder = ApiRequest.newDefaultRequest().setGet().ensureCmd(20103);
        if(!UserSession.isCurrentUserId(userId)) {
            newRequestBuilder.addParam("ouserid", userId);
        }
        RequestPackage requestPackageBuilder = newRequestBuilder.build();


        ApiClient executionActionBuilder = new ApiClient.ApiClientBuilder().setRequest(requestPackageBuilder).addResultType(20103, UserMedalWallInfo.class).build();

        ResultStore resultStore = executionActionBuilder.execute();

        if (resultStore.hasSuccess()) {
            EventBus.post(WALL_REQUEST_EVENT, (Object) resultStore.getResult());
        } else {
            EventBus.postError(WALL_REQUEST_EVENT, resultStore.getMessage());
        }
    }
}
