/*
 * Submits user feedback text as command 808 to the API host. sendFeedback queues one entry with
 * the content. handleFailure sets success for an 808 reply regardless of its data and returns true
 * in every case.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 意见反馈
 *
 */
public class FeedbackRequest2 extends JsonResponseHandler {

    public FeedbackRequest2() {
    }

    public FeedbackRequest2 sendFeedback(String content) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 808);
        // Content is sent as given, null included, with no length or emptiness check.
        map.put("content", content);
        handlerList.add(map);
        sendRequest(new FeedbackConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 808) {
            setSuccess(true);
            return true;
        }
        return true;
    }

    public static class FeedbackConfig extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
