/*
 * Loads one gift's details as command 602 and keeps the parsed GiftInfo. requestGiftDetail sends
 * the id, and handleFailure parses a non-empty 602 reply into gift and marks success.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.GiftInfo;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 礼包详情
 *
 */
public class GiftDetailRequest extends JsonResponseHandler {

    public GiftInfo gift;

    public GiftDetailRequest() {
    }

    public GiftDetailRequest requestGiftDetail(String giftId) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 602);
        // Concatenating with "" turns a null giftId into the string "null" rather than leaving the
        // value out.
        map.put("giftid", "" + giftId);
        handlerList.add(map);
        sendRequest(new GiftDetailConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        // An empty reply leaves gift untouched and success unset, but the method still returns
        // true.
        if ((cmd == 602) && !TextUtils.isEmpty(rawData)) {
            setGift(GiftInfo.parse(rawData));
            setSuccess(true);
            return true;
        }
        return true;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public static class GiftDetailConfig extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
