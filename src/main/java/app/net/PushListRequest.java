/*
 * Fetches the push message list with command 1001 and keeps the parsed PushInfo list in pushes,
 * where getPushes returns it.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.PushInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

public class PushListRequest extends JsonResponseHandler
{

    public List<PushInfo> pushes;

    /**
     * The single entry carries only the command number, with no user or paging fields.
     */
    public PushListRequest requestPush()
    {

        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 获取推送
        param.put("cmd", 1001);
        params.add(param);

        sendRequest(new PushListRequestUrl(), params);
        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {

        // Only a non-empty 1001 payload is parsed. There is no catch here, so an exception from
        // parseList passes on to the caller, and an empty payload leaves pushes unchanged.
        if (cmd == 1001 && !TextUtils.isEmpty(errMsg))
        {

            List<PushInfo> pushes = PushInfo.parseList(errMsg);
            
            setPushes(pushes);

            setSuccess(true);

        }

        return true;

    }

    public static class PushListRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }

    }

    public List<PushInfo> getPushes()
    {
        return pushes;
    }

    public void setPushes(List<PushInfo> pushes)
    {
        this.pushes = pushes;
    }


}
