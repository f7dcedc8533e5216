/*
 * Groups the goods-trade requests: paged goods lists, goods detail and info, trade state changes,
 * order cancellation, role info and role renaming. Most public load methods run on TaskHelper and
 * call a request wrapper. That wrapper delegates to a build method, which runs a blocking
 * ConfigRequest or ListRequestBuilder call. Outcomes go to EventBus under a caller key or a BUS_
 * constant. The goods list picks command 19103 or 12115 from AppConfig.isOriginalRecycle and
 * shopModel. Its rule text and banner are kept in static fields, one set per mode, shared by every
 * caller.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.request2.ResultStore;
import app.list.PagedRequest;
import net.ConfigRequest;
import app.util.EventBus;
import request.ListRequestBuilder;
import model.RoleInfo;
import app.util.ToastUtils;

/**
 * 商品交易相关请求
 */
public class GoodsTradeLoader {

    /**
     * Event keys under which the matching loaders post; listeners subscribe to the same strings.
     */
    public static final String GOODS_DETAIL_INFO_KEY = "BUS_GET_GOODS_DETAIL_INFO";
    public static final String CANCEL_TRADE_KEY = "BUS_CANCLE_GOODS_TRADE";
    public static final String DELETE_TRADE_KEY = "BUS_DELETE_GOODS_TRADE";
    public static final String CHANGE_TRADE_STATE_KEY = "BUS_CHANGE_GOODS_TRADE_STATE";
    public static final String BUY_FLEA_ROLE_INFO_KEY = "BUS_GET_BUY_FLEA_ROLE_INFO";
    public static final String BUY_ROLE_INFO_KEY = "BUS_GET_BUY_ROLE_INFO";
    public static final String MODIFY_ROLE_NAME_KEY = "BUS_MODIFY_ROLE_NAME";

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SPECIAL = 1;
    public static final int SORT_TYPE_DEFAULT = 4;
    public static final int STATE_ALL = -2;

    /**
     * Remarks from the rule_text object of the last successful normal-mode (12115) goods page.
     * They are written on loadSpecialInfo's background task and kept until a later response
     * carries rule_text again.
     */
    public static String normalRuleRemark;
    public static String normalGoodsRemark;

    /**
     * Same as the normal remarks, for the special-mode command 19103.
     */
    public static String specialRuleRemark;
    public static String specialGoodsRemark;

    /**
     * Banner text of the last parsed goods page in each mode. It is null until the first success,
     * then replaced on each successful parse. org.json's optString makes it an empty string when
     * the response has no banner field.
     */
    public static String normalBanner = null;
    public static String specialBanner = null;

    public static int typeOne = 1;
    public static int typeTwo = 2;
    public static int typeThree = 3;

    /**
     * Hands a paged request for command 12101 to PagedRequest, together with the key, id and
     * filter map. Every filter goes into the map unconditionally, including empty or negative
     * values, unlike in buildGoodsListRequest. When type is 1, a second command 10214 with from=1
     * is appended and typed as a ClassInfo list, so categories come back with the goods. Other
     * types send only 12101.
     */
    public static void searchGoodsList(String key, String searchAppId, String searchType,
                                       int mingoodsprice, int maxgoodsprice, int sortType, int state, int type, String id, int pageIndex) {
        ArrayMap<String, Object> paramMap = new ArrayMap();
        paramMap.put("searchappid", searchAppId);
        paramMap.put("searchtype", searchType);
        paramMap.put("mingoodsprice", mingoodsprice);
        paramMap.put("maxgoodsprice", maxgoodsprice);
        paramMap.put("sorttype", sortType);
        paramMap.put("state", state);
        List paramLists = new ArrayList<>();
        ArrayMap<Integer, Type> resultTypeMap = new ArrayMap<>();
        if (type == 1) {
            ArrayMap<String, Object> listParam = new ArrayMap<>();
            listParam.put("cmd", 10214);
            listParam.put("from", 1);
            paramLists.add(listParam);

            resultTypeMap.put(10214, new TypeToken<ArrayList<ClassInfo>>() {
            }.getType());
        }
        PagedRequest.requestWithLists(key, type, id, 12101, pageIndex, GoodsInfo.class, false, paramMap, paramLists, resultTypeMap);
    }

    public static void loadSpecialInfo(
            final String key,
            final String searchappid,
            final String searchType,
            final int mingoodsprice,
            final int maxgoodsprice,
            final int page,
            final String lastId,
            final int pageCount,
            final int shopModel) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The command must match the one buildGoodsListRequest picks, because results are
                // looked up by it; both come from isSpecialMode with the same shopModel. For
                // example, isOriginalRecycle 1 with shopModel 0 gives 19103, and shopModel 1 gives
                // 12115 whatever the config.
                boolean isSpecialMode = isNewRuleMode(shopModel);
                int cmd = isSpecialMode ? 19103 : 12115;

