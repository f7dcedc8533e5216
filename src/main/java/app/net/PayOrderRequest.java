/*
 * Sends command 256 with an order id and a goods id to the host given by ApiHostProvider. No
 * response handler is overridden, so JsonResponseHandler's own handling applies and nothing is
 * stored on this object.
 */
package app.net;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class PayOrderRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public PayOrderRequest requestPayOrder(String orderId, String goodsId) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 256);
        params.put("orderid", orderId);
        params.put("goodsid", goodsId);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

}
