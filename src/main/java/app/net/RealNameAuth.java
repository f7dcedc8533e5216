/*
 * Submits a real-name verification with command 113, followed in the same list by a 117 user-info
 * request. The 113 reply fills state and tip, keeps the message and sets success. The 117 reply
 * replaces the current user in UserSession and sends a local USER_INFO_CHANGED broadcast, so parts
 * of the app listening for that action can react.
 */
package app.net;

import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.BroadcastHelper;
import app.util.EncryptUtil;

/**
 * 实名认证
 */
public class RealNameAuth extends JsonResponseHandler
{
    // 认证状态
    public int state;
    // 提示
    public String tip;

    // 用户信息
    public UserInfo userInfo;

    public RealNameAuth submit(String username, String token, String name, String idCard)
    {
        // 批量处理
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 实名认证
        param.put("cmd", 113);
        param.put("username", username);
        // Only the token is encrypted; name and idcard are sent as given.
        param.put("token", EncryptUtil.encrypt(token));
        param.put("name", name);
        param.put("idcard", idCard);
        params.add(param);

        param = new HashMap<String, Object>();
        // 用户信息
        param.put("cmd", 117);
        // The 117 entry carries no user name or token of its own.
        params.add(param);

        sendRequest(new RealNameAuthUrl(), params);

        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // This branch does not check for an empty payload. If new JSONObject throws on the
        // payload, the empty catch leaves state, tip, message and success unchanged.
        if (cmd == 113)
        {
            // 解析认证结果
            try
            {
                JSONObject obj = new JSONObject(errMsg);
                setState(obj.optInt("state"));
                setTip(obj.optString("tip"));
                setMessage(msg);
                setSuccess(true);
            }
            catch (Exception e)
            {
            }
        }
        else if (cmd == 117)
        {
            if (!TextUtils.isEmpty(errMsg))
            {
                try
                {
                    UserInfo userInfo = UserInfo.fromJsonString(errMsg);
                    // A null result leaves the session untouched and sends no broadcast. Parse
                    // exceptions are only logged.
                    if (userInfo != null)
                    {
                        UserSession.setCurrentUser(userInfo);
                        // 发送广播 用户信息变化
                        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        // True is returned in every case, and the 117 reply never changes the success flag.
        return true;
    }

    public int getState()
    {
        return state;
    }

    public String getTip()
    {
        return tip;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setTip(String tip)
    {
        this.tip = tip;
    }

    public static class RealNameAuthUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }
}
