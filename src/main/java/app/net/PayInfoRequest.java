/*
 * Sends two commands in one list, 301 and then 206, each carrying the user name, the encrypted
 * token and the money string. The 301 reply parses into a CouponListInfo stored as payResult. The
 * 206 reply parses into a CoinPaymentInfo stored as payInfo. Both replies set the same success
 * flag, so whichever is handled last decides its value. handleError shows the message as a toast
 * before deferring to the base class.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.CoinPaymentInfo;
import com.brivivia.sdk.common.entity.CouponListInfo;
import com.brivivia.sdk.common.utils.SdkToast;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;

public class PayInfoRequest extends JsonResponseHandler
{

    public CoinPaymentInfo payInfo;
    public CouponListInfo payResult;

    public PayInfoRequest submitPayment(String userName, String token, String money)
    {

        // 批量处理
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 使用账/卡金充值
        param.put("cmd", 301);
        param.put("username", userName);
        param.put("token", EncryptUtil.encrypt(token));
        param.put("money", money);
        params.add(param);

        // A fresh map is needed here. Reusing the first map would overwrite its cmd with 206 and
        // put the same map in the list twice.
        param = new HashMap<String, Object>();
        // 卡金支付
        param.put("cmd", 206);
        param.put("username", userName);
        param.put("token", EncryptUtil.encrypt(token));
        param.put("money", money);
        params.add(param);

        sendRequest(new PayInfoRequestUrl(), params);

        return this;
    }

    @Override
    public boolean handleError(int cmd, int code, String msg)
    {

        // The toast appears for every error, whatever the command, and the return value comes from
        // the base class.
        SdkToast.showToast(msg);

        return super.handleError(cmd, code, msg);
    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {

        // A parse exception in either branch marks failure and returns false at once. An empty
        // payload leaves that field unset and returns true.
        if (cmd == 301 && !TextUtils.isEmpty(errMsg))
        {

            try
            {
                CouponListInfo info = CouponListInfo.parse(errMsg);
                setPayResult(info);
                setSuccess(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                setSuccess(false);
                return false;
            }

        }
        else if (cmd == 206 && !TextUtils.isEmpty(errMsg))
        {
            try
            {
                CoinPaymentInfo info = CoinPaymentInfo.parse(errMsg);
                setPayInfo(info);
                setSuccess(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                setSuccess(false);
                return false;
            }
        }

        return true;
    }

    public CouponListInfo getPayResult()
    {
        return payResult;
    }

    public CoinPaymentInfo getPayInfo()
    {
        return payInfo;
    }

    public void setPayResult(CouponListInfo payResult)
    {
        this.payResult = payResult;
    }

    public void setPayInfo(CoinPaymentInfo payInfo)
    {
        this.payInfo = payInfo;
    }

    public static class PayInfoRequestUrl extends BaseRequest
    {

        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }

    }
}
