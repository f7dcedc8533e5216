/*
 * Requests one page of data by putting command, page number, last id and page size into a shared
 * parameter map, then sending the parameter list to the API host. Responses are routed by
 * comparing their request code with cmd. A matching non-empty message is parsed into a PageResult
 * of dataClass and marked successful. A matching error records its message and marks failure.
 * Other responses fall to onEmpty or are accepted.
 */
package app.request;

import android.text.TextUtils;

import app.ui.BaseRequest;
import com.brivivia.sdk.common.entity.PageResult;
import api.ApiHostProvider;
import presenter.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分页加载基类
 */
public class PagedRequest<M> extends ErrorMessageHandler {

    public PageResult<M> result;

    /**
     * The same map is reused across calls, so each requestPage overwrites the previous page keys
     * instead of adding new entries.
     */
    public HashMap<String, Object> paramMap;

    /**
     * Every map in this list is sent with each request, including any added through addPageParams.
     */
    public ArrayList<HashMap<String, Object>> params;

    /**
     * This is set by requestPage and read when a response is parsed, so it must be set before a
     * reply arrives.
     */
    public Class dataClass;

    public int cmd;

    public PagedRequest() {
        params = new ArrayList<HashMap<String, Object>>();
        paramMap = new HashMap<String, Object>();
    }

    /**
     * 加载一页数据
     */
    public PagedRequest requestPage(int requestCmd, int pageNumber, String lastId, int pageSize, Class dataClass) {
        this.cmd = requestCmd;
        this.dataClass = dataClass;

        paramMap.put("cmd", cmd);
        paramMap.put("page", pageNumber);
        paramMap.put("lastid", lastId);
        paramMap.put("pagesize", pageSize);

        // The check compares by identity. It keeps the shared map from being appended again on the
        // second and later pages.
        boolean added = false;
        for (HashMap<String, Object> map : params) {
            if (map == paramMap) {
                added = true;
                break;
            }
        }
        if (!added) {
            params.add(paramMap);
        }
        sendRequest(new PagedEndpoint(), params);
        return this;
    }

    public void addPageParams(HashMap<String, Object> paramsMap) {
        params.add(paramsMap);
    }


    /**
     * This does nothing by default. It runs when the code does not match cmd or the message is
     * empty.
     */
    public void onEmpty(int what, String msg, String desc) {

    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        if ((what == cmd) && (!TextUtils.isEmpty(msg))) {
            PageResult<M> result = PageResult.parse(msg, dataClass);
            setResult(result);
            setSuccess(true);
        } else {
            onEmpty(what, msg, desc);
        }
        return true;
    }

    @Override
    public boolean handleError(int what, int error, String msg) {
        // Only errors for this request's cmd return false. Errors for any other code return true.
        if (what == cmd) {
            setMessage(msg);
            setSuccess(false);
            return false;
        }
        return true;
    }

    public PageResult<M> getResult() {
        return result;
    }

    public void setResult(PageResult<M> result) {
        this.result = result;
    }

    public static class PagedEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }

    public void putParam(String key, Object value) {
        // A null key or value is ignored, leaving any earlier value for that key in place.
        if(key == null || value == null){
            return;
        }
        paramMap.put(key, value);
    }
}
