/*
 * Fetches pop-up content with command 11111 and returns it directly as a PopResult; the caller
 * chooses the thread. The response JSON carries a numeric type. With 1, the entity field is parsed
 * as a coupon list; with 2, as a festival pop-up. Any other value, including a missing type read
 * as 0, leaves both fields null. Success and message are copied before parsing, so a parse error
 * still returns a result whose flags reflect the request.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.FestivalPopInfo;
import com.brivivia.sdk.common.entity.CouponInfo;

import java.util.List;

import org.json.JSONObject;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

/**
 * 活动接口
 */
public class FestivalPopLoader {
    /*
     * 拉取弹窗信息
     * 1-优惠券 2-活动
     */
    public PopResult fetchPopInfo() {
        RequestPackage reqPkg = ApiRequest.newDefaultRequest().ensureCmd(11111).build();

        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        // No result type is registered, so the data is read from the raw JSON below rather than
        // from getResult().
        ApiClient client = clientBuilder.setRequest(reqPkg).build();
        ResultStore store = client.execute();

        PopResult result = new PopResult();
        result.setSuccess(store.hasSuccess());
        result.setMessage(store.getMessage());

        // This block also runs when the request failed. Any exception is printed and leaves
        // coupons and festival unset.
        try {
            JSONObject json = new JSONObject(store.getApiResult().getRawData());
            int type = json.optInt("type");

            if (type == 1) {
                List<CouponInfo> list = CouponInfo.parseList(json.optString("entity"));
                result.setCoupons(list);
            } else if (type == 2) {
                FestivalPopInfo fpi = FestivalPopInfo.parseFestivalPop(json.optString("entity"));
                result.setFestival(fpi);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Holder returned by fetchPopInfo. At most one of coupons and festival is set, chosen by the
     * response type. message starts empty and is overwritten with whatever the store reports.
     */
    public static class PopResult {
        public List<CouponInfo> coupons;
        public FestivalPopInfo festival;
        public boolean success = false;
        public String message = "";

        public List<CouponInfo> getCoupons() {
            return coupons;
        }

        public FestivalPopInfo getFestival() {
            return festival;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setCoupons(List<CouponInfo> coupons) {
            this.coupons = coupons;
        }

        public void setFestival(FestivalPopInfo festival) {
            this.festival = festival;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
