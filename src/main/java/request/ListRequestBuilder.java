package request;

import com.google.gson.annotations.SerializedName;

import androidx.collection.ArrayMap;

import com.brivivia.sdk.common.entity.PageResult;

import java.lang.reflect.Type;
import java.util.Map;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

/**
 * One request of several cmds, each with its own params and result type, run through ApiClient.
 */
public class ListRequestBuilder {
    public final ApiRequest.Builder request = new ApiRequest.Builder();
    public final Map<Integer, Type> resultTypes = new ArrayMap<>();

    public ListRequestBuilder addCmd(int cmd) {
        request.ensureCmd(cmd);
        return this;
    }

    public ListRequestBuilder addType(int cmd, Type type) {
        request.ensureCmd(cmd);
        resultTypes.put(cmd, type);
        return this;
    }

    public ListRequestBuilder addParam(int cmd, String key, Object value) {
        request.addParam(cmd, key, value);
        return this;
    }

    public ListRequestBuilder setPagination(int cmd, int page, int pageSize, String lastId) {
        request.addPaginationWithLastId(cmd, page, pageSize, lastId);
        return this;
    }

    /**
     * Runs on the calling thread. Cmds below 10000 (account, pay, SDK) go to the alternate host and
     * the others to the default host, as the loaders that build ApiRequest themselves do; the
     * first cmd decides. A plain class registered for a paged cmd is the item class of its page,
     * unless it is a page itself (a PageResult, or a class with its own "list", like RecommendGroup).
     */
    public ResultStore execute() {
        RequestPackage requestPackage = request.build();
        requestPackage.url = ApiRequest.newRequest(requestPackage.getCmd() < 10000).build().getDownloadUrl();
        ApiClient.ApiClientBuilder client = new ApiClient.ApiClientBuilder().setRequest(requestPackage);
        for (Map.Entry<Integer, Type> entry : resultTypes.entrySet()) {
            Type type = entry.getValue();
            if (type instanceof Class && !PageResult.class.isAssignableFrom((Class<?>) type) && !hasList((Class<?>) type)
                    && requestPackage.getParamsByCmd(entry.getKey()).containsKey("page")) {
                type = PageResult.pageType(type);
            }
            client.addResultType(entry.getKey(), type);
        }
        return client.build().execute();
    }

    static boolean hasList(Class<?> type) {
        for (java.lang.reflect.Field field : type.getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name != null && name.value().equals("list")) return true;
        }
        return false;
    }
}
