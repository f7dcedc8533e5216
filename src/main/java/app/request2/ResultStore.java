/*
 * Holds the replies for one RequestPackage, one ApiResult per cmd, plus the raw response bytes and
 * state flags. Every lookup first requires enabled to be true and loading and cancelled to be
 * false; otherwise it returns null, false or emptyMessage. The lookups without a cmd argument use
 * the cmd of the request's first parameter map.
 */
package app.request2;

import android.util.SparseArray;

public class ResultStore {

    /**
     * Keyed by cmd number; a request whose first map has no readable cmd looks up key -1.
     */
    public SparseArray<ApiResult<?>> results = new SparseArray<>();
    public byte[] rawBytes = null;
    public final RequestPackage request;
    public boolean loading = false;
    public boolean enabled = false;
    public boolean cancelled = false;
    public String emptyMessage = "";

    public ResultStore(RequestPackage request) {
        this.request = request;
    }

    public <T> T getResult() {
        int cmd = request.getCmd();
        return getResultByCmd(cmd);
    }

    /**
     * The stored parsedData is cast to whatever T the caller assigns it to; it stays null for
     * replies that did not succeed.
     */
    public <T> T getResultByCmd(int cmd) {
        if (!isEnabled() || isLoading() || isCancelled()) {
            return null;
        }
        if (results == null || results.size() == 0) {
            return null;
        }
        ApiResult<?> result = results.get(cmd);
        if (result == null) {
            return null;
        }
        try {
            return (T) result.getData();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getMessage() {
        int cmd = request.getCmd();
        return getMessageByCmd(cmd);
    }

    public String getMessageByCmd(int cmd) {
        if (!isEnabled() || isLoading() || isCancelled()) {
            return emptyMessage;
        }
        if (results == null || results.size() == 0) {
            return emptyMessage;
        }
        // An empty store gives emptyMessage, but a store that holds other cmds and not this one
        // gives the request-failed default text.
        ApiResult<?> result = results.get(cmd);
        if (result == null) {
            return ApiResult.MSG_REQUEST_FAILED;
        }
        return result.getMessage();
    }

    public <T> ApiResult<T> getApiResult() {
        int cmd = request.getCmd();
        return getApiResultByCmd(cmd);
    }

    public <T> ApiResult<T> getApiResultByCmd(int cmd) {
        if (!isEnabled() || isLoading() || isCancelled()) {
            return null;
        }

        if (results == null || results.size() == 0) {
            return null;
        }
        ApiResult<?> result = results.get(cmd);
        if (result == null) {
            return null;
        }
        return (ApiResult<T>) result;
    }

    /**
     * True as soon as any stored reply has code 1, whichever cmd it belongs to.
     */
    public boolean hasSuccess() {
        if (!isEnabled() || isLoading() || isCancelled()) {
            return false;
        }
        if (results == null || results.size() == 0) {
            return false;
        }

        int count = results.size();
        for (int i = 0; i < count; i++) {
            ApiResult<?> result = results.valueAt(i);
            if (result.isSuccess()) {
                return true;
            }
        }
        return false;
    }

    public boolean isSuccessByCmd(int cmd) {
        if (!isEnabled() || isLoading() || isCancelled()) {
            return false;
        }

        if (results == null || results.size() == 0) {
            return false;
        }
        ApiResult<?> result = results.get(cmd);
        if (result == null) {
            return false;
        }
        return result.isSuccess();
    }

    public RequestPackage getRequestPackage() {
        return request;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isLoading() {
        return loading;
    }
}
