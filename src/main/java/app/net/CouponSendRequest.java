/*
 * Gives a coupon to a receiver with command 304. Any 304 reply that reaches handleFailure is
 * treated as success, and its payload is never read.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 卡券赠送
 */
public class CouponSendRequest extends JsonResponseHandler
{
    public CouponSendRequest sendCoupon(String couponId, String receiverId)
    {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("cmd", 304);
        param.put("coupon", couponId);
        param.put("receiver", receiverId);
        params.add(param);

        sendRequest(new CouponSendRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // Because the payload is ignored, even an empty 304 reply sets success. Replies for other
        // commands leave the state unchanged, and true is returned either way.
        if (cmd == 304)
        {
            setSuccess(true);
        }
        return true;
    }

    public static class CouponSendRequestUrl extends BaseRequest
    {

        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }

    }

}
