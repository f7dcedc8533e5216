/*
 * Registers an account with command 104 and, in the same list, fetches the global config (802) and
 * the payment types (208). handleData stores the new UserInfo from the 104 reply and hands the 802
 * payload to SdkUtils.parseGlobalConfig. For 208 it caches the pay type list and the recharge
 * config in PayConfigHelper. Only the 104 reply sets success.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.pay.entity.PayTypeInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;
import pay2.PayConfigHelper;
import pay2.RechargeConfig;

public class RegisterRequest extends JsonResponseHandler
{

    // 注册用户信息
    public UserInfo userInfo;

    public RegisterRequest register(String userName, String token, String name, String idCard)
    {

        // 批量处理
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 注册
        param.put("cmd", 104);
        param.put("username", userName);
        // The token argument is sent under the password key after EncryptUtil.encrypt; name and
        // idcard go as given.
        param.put("password", EncryptUtil.encrypt(token));
        param.put("name", name);
        param.put("idcard", idCard);
        params.add(param);

        param = new HashMap<String, Object>();
        param.put("cmd", 802); // 全局配置
        param.put("username", userName);
        params.add(param);

        param = new HashMap<String, Object>();
        // 获取支付方式
        param.put("cmd", 208);
        params.add(param);

        sendRequest(new RegisterRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleData(int cmd, String errMsg, String msg, JSONObject response)
    {

        // Only the 104 reply keeps the message and sets success. Neither the 802 nor the 208
        // branch touches the success flag.
        if (cmd == 104 && !TextUtils.isEmpty(errMsg))
        {

            UserInfo user = UserInfo.fromJsonString(errMsg);
            setUserInfo(user);

            setMessage(msg);
            setSuccess(true);

        }
        else if (cmd == 802 && !TextUtils.isEmpty(errMsg))
        {
            SdkUtils.parseGlobalConfig(this, errMsg);
        }
        else if (cmd == 208 && !TextUtils.isEmpty(errMsg))
        {

            // parseList is outside the try, so only the recharge config parse is caught. A failure
            // there is just logged, and the pay type list stays cached.
            List<PayTypeInfo> payTypes = PayTypeInfo.parseList(errMsg);
            
            PayConfigHelper.setPayTypeList(payTypes);
            
            try
            {
                // 缓存支付配置
                RechargeConfig rechargeConfig = RechargeConfig.parse(response.toString());
                PayConfigHelper.setRechargeConfig(rechargeConfig);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            
        }

        // True is returned for every command, including ones not handled above.
        return true;

    }


    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }

    public static class RegisterRequestUrl extends BaseRequest
    {

        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }


}
