/*
 * Creates a payment order as command 201 and exposes the server's reply fields. requestPayOrder
 * maps its many arguments onto request keys, replacing null strings with empty ones, and sends
 * them through PayOrderConfig. handleFailure reads a non-empty 201 reply as JSON into the public
 * fields through their setters and sets success once all reads finish. Callers read the results
 * through the getters afterwards.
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

/**
 * 创建订单
 *
 */
public class PayOrderRequest2 extends JsonResponseHandler {

    public String orderId;
    public String channelOrderId;
    /**
     * Integer read from "zero_payment", and 0 when the key is absent.
     */
    public int    zeroPayment;
    public String type;
    /**
     * Read with optInt, so a fractional reply value is truncated, for example 12.5 becomes 12.
     */
    public int    money;
    public String payData;
    public String useCase;
    public int    payType;
    public String respPayType; // 具体的支付方式
    public String url;

    public PayOrderRequest2() {
    }

    public PayOrderRequest2 requestPayOrder(String username, long appID, int channelID, int type, double money,
                                           String orderID, String serverID, String roleID, String roleName,
                                           String couponId, String goodsId, String altID, String payAccount,
                                           String payExt, String playerID, String serverName,
                                           String playerLevel, int useSub) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        // Argument names and keys differ here: type goes to "target", channelID to "paytype",
        // payAccount to "altappid", playerID to "userid" and playerLevel to "rolelevel".
        map.put("cmd", 201);
        // 用户名
        map.put("username", username == null ? "" : username);
        map.put("appid", appID);
        map.put("target", type);
        map.put("paytype", channelID);
        // money is sent as a double, while the reply's money is read back into an int field.
        map.put("money", money);
        // 游戏中用户订单号
        map.put("apporderid", orderID == null ? "" : orderID);
        // 用户游戏角色所在区服ID
        map.put("serverid", serverID == null ? "" : serverID);
        // 用户游戏角色角色ID
        map.put("role", roleID == null ? "" : roleID);
        // 用户游戏角色角色名
        map.put("rolename", roleName == null ? "" : roleName);
        map.put("ext", payExt == null ? "" : payExt);
        map.put("coupon", couponId == null ? "" : couponId);
        // 商品id
        map.put("goodsid", goodsId == null ? "" : goodsId);
        // altid is left out entirely when altID is null or empty, unlike the other string fields,
        // which are sent as empty strings.
        if (!TextUtils.isEmpty(altID)) {
            map.put("altid", altID == null ? "" : altID);
        }
        map.put("altappid", payAccount == null ? "" : payAccount);
        // 渠道用户ID
        map.put("userid", playerID == null ? "" : playerID);
        // 角色所在服务器名字
        map.put("servername", serverName == null ? "" : serverName);
        // 角色等级
        map.put("rolelevel", playerLevel == null ? "" : playerLevel);
        // useSub is passed through as an int with no range check.
        map.put("use_subsidy", useSub);

        handlerList.add(map);
        sendRequest(new PayOrderConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if ((cmd == 201) && !TextUtils.isEmpty(rawData)) {
            try {
                // Only this parse can throw; the opt readers below return 0 or an empty string for
                // missing keys, so any well-formed JSON object reaches setSuccess.
                JSONObject object = new JSONObject(rawData);
                setOrderId(object.optString("orderid"));
                // The reply's "paytype" is read as an int, while in the request that key carried
                // channelID.
                setPayType(object.optInt("paytype"));
                setChannelOrderId(object.optString("channelorderid"));
                setPayData(object.optString("paydata"));
                setZeroPayment(object.optInt("zero_payment"));
                setMoney(object.optInt("money"));
                setRespPayType(object.optString("resp_pay_type"));
                setUrl(object.optString("url"));
                setType(object.optString("type"));
                setUseCase(object.optString("usecase"));
                setSuccess(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returns true whether or not parsing succeeded.
            return true;
        }
        return true;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChannelOrderId(String channelOrderId) {
        this.channelOrderId = channelOrderId;
    }

    public void setZeroPayment(int zeroPayment) {
        this.zeroPayment = zeroPayment;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRespPayType(String respPayType) {
        this.respPayType = respPayType;
    }

    public void setUseCase(String useCase) {
        this.useCase = useCase;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getChannelOrderId() {
        return channelOrderId;
    }

    public int getZeroPayment() {
        return zeroPayment;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayData() {
        return payData;
    }

    public int getPayType() {
        return payType;
    }

    public String getRespPayType() {
        return respPayType;
    }

    public String getUseCase() {
        return useCase;
    }

    public String getUrl() {
        return url;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * Uses the API host as URL and inherits every other request setting from BaseRequest.
     */
    public static class PayOrderConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
