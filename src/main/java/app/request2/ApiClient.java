package app.request2;

import androidx.collection.ArrayMap;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.http.HttpHelper;
import app.log.Logger2;

/**
 * Sends a RequestPackage and parses the answer into a ResultStore, one ApiResult per cmd, each
 * parsed into the type registered for its cmd.
 */
public class ApiClient {
    public static final String TAG = "ApiClient";

    public final RequestPackage request;
    public final Map<Integer, Type> resultTypes;

    public ApiClient(RequestPackage request, Map<Integer, Type> resultTypes) {
        this.request = request;
        this.resultTypes = resultTypes;
    }

    /**
     * Runs on the calling thread. Without an answer the store stays empty and its message is the
     * request-failed text.
     */
    public ResultStore execute() {
        final ResultStore store = new ResultStore(request);
        store.loading = true;
        HttpHelper.execute(request, bytes -> store.rawBytes = bytes);
        store.loading = false;
        store.enabled = true;
        if (store.rawBytes == null) {
            store.emptyMessage = ApiResult.MSG_REQUEST_FAILED;
            return store;
        }
        parse(store, new String(store.rawBytes, StandardCharsets.UTF_8).trim());
        return store;
    }

    /**
     * The answer is a JSON array of {cmd, code, message, data}. A single object instead is an
     * error, and only its message is kept, under the request's own cmd.
     */
    public void parse(ResultStore store, String body) {
        try {
            if (body.startsWith("[")) {
                JSONArray array = new JSONArray(body);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    int cmd = item.optInt(ApiResult.KEY_CMD);
                    store.results.put(cmd, new ApiResult<>(item, resultTypes.get(cmd)));
                }
            } else {
                JSONObject object = new JSONObject(body);
                ApiResult<?> error = new ApiResult<>();
                error.setCmd(request.getCmd());
                error.setNetworkError(object.optString(ApiResult.KEY_MESSAGE));
                store.results.put(request.getCmd(), error);
            }
        } catch (Exception e) {
            Logger2.logDebug(TAG, "parse failed: " + e.getMessage());
            store.emptyMessage = ApiResult.MSG_PARSE_FAILED;
        }
    }

    public static class ApiClientBuilder {
        private RequestPackage request;
        private final Map<Integer, Type> resultTypes = new ArrayMap<>();

        public ApiClientBuilder setRequest(RequestPackage request) {
            this.request = request;
            return this;
        }

        public ApiClientBuilder addResultType(int cmd, Type type) {
            resultTypes.put(cmd, type);
            return this;
        }

        public ApiClientBuilder addTypeMap(Map<Integer, Type> types) {
            if (types != null) {
                resultTypes.putAll(types);
            }
            return this;
        }

        public ApiClient build() {
            return new ApiClient(request, resultTypes);
        }
    }
}
