/*
 * Builds and runs rebate queries on the alternate API request: a paged rebate list (command 702),
 * a header query that packs commands 701 and 805 into one package, and a combined-rebate lookup
 * (command 705). Each get method just calls its build counterpart, which returns the ResultStore
 * from execute(). Each request method hands that work to TaskHelper.execute and reports through
 * EventBus, under REBATE_HEADER_KEY, COMBINE_REBATE_KEY or a caller-supplied key. Subscribers tell
 * outcomes apart by payload: parsed data on success, a message string or no arguments otherwise.
 */
package com.brivivia.sdk.data.loader;

import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateIntroInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RebateLoader2 {
    /**
     * Event key for requestRebateHeader, whose payload is the 701 list, a message, or nothing.
     */
    public static final String REBATE_HEADER_KEY = "BUS_GET_REBATE_HEADER";
    /**
     * Event key for requestCombineRebate, whose payload is a RebateInfo with a state int, or a
     * message.
     */
    public static final String COMBINE_REBATE_KEY = "BUS_GET_COMBINE_REBATE";

    public static ResultStore getRebateInfo(final int pageSize, final String pageIndex,
                                            final int pageCount) {
        return buildRebateInfoRequest(pageSize, pageIndex, pageCount);
    }

    /**
     * 查询返利列表
     */
    public static ResultStore buildRebateInfoRequest(final int pageSize, final String pageIndex,
                                                     final int pageCount) {
        ApiRequest.Builder mb = ApiRequest.newAlternateRequest();
        // The arguments go in as pageSize, pageCount, pageIndex, an order that differs from this
        // method's own parameters.
        mb.addPaginationWithLastId(702, pageSize, pageCount, pageIndex);
        RequestPackage pkg = mb.build();
        ApiClient.ApiClientBuilder builder = new ApiClient.ApiClientBuilder();
        // Command 702 is parsed into a PageResult of RebateInfo, which requestRebateInfo reads
        // back through getResult().
        builder.addResultType(702, PageResult.pageType(RebateInfo.class));
        builder.setRequest(pkg);
        return builder.build().execute();
    }

    public static ResultStore getRebateHeader() {
        return buildRebateHeaderRequest();
    }

    /**
     * 查询返利头部信息
     */
    public static ResultStore buildRebateHeaderRequest() {
        ApiRequest.Builder mb = ApiRequest.newAlternateRequest();
        HashMap<String, Object> headerParams = new HashMap<String, Object>();
        headerParams.put("cmd", 701);
        // Both commands travel in one package. No result type is registered for either, so
        // requestRebateHeader reads each raw response by command number.
        mb.addParamMap(headerParams);
        HashMap<String, Object> introParams = new HashMap<String, Object>();
        introParams.put("cmd", 805);
        mb.addParamMap(introParams);
        RequestPackage pkg = mb.build();
        ApiClient.ApiClientBuilder builder = new ApiClient.ApiClientBuilder();
        builder.setRequest(pkg);
        return builder.build().execute();
    }

    public static ResultStore getCombineRebate(final String orderNo, final String stepId) {
        return buildCombineRebateRequest(orderNo, stepId);
    }

    /**
     * 查询合并返利
     */
    public static ResultStore buildCombineRebateRequest(final String orderNo, final String stepId) {
        ApiRequest.Builder mb = ApiRequest.newAlternateRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 705);
        params.put("orderid", orderNo);
        // An order id is always sent, even when null, while stepid is added only when it is
        // non-empty.
        if (!TextUtils.isEmpty(stepId)) {
            params.put("stepid", stepId);
        }
        mb.addParamMap(params);
        RequestPackage pkg = mb.build();
        ApiClient.ApiClientBuilder builder = new ApiClient.ApiClientBuilder();
        // No result type is registered, so requestCombineRebate parses the raw JSON itself.
        builder.setRequest(pkg);
        return builder.build().execute();
    }

    public static void requestCombineRebate(final String orderNo, final String stepId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = RebateLoader2.getCombineRebate(orderNo, stepId);
                // A null ResultStore posts no event at all.
                if (resultStore != null) {
                    try {
                        // getApiResult() sits inside the outer try, so if it throws, the catch
                        // below still tries to post the message.
                        String json = resultStore.getApiResult().getRawData();
                        if (resultStore.hasSuccess() && !TextUtils.isEmpty(json)) {
                            try {
                                // The body is expected to hold an "info" object, read back as a
                                // string for RebateInfo.fromJson, and an integer "state" posted
                                // alongside it. If the JSON cannot be parsed, only the stack trace
                                // is printed and no event is sent.
                                JSONObject jo = new JSONObject(json);
                                json = jo.optString("info");
                                EventBus.post(COMBINE_REBATE_KEY, RebateInfo.fromJson(json),jo.optInt("state"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed call or an empty body posts the API message string instead
                            // of data.
                            EventBus.post(COMBINE_REBATE_KEY, resultStore.getApiResult().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            // If reading the message throws as well, nothing is posted.
                            EventBus.post(COMBINE_REBATE_KEY, resultStore.getApiResult().getMessage());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public static void requestRebateHeader() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = RebateLoader2.getRebateHeader();
                if (resultStore != null && resultStore.hasSuccess()) {

                    try {
                        // The 805 intro is stored in SdkGlobalConfig in its own try, so a failure
                        // here does not stop the 701 event below.
                        String data = resultStore.getApiResultByCmd(805).getRawData();
                        if (!TextUtils.isEmpty(data)) {
                            SdkGlobalConfig.getInstance().setRebateIntroInfo(RebateIntroInfo.fromJson22(data));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        String data = resultStore.getApiResultByCmd(701).getRawData();
                        // The 701 data is parsed as a page of plain strings, and only its list is
                        // posted.
                        PageResult mPageResult = PageResult.parse(data,String.class);
                        EventBus.post(REBATE_HEADER_KEY, mPageResult.getList());
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            // Fallback order on a parse failure: post the message, and if that
                            // throws, post the bare key.
                            EventBus.post(REBATE_HEADER_KEY,resultStore.getMessage());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            EventBus.post(REBATE_HEADER_KEY);
                        }
                    }
                } else if(resultStore!=null){
                    // A failed call posts its message, and a null store posts the bare key.
                    EventBus.post(REBATE_HEADER_KEY,resultStore.getMessage());
                }else{
                    EventBus.post(REBATE_HEADER_KEY);
                }
            }
        });
    }

    public static void requestRebateInfo(final String eventKey, final int pageSize, final String pageIndex, final int pageCount) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore rs = RebateLoader2.getRebateInfo(pageSize, pageIndex, pageCount);
                try {
                    // A null rs or a wrong result type throws here, and the catch posts the bare
                    // key.
                    PageResult mPageResult = (PageResult) rs.getResult();
                    if (mPageResult != null) {
                        // pageSize is posted next to the page.
                        EventBus.post(eventKey, mPageResult, pageSize);
                    } else {
                        EventBus.post(eventKey);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    EventBus.post(eventKey);
                }
            }
        });
    }
}
