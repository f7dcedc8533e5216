/*
 * Loads the available payment types with command 208 and caches them in PayConfigHelper. It also
 * caches a RechargeConfig parsed from the whole response object. This class overrides handleData,
 * so the payload arrives as data and the full JSONObject is available too.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.pay.entity.PayTypeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import pay2.PayConfigHelper;
import pay2.RechargeConfig;

public class PayTypes extends JsonResponseHandler
{

    public PayTypes load()
    {

        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 获取支付方式
        param.put("cmd", 208);
        params.add(param);

        sendRequest(new PayTypesUrl(), params);

        return this;

    }

    @Override
    public boolean handleData(int cmd, String data, String message, JSONObject response)
    {
        if (cmd == 208 && !TextUtils.isEmpty(data))
        {

            try
            {

                // If parsing the list fails, both cache updates are skipped, failure and the
                // message are set, and false is returned.
                List<PayTypeInfo> payTypeList = PayTypeInfo.parseList(data);
                
                PayConfigHelper.setPayTypeList(payTypeList);
                
                // The recharge config is read from the whole response, not just data. If that
                // parse fails it is only logged, so the pay type list stays cached and success is
                // still set.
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

                setSuccess(true);

            }
            catch (Exception e)
            {
                e.printStackTrace();
                setSuccess(false);
                setMessage(message);
                return false;
            }

        }

        return true;

    }

    public static class PayTypesUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }

}
