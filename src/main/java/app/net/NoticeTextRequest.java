/*
 * Fetches a notice text with command 1001 and keeps the raw response data string in text. Call
 * request() to send it. When code 1001 arrives with non-empty data, text is set and success is
 * marked; otherwise text stays null.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class NoticeTextRequest extends JsonResponseHandler {

    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public String text;

    /**
     * Codes other than 1001 are ignored and still return true.
     */
    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 1001: {
                if (!TextUtils.isEmpty(data)) {
                    // The payload is stored as it is, with no JSON parsing.
                    setText(data);
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }


    public NoticeTextRequest request() {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 1001);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
