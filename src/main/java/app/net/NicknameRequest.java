/*
 * Asks the server to change a nickname with command 131. The user name goes under update_altid and
 * the new name under new_altname. Any 131 reply is flagged as success.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

public class NicknameRequest extends JsonResponseHandler
{
    public NicknameRequest changeNickname(String userName, String nickName)
    {

        // 批量处理
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 申请修改昵称
        param.put("cmd", 131);
        param.put("update_altid", userName);
        param.put("new_altname", nickName);
        params.add(param);

        sendRequest(new NicknameRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {

        // The reply payload is not read, so only the command number decides success. True is
        // returned for every command.
        if (cmd == 131)
        {
            setSuccess(true);
        }

        return true;

    }

    public static class NicknameRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }

}
