/*
 * Creates a payment request. requestPay sends command 203 with payment, account, role and server
 * details, and the handler reads the 203 response into coin, blackCoin, orderId and money. These
 * fields keep their defaults (0 or null) until a non-empty 203 payload is parsed, and only then is
 * success set. Callers read the results through the getters after the response.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import app.util.EncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class PayRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public double coin;
    public double blackCoin;
    public String orderId;

    public int money;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 203: {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Only this constructor can throw, and if it does no field is set. The opt
                        // getters below return defaults for missing keys. For example, a payload
                        // without blackcoin gives NaN for blackCoin, and one without money gives
                        // 0.
                        JSONObject jsonObject = new JSONObject(data);
                        setCoin(jsonObject.optDouble("coin"));
                        setBlackCoin(jsonObject.optDouble("blackcoin"));
                        setOrderId(jsonObject.optString("orderid"));
                        setMoney(jsonObject.optInt("money"));
                        setSuccess(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        return true;
    }

    public PayRequest requestPay(int payType, String account, String token, long appId, int
            targetMode, double money, double amount, String appOrderId, String serverId, String
                                         roleCode, String roleName, String couponToken, String
                                         cpCustomExtra, String userId, String serverName, String
                                         roleGrade, int useMore) {

        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 203);
        params.put("paytype", payType);
        params.put("username", account);
        // Only the token is encrypted. The account and the other values are sent in plain.
        params.put("token", EncryptUtil.encrypt(token));
        params.put("appid", appId);
        params.put("target", targetMode);
        // money and amount are sent as doubles, but money is read back from the response as an
        // int.
        params.put("money", money);
        params.put("coin", amount);
        params.put("apporderid", appOrderId);
        params.put("serverid", serverId);
        params.put("role", roleCode);
        params.put("rolename", roleName);
        params.put("coupon", couponToken);
        params.put("ext", cpCustomExtra);

        // These three values are replaced by an empty string when null. The other string
        // parameters are put in as given.
        params.put("userid", userId != null ? userId : "");
        params.put("servername", serverName != null ? serverName : "");
        params.put("rolelevel", roleGrade != null ? roleGrade : "");
        // useMore is sent under the key use_subsidy.
        params.put("use_subsidy", useMore);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public int getMoney() {
        return money;
    }

    public double getBlackCoin() {
        return blackCoin;
    }

    public double getCoin() {
        return coin;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setBlackCoin(double blackCoin) {
        this.blackCoin = blackCoin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
