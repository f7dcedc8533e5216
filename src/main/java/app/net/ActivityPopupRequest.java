/*
 * Requests activity popup data by sending the single command 815 to the host given by
 * ApiHostProvider, and keeps the parsed ActivityPopup in a field for the caller. Call request()
 * first. When the handler is later called with code 815 and non-empty data, popup is filled and
 * the request is marked successful.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.entity.ActivityPopup;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityPopupRequest extends JsonResponseHandler {
    public ActivityPopup popup;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        // Only code 815, the same number sent as cmd, is acted on. Any other code leaves popup
        // null and success unchanged.
        switch (code) {
            case 815: {
                if (!TextUtils.isEmpty(data)) {
                    setPopup(ActivityPopup.parse(data));
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    public ActivityPopupRequest request() {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 815);
        requestList.add(params);
        sendRequest(new BaseRequest() {
            @Override
            public String getDownloadUrl() {
                return ApiHostProvider.getHost();
            }
        }, requestList);
        return this;
    }

    public ActivityPopup getPopup() {
        return popup;
    }

    public void setPopup(ActivityPopup popup) {
        this.popup = popup;
    }
}