                ResultStore resultStore = requestGoodsList(searchappid, searchType, mingoodsprice, maxgoodsprice, page, lastId, pageCount, shopModel);

                if (resultStore != null && resultStore.hasSuccess()) {
                    PageResult pagedResult = (PageResult) resultStore.getResultByCmd(cmd);

                    // Parse errors are printed and ignored so the page is still posted. The cached
                    // remarks and banner may then keep their earlier values.
                    try {
                        String source = resultStore.getApiResultByCmd(cmd).getRawData();
                        JSONObject jsonObject = new JSONObject(source);
                        // isNull is true both when rule_text is missing and when it is JSON null,
                        // so cached remarks change only when the server sends the key with a
                        // value.
                        if (!jsonObject.isNull("rule_text")) {
                            JSONObject ruleTextJson = jsonObject.optJSONObject("rule_text");
                            if (isSpecialMode) {
                                specialRuleRemark = ruleTextJson.optString("rule_remark");
                                specialGoodsRemark = ruleTextJson.optString("goods_remark");
                            } else {
                                normalRuleRemark = ruleTextJson.optString("rule_remark");
                                normalGoodsRemark = ruleTextJson.optString("goods_remark");
                            }
                        }

                        if (isSpecialMode) {
                            specialBanner = jsonObject.optString("banner");
                        } else {
                            normalBanner = jsonObject.optString("banner");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (pagedResult != null) {

                        // Command 10214 is added only for page 1 in buildGoodsListRequest, so
                        // later pages have no category list to pass on.
                        List<ClassInfo> classInfoList = (List<ClassInfo>) resultStore.getResultByCmd(10214);


                        EventBus.post(key, pagedResult, classInfoList);
                    } else {
                        EventBus.post(key);
                    }

                } else {
                    EventBus.post(key);
                }
            }
        });
    }

    /**
     * True only when AppConfig.isOriginalRecycle is 1 and shopModel is 0. This decides between
     * commands 19103 and 12115 and which cached remark and banner fields are written.
     */
    public static boolean isSpecialMode(int shopModel) {
        return AppConfig.isOriginalRecycle == 1 && shopModel == 0;
    }

    public static boolean isNewRuleMode(int shopModel) {
        return GoodsTradeLoader.isSpecialMode(shopModel);
    }

    public static ResultStore requestGoodsList(
            String searchappid,
            String searchType,
            int mingoodsprice,
            int maxgoodsprice,
            int page,
            String lastId,
            int pageCount,
            int shopModel
    ) {
        return buildGoodsListRequest(searchappid, searchType, mingoodsprice, maxgoodsprice, page, lastId, pageCount, shopModel);
    }

    /*
     * 构造商品列表请求
     */
    public static ResultStore buildGoodsListRequest(
            String searchappid,
            String searchtype,
            int minprice,
            int maxprice,
            int page,
            String id,
            int pageCount,
            int shopModel
    ) {
        // The mode is recomputed here, so this request and loadSpecialInfo agree on the command
        // used for types, pagination and parameters.
        boolean special = isSpecialMode(shopModel);
        int cmd = special ? 19103 : 12115;

        ListRequestBuilder builder = new ListRequestBuilder();

        builder.addType(cmd, GoodsInfo.class);
        builder.setPagination(cmd, page, pageCount, id);

        // Any negative price means no bound, so 0 is still sent as a real bound; callers pass -1
        // to leave a side open.
        if (minprice > -1) {
            builder.addParam(cmd, "mingoodsprice", minprice);
        }
        if (maxprice > -1) {
            builder.addParam(cmd, "maxgoodsprice", maxprice);
        }
        if (!TextUtils.isEmpty(searchtype)) {
            builder.addParam(cmd, "searchtype", searchtype);
        }
        if (!TextUtils.isEmpty(searchappid)) {
            builder.addParam(cmd, "searchappid", searchappid);
        }

        // is_original_recycle is 1 for shopModel 0 and 0 otherwise. It depends only on shopModel,
        // not on the AppConfig flag that picks the command.
        builder.addParam(cmd, "is_original_recycle", shopModel == 0 ? 1 : 0);

        // 首页同时拉取分类列表
        if (page == 1) {
            // The category command is batched into the same builder, so one execute() returns a
            // store holding both results, read by command in loadSpecialInfo.
            builder.addCmd(10214);
            builder.addType(10214, new TypeToken<ArrayList<ClassInfo>>() {
            }.getType());

            builder.addParam(10214, "from", 2);
        }

        return builder.execute();
    }

    /**
     * Fetches detail command 12104. When the page holds at least one AppInfo, it posts a new
     * single-page result built from the first item's account role list, along with that AppInfo.
     * Later items are ignored. An empty or null list, a null page or a failed request posts the
     * key alone.
     */
    public static void loadGoodsDetail(final String key, final int type, final String dataId, final int page, final String lastId, final int pageCount) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = requestGoodsDetail(page, pageCount, dataId, type, lastId);

                if (resultStore == null || !resultStore.hasSuccess()) {
                    EventBus.post(key);
                } else {
                    PageResult pageResult = (PageResult) resultStore.getResult();
                    if (pageResult != null) {
                        List<AppInfo> infoList = pageResult.getList();
                        if (infoList != null && infoList.size() > 0) {
                            AppInfo info = infoList.get(0);

                            // A fresh PageResult with hasNext 0 marks the role list as complete,
                            // since all roles come from the one AppInfo.
                            pageResult = new PageResult();
                            pageResult.setHasNext(0);
                            pageResult.setList(info.getAccountRoleInfoList());

                            EventBus.post(key, pageResult, info);

                        } else {
                            EventBus.post(key);
                        }
                    } else {
                        EventBus.post(key);
                    }
                }

            }

        });
    }

    public static ResultStore requestGoodsDetail(int page, int pageCount, String dataId, int type, String lastId) {
        return buildGoodsDetailRequest(page, pageCount, dataId, type, lastId);
    }

    /**
     * ConfigRequest is created for 12104 with AppInfo as the result class. Both detail loaders
     * cast getResult() to PageResult.
     */
    public static ResultStore buildGoodsDetailRequest(int page, int pageCount, String dataId, int type, String lastId) {
        ConfigRequest configRequest = new ConfigRequest(12104);
        return configRequest.setResultClass(AppInfo.class)
                .setPagination(12104, page, pageCount, lastId)
                .addParam("dataid", dataId)
                .addParam("type", type)
                .execute();
    }

    /*
     * 构造商品信息请求
     */
    public static ResultStore buildGoodsInfoRequest(String goodsid, Type t) {

        // The caller's Type decides how the 12110 response is parsed; loadGoodsInfo passes
        // GoodsInfo.class.
        ConfigRequest builder = new ConfigRequest(12110, t);
        return builder.addParam("goodsid", goodsid).execute();
    }

    /**
     * Same request as loadGoodsDetail, but the page result is posted unchanged, possibly null,
     * instead of being unwrapped into the first item's roles.
     */
    public static void loadGoodsDetailWithCallback(final String key, final int type, final String dataId, final int page, final String lastId,
            final int pageCount) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = requestGoodsDetail(page, pageCount, dataId, type, lastId);

                if (resultStore == null || !resultStore.hasSuccess()) {
                    EventBus.post(key);
                } else {
                    PageResult pagedResult = (PageResult) resultStore.getResult();

                    EventBus.post(key, pagedResult);
                }

            }

        });
    }

   
    public static void loadGoodsInfo(final String goodsid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore response = requestGoodsInfo(goodsid, GoodsInfo.class);
                // The whole store is handed to EventBus.postResult, which decides between success
                // and failure for GOODS_DETAIL_INFO_KEY.
                EventBus.postResult(response, GOODS_DETAIL_INFO_KEY);

            }

        });
    }

    public static ResultStore requestGoodsInfo(String goodsid, Type type) {
        return buildGoodsInfoRequest(goodsid, type);
    }

    /**
     * 取消订单
     *
     */
    public static void cancelGoodsTrade(final String goodsid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Cancelling uses the shared state-change command with state 4. CANCEL_TRADE_KEY
                // listeners get only success or the failure message, not the goods id.
                ResultStore result = requestChangeTradeState(goodsid, 4);
                if (result.hasSuccess()) {
                    EventBus.postSuccess(CANCEL_TRADE_KEY);
                } else {
                    EventBus.postFailure(CANCEL_TRADE_KEY, result.getMessage());
                }

            }

        });
    }

    public static void changeGoodsTradeState(final String goodsid, final int state) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = requestChangeTradeState(goodsid, state);
                if (result.hasSuccess()) {
                    // The posted TradeChangeInfo is built from the requested goodsid and state,
                    // not from the response.
                    model.TradeChangeInfo tradeChangeInfo = new model.TradeChangeInfo();
                    tradeChangeInfo.setGoodsId(goodsid);
                    tradeChangeInfo.setTradeState(state);
                    EventBus.postData(CHANGE_TRADE_STATE_KEY, tradeChangeInfo);
                } else {
                    EventBus.postFailure(CHANGE_TRADE_STATE_KEY, result.getMessage());
                }

            }

        });
    }

    /**
     * 删除订单
     *
     */
    public static void deleteGoodsTrade(final String goodsid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Deletion is the same state-change command with state -2. A success posts the
                // goods id itself as data.
                ResultStore result = requestChangeTradeState(goodsid, -2);
                if (result.hasSuccess()) {
                    EventBus.postData(DELETE_TRADE_KEY, goodsid);
                } else {
                    EventBus.postFailure(DELETE_TRADE_KEY, result.getMessage());
                }

            }

        });
    }

    public static ResultStore requestChangeTradeState(String goodsid, int state) {
        return buildChangeTradeStateRequest(goodsid, state);
    }

    /**
     * Command 12109 takes the goods id plus the target state as setstatus; cancel (4), delete (-2)
     * and arbitrary changes all share it.
     */
    public static ResultStore buildChangeTradeStateRequest(String goodsid, int state) {
        ConfigRequest builder = new ConfigRequest(12109);
        return builder.addParam("goodsid", goodsid).addParam("setstatus", state).execute();
    }

    /**
     * 取消订单
     */
    public static void cancelTradeAsync(final String goodsid, final int state) {
        // Unlike cancelGoodsTrade, this path uses command 12119 with a type parameter and reports
        // only through a toast, not EventBus.
        TaskHelper.execute(() -> cancelTrade(goodsid, state));
    }

    public static void cancelTrade(String goodsid, int state) {
        ResultStore result = buildCancelTradeRequest(goodsid,state);
        if (result.hasSuccess()) {
            ToastUtils.showShortToast("取消订单成功");
        } else {
            ToastUtils.showShortToast("取消订单失败："+result.getMessage());
        }
    }

    /*
     * 构建取消订单请求
     */
    public static ResultStore buildCancelTradeRequest(String goodsId, int type) {
        ConfigRequest builder = new ConfigRequest(12119);
        return builder.addParam("goodsid", goodsId).addParam("type", type).execute();
    }

    public static ResultStore requestGoods(int cmd, String goodsid, Type t) {
        return buildGoodsRequest(cmd, goodsid, t);
    }
    public static void loadBuyFleaRoleInfo(String goodsid, int state) {
        // Picks 19105 when AppConfig.isOriginalRecycle is 1 and state equals TYPE_NORMAL (0), and
        // 12117 otherwise. For example, isOriginalRecycle 0 always gives 12117.
        loadRoleInfo(AppConfig.isOriginalRecycle == 1 && state  == TYPE_NORMAL ? 19105 : 12117, BUY_FLEA_ROLE_INFO_KEY, goodsid);

    }
    public static void loadBuyRoleInfo(final String goodsid) {
        loadRoleInfo(12111, BUY_ROLE_INFO_KEY, goodsid);

    }

    /**
     * Shared by both role loaders. A null store posts empty, and a failed one posts the failure
     * message. A success posts the RoleInfo with the store's message copied onto it. A null or
     * wrongly typed result throws inside the try and is reported as empty.
     */
    public static void loadRoleInfo(final int cmd, final String key, final String goodsid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore response = requestGoods(cmd, goodsid, RoleInfo.class);
                if (response == null) {
                    EventBus.postEmpty(key);
                } else {
                    if (response.hasSuccess()) {
                        try {
                            RoleInfo info = (RoleInfo) response.getResult();
                            info.setMessage(response.getMessage());
                            EventBus.postData(key, info);
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventBus.postEmpty(key);
                        }

                    } else {
                        EventBus.postFailure(key, response.getMessage());
                    }
                }

            }

        });
    }
    /**
     * key is the command number given to ConfigRequest, and t is the result type the response is
     * parsed into.
     */
    public static ResultStore buildGoodsRequest(int key, String goodsid, Type t) {

        ConfigRequest builder = new ConfigRequest(key, t);
        return builder.addParam("goodsid", goodsid).execute();
    }

    public static void modifyRoleName(final int dataId, final String goodsId, final String newNickname) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore response = requestModifyRoleName(dataId,goodsId,newNickname);
                if (response.hasSuccess()) {
                    EventBus.postSuccess(MODIFY_ROLE_NAME_KEY);
                } else {
                    EventBus.postFailure(MODIFY_ROLE_NAME_KEY, response.getMessage());
                }
            }
        });
    }

    public static ResultStore requestModifyRoleName(int dataId, String goodsId, String newNickname) {
        return buildModifyRoleNameRequest(dataId,goodsId,newNickname);
    }

    /**
     * The dataId argument is sent under the parameter name type.
     */
    public static ResultStore buildModifyRoleNameRequest(int dataId, String goodsId, String newNickname) {
        ConfigRequest builder = new ConfigRequest(12112);
        return builder.addParam("type", dataId)
                .addParam("goodsid", goodsId)
                .addParam("newnickname", newNickname)
                .execute();
    }

}
