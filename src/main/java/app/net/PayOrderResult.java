/*
 * Fetches an order's payment outcome along with the user's info and the global configuration:
 * queryOrder sends commands 202, 117 and 802 in one list. handleFailure treats each reply
 * separately. 202 fills state, money, timestamp, the extra info (banner and rebate jump) and an
 * optional download tip. 117 stores the parsed UserInfo, and 802 goes to
 * SdkUtils.parseGlobalConfig together with this handler. Fields for a reply that was never handled
 * keep their Java defaults (0, 0.0 or null).
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;

public class PayOrderResult extends JsonResponseHandler
{

    // 用户信息
    public UserInfo user;
    // 状态
    public int state;
    // 金额
    public double money;
    // 时间字符串
    public String timestamp;
    // 下载客户端提示
    public DownloadAppTipInfo downloadTip;

    /**
     * This holds the banner and rebate jump from the 202 reply. It is set even when both of those
     * parses fail, so any 202 payload that is valid JSON leaves it non-null.
     */
    public PayResultOtherInfo otherInfo;

    public PayOrderResult queryOrder(String orderid, String username, String token)
    {

        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 支付结果
        param.put("cmd", 202);
        // Only the order id goes with 202. The token is encrypted and sent only in the 117 entry.
        param.put("orderid", orderid);
        params.add(param);

        param = new HashMap<String, Object>();
        // 用户信息
        param.put("cmd", 117);
        param.put("username", username);
        param.put("token", EncryptUtil.encrypt(token));
        params.add(param);

        param = new HashMap<String, Object>();
        // 全局配置
        param.put("cmd", 802);
        // 802 carries only the user name, without a token.
        param.put("username", username);
        params.add(param);

        sendRequest(new PayOrderResultUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        if (cmd == 202 && !TextUtils.isEmpty(errMsg))
        {

            try
            {

                JSONObject jsonObj = new JSONObject(errMsg);

                // optInt, optDouble and optString return 0, NaN and an empty string for missing
                // keys. So a reply that lacks a field does not throw; for example, a missing money
                // key gives NaN.
                setState(jsonObj.optInt("state"));
                setMoney(jsonObj.optDouble("money"));
                setTimestamp(jsonObj.optString("timestring"));

                PayResultOtherInfo payResultOtherInfo = new PayResultOtherInfo();

                // Banner and rebate are parsed in separate try blocks, so a bad spreadinfo does
                // not stop rebate_actobj from being read. Neither failure stops the reply from
                // counting as success.
                try
                {
                    BannerMsgInfo bannerMsgInfo = BannerMsgInfo
                            .parse(jsonObj.optString("spreadinfo"));
                    payResultOtherInfo.setBannerMsgInfo(bannerMsgInfo);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                try
                {

                    payResultOtherInfo.setRebateJumpData(JumpInfo.parse(jsonObj
                            .optString("rebate_actobj")));

                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                setOtherInfo(payResultOtherInfo);

                // 下载客户端提示
                try
                {
                    // The tip is parsed only when this flag is exactly 1. Any other value,
                    // including a missing key (read as 0), leaves downloadTip as it was.
                    if (jsonObj.optInt("download_btgobox") == 1)
                    {
                        setDownloadTip(DownloadAppTipInfo.fromJson14(jsonObj.optString("download_btgobox_tips")));
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                setMessage(msg);
                setSuccess(true);
            }
            catch (JSONException e)
            {
                // Only a payload that is not valid JSON reaches here. It marks failure and returns
                // false.
                e.printStackTrace();
                setSuccess(false);
                return false;
            }
        }
        else if (cmd == 117 && !TextUtils.isEmpty(errMsg))
        {
            try
            {
                UserInfo user = UserInfo.fromJsonString(errMsg);
                setUser(user);
                setSuccess(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                setSuccess(false);
                return false;
            }
        }
        else if (cmd == 802 && !TextUtils.isEmpty(errMsg))
        {
            // The handler itself is passed to the parser along with the payload. Success is set
            // afterwards unless the parser throws.
            SdkUtils.parseGlobalConfig(this, errMsg);
            setSuccess(true);
        }

        // True is returned for every reply except the two parse failures above.
        return true;
    }

    public static class PayOrderResultUrl extends BaseRequest
    {

        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }


    public void setUser(UserInfo user)
    {
        this.user = user;
    }

    public DownloadAppTipInfo getDownloadTip()
    {
        return downloadTip;
    }

    public double getMoney()
    {
        return money;
    }

    public PayResultOtherInfo getOtherInfo()
    {
        return otherInfo;
    }

    public int getState()
    {
        return state;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    public UserInfo getUser()
    {
        return user;
    }

    public void setDownloadTip(DownloadAppTipInfo downloadTip)
    {
        this.downloadTip = downloadTip;
    }

    public void setMoney(double money)
    {
        this.money = money;
    }

    public void setOtherInfo(PayResultOtherInfo otherInfo)
    {
        this.otherInfo = otherInfo;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

}
