/*
 * Base class for paged list requests. requestPage records the command and entity class, fills
 * paramMap with page, lastid and pagesize, adds the map to params and sends it. Subclasses add
 * extra keys with putParam before calling requestPage. handleFailure parses the matching reply
 * into a PageResult of entityClass, and handleError marks failure for that same command. Replies
 * for other commands go to onOtherResponse.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 列表请求基类
 */
public class PagedRequest<M> extends JsonResponseHandler
{
    public ArrayList<HashMap<String, Object>> params = new ArrayList<>();
    public PageResult<M> result;

    /**
     * This is kept so that handleError and handleFailure can tell this request's reply from
     * replies to other entries in params.
     */
    public int cmd;

    public Class entityClass;

    public HashMap<String, Object> paramMap = new HashMap<String, Object>();

    public PagedRequest requestPage(int cmd, int page, String modeval, int pagesize, Class entityClass)
    {
        this.cmd = cmd;
        this.entityClass = entityClass;

        paramMap.put("cmd", cmd);
        paramMap.put("page", page);
        // The modeval argument is sent under the key lastid.
        paramMap.put("lastid", modeval);
        paramMap.put("pagesize", pagesize);

        params.add(paramMap);

        sendRequest(new PagedRequestUrl(), params);

        return this;
    }

    /**
     * Entries added here go out with paramMap only if they are added before requestPage, since
     * requestPage sends the list.
     */
    public void addParams(HashMap<String, Object> paramMap)
    {
        this.params.add(paramMap);
    }


    public void putParam(String key, Object value)
    {
        paramMap.put(key, value);
    }

    // 其他命令的返回，由子类处理
    public void onOtherResponse(int cmd, String errMsg, String msg)
    {
    }

    @Override
    public boolean handleError(int cmd, int code, String msg)
    {
        // Only this request's own command sets the message, marks failure and returns false.
        // Errors for other commands just return true.
        if (cmd == this.cmd)
        {
            setMessage(msg);
            setSuccess(false);
            return false;
        }

        return true;
    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // An empty payload for this command goes to onOtherResponse, just like any other command.
        // onOtherResponse does nothing unless a subclass overrides it.
        if (cmd == this.cmd && !TextUtils.isEmpty(errMsg))
        {
            setResult(PageResult.parse(errMsg, entityClass));
            setSuccess(true);
        }
        else
        {
            onOtherResponse(cmd, errMsg, msg);
        }
        return true;
    }

    public PageResult<M> getResult()
    {
        return result;
    }

    public void setResult(PageResult<M> result)
    {
        this.result = result;
    }

    public static class PagedRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }
}
