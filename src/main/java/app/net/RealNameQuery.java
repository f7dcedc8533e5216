/*
 * Checks an account's real-name status using command 112 with the user name and the encrypted
 * token. It then stores the reply's state, name and idcard for the getters.
 */
package app.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;

public class RealNameQuery extends JsonResponseHandler
{

    // 查询结果
    public int state;
    // 真实姓名
    public String name;
    // 身份证号
    public String idcard;

    public RealNameQuery queryRealName(String userName, String token)
    {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 账号实名查询
        param.put("cmd", 112);
        param.put("username", userName);
        param.put("token", EncryptUtil.encrypt(token));
        params.add(param);

        sendRequest(new RealNameQueryUrl(), params);

        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // Empty payloads and other commands are skipped. On invalid JSON the exception is logged
        // and success stays as it was, yet true is still returned.
        if (cmd == 112 && !TextUtils.isEmpty(errMsg))
        {

            try
            {
                JSONObject jsonObj = new JSONObject(errMsg);
                // Missing keys read as 0 for state and as an empty string for name and idcard, so
                // an absent field looks the same as an empty one.
                setState(jsonObj.optInt("state"));
                setName(jsonObj.optString("name"));
                setIdcard(jsonObj.optString("idcard"));
                setSuccess(true);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

        }

        return true;
    }


    public String getIdcard()
    {
        return idcard;
    }

    public String getName()
    {
        return name;
    }

    public int getState()
    {
        return state;
    }

    public void setIdcard(String idcard)
    {
        this.idcard = idcard;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public static class RealNameQueryUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }

}
