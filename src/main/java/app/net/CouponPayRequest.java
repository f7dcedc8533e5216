/*
 * Pays an amount with selected coupons by sending command 206, and keeps the reply parsed as a
 * CoinPaymentInfo in result. requestPayment builds and sends a single entry. handleFailure reads
 * the 206 payload and marks success. If parsing throws, it marks failure, keeps the server message
 * and returns false.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.CoinPaymentInfo;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 卡券支付
 */
public class CouponPayRequest extends JsonResponseHandler
{
    public CoinPaymentInfo result;

    public CouponPayRequest requestPayment(double money, String couponIds, int subsidy)
    {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("cmd", 206);
        param.put("money", money);
        // couponIds is sent as one string, exactly as given. use_subsidy carries the subsidy int
        // unchanged.
        param.put("coupon", couponIds);
        param.put("use_subsidy", subsidy);
        params.add(param);

        sendRequest(new CouponPayRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // An empty 206 payload, or a reply for any other command, skips to return true without
        // touching success or result.
        if (cmd == 206 && !TextUtils.isEmpty(errMsg))
        {
            try
            {
                CoinPaymentInfo info = CoinPaymentInfo.parse(errMsg);
                setResult(info);
                setSuccess(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                setSuccess(false);
                setMessage(msg);
                return false;
            }

        }

        return true;
    }

    public CoinPaymentInfo getResult()
    {
        return result;
    }

    public void setResult(CoinPaymentInfo result)
    {
        this.result = result;
    }

    public static class CouponPayRequestUrl extends BaseRequest
    {

        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }

    }
}
