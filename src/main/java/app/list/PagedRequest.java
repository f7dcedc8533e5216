/*
 * Loads one page of a list from the API on a background thread and posts the outcome on an event
 * bus. An instance keeps the command code, element type, cache flag, page size, common parameters,
 * extra parameter maps and extra result types, and doRequest passes them all to the static
 * helpers. requestBasic, requestWithParams and requestWithLists each fill the next argument with
 * null and end in executeRequest. That method copies the collections, builds and runs the request,
 * and posts the page result with a map of results keyed by command code.
 */
package app.list;

import androidx.collection.ArrayMap;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.base.list.BaseListPresenter.ListView;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PagedRequest<M> extends BaseListPresenter<ListView<M>, M> {
    /**
     * Default page size for doRequest; setPageSize changes it for later requests.
     */
    public int pageSize = 10;
    public final Type responseType;
    public final int requestCode;
    public final boolean cacheEnabled;
    public Map<String, Object> params = new ArrayMap<>();
    public List<Map<String, Object>> paramList = new ArrayList<>();
    public Map<Integer, Type> typeMap = new ArrayMap<>();

    public PagedRequest(ListView<M> view, Type respType, int reqCode, boolean usingCache) {
        super(view);
        this.responseType = respType;
        this.requestCode = reqCode;
        this.cacheEnabled = usingCache;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Posts a result with hasNext 0 and an empty list, letting a listener finish the list without
     * a network call.
     */
    public static void respondEmpty(String event) {
        PageResult pageResult = new PageResult();
        pageResult.setHasNext(0);
        pageResult.setList(new ArrayList());
        EventBus.post(event, pageResult);
    }

    /**
     * @param event  接收回调的事件
     * @param page   页码
     * @param lastId 分页请求的最后一个id
     */
    @Override
    public void doRequest(final String event, final int page, final String lastId) {
        requestWithLists(event, page, lastId, requestCode, pageSize, responseType, cacheEnabled, params, paramList, typeMap);
    }

    /**
     * Registers the parse type for an extra command code so its result is included in the posted
     * map; the map is recreated if setTypeMap had set it to null.
     */
    public void putType(int code, Type resultType) {
        if (typeMap == null) {
            typeMap = new ArrayMap<>();
        }
        typeMap.put(code, resultType);
    }

    public void putParam(String key, Object value) {
        if (params == null) {
            params = new ArrayMap<>();
        }
        params.put(key, value);
    }

    public void clearParams() {
        if (params != null) {
            params.clear();
        }
    }

    public void onLoadFailed2(int page) {
        if (paramList != null) {
            // page is an int, so this removes the entry at that index of paramList, not a matching
            // value; an index outside the list throws IndexOutOfBoundsException.
            paramList.remove(page);
        }
    }

    public void removeType(int code) {
        if (typeMap != null) {
            typeMap.remove(code);
        }
    }

    public void removeParam(String key) {
        if (params != null) {
            params.remove(key);
        }
    }

    /**
     * 除PagedRequest设置的参数外，设置列表请求参数
     */
    public void setParamList(List<Map<String, Object>> list) {
        paramList = list;
    }

    public void setTypeMap(Map<Integer, Type> types) {
        typeMap = types;
    }

    /**
     * 添加一个分页列表请求
     */
    public void addParamMap(Map<String, Object> map) {
        if (paramList == null) {
            paramList = new ArrayList<>();
        }
        paramList.add(map);
    }

    /**
     * @param params 请求参数，传入null时忽略
     */
    public void setParams(Map<String, Object> params) {
        // A null argument keeps the current map, so params cannot be cleared this way; clearParams
        // empties it instead.
        if (params == null) return;
        this.params = params;
    }

    public static<M> PagedRequest<M> create(ListView<M> view, Type type, int reqCode){
        return new PagedRequest<>(view, type, reqCode, false);
    }

    public static <M> PagedRequest<M> createCached(ListView<M> view, Type type, int reqCode) {
        return new PagedRequest<>(view, type, reqCode, true);
    }

    public static void executeRequest(String event, int page, String lastId, int reqCode, int pageSize
            , Type respType, boolean useCache, Map<String, Object> params
            , List<Map<String, Object>> paramList, Map<Integer, Type> typeMap, Map<String, Object>extras){
        // Copied before the task is queued, so later changes to the caller's collections do not
        // reach a request already in flight; only the outer containers are copied, and the maps
        // inside paramList are shared.
        final Map<String, Object> paramsCopy = new ArrayMap<>();
        if (params!=null) {
            paramsCopy.putAll(params);
        }

        final List<Map<String, Object>> paramListCopy = new ArrayList<>();
        if (paramList != null) {
            paramListCopy.addAll(paramList);
        }

        final Map<Integer, Type> typeMapCopy = new ArrayMap<>();
        if (typeMap != null) {
            typeMapCopy.putAll(typeMap);
        }

        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ApiRequest.Builder builder = ApiRequest.newRequest(useCache);
                builder
                        .addPaginationWithLastId(reqCode, page, pageSize, lastId)
                        .putCmdParams(reqCode, paramsCopy)
                        .addParams(paramListCopy);
                RequestPackage requestPackage = builder.build();
                ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
                clientBuilder.setRequest(requestPackage);
                // The main command's result is parsed as a PageResult of respType; typeMapCopy
                // adds parse types for other command codes.
                clientBuilder.addResultType(reqCode, PageResult.pageType(respType));
                clientBuilder.addTypeMap(typeMapCopy);
                ResultStore resultStore = clientBuilder.build().execute();
                PageResult pageResult = null;

                if (resultStore.hasSuccess()) {
                    // The page result stays null when no command succeeded.
                    pageResult = (PageResult) resultStore.getResultByCmd(reqCode);
                }
                final Map<Integer, Object>list;
                if (resultStore.hasSuccess()) {
                    // On success the map gets one entry for each non-null key of typeMapCopy; the
                    // capacity is only a size hint.
                    list = new ArrayMap<>(paramListCopy.size() + 1);
                    for (Integer key : typeMapCopy.keySet()) {
                        if (key != null) {
                            list.put(key, resultStore.getResultByCmd(key));
                        }
                    }
                } else {
                    list = new ArrayMap<>(1);
                }
                // The main result is put last, so it overrides any entry for reqCode that came
                // from typeMap. For example, with reqCode 1001 and typeMap {2001: T}, success
                // posts {2001: result of 2001, 1001: page}, while failure posts {1001: null}.
                list.put(reqCode, pageResult);
                // Listeners receive the page result, the map and extras in that order; extras is
                // null when called through requestWithLists.
                EventBus.post(event, pageResult, list, extras);
            }
        });
    }

    /**
     * @param event  接收回调的事件
     * @param page   页码
     * @param lastId 分页请求的最后一个id
     */
    public static void requestWithLists(final String event, final int page, final String lastId, final int reqCode
            , final int pageSize, final Type respType, final boolean useCache, final Map<String, Object> params
            , final List<Map<String, Object>> paramList, final Map<Integer, Type> typeMap
    ){
        executeRequest(event, page, lastId, reqCode, pageSize, respType, useCache, params, paramList, typeMap, null);
    }

    public static void requestWithParams(final String event, final int page, final String lastId, final int reqCode
            , final int pageSize, final Type respType, final boolean useCache, final Map<String, Object> params
    ) {
        requestWithLists(event, page, lastId, reqCode, pageSize, respType, useCache, params, null, null);
    }

    public static void requestBasic(final String event, final int page, final String lastId, final int reqCode
            , final int pageSize, final Type respType, final boolean useCache) {
        requestWithParams(event, page, lastId, reqCode, pageSize, respType, useCache, null);
    }
}
