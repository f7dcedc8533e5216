/*
 * Submits feedback, made up of a contact and the content, as a single command-807 entry. Success
 * is flagged whenever a 807 reply is handled, whatever its payload.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

public class FeedbackRequest extends JsonResponseHandler
{
    public FeedbackRequest sendFeedback(String contact, String content)
    {

        // 批量处理
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 意见反馈
        param.put("cmd", 807);
        // Contact and content are sent as given, with no encryption.
        param.put("contact", contact);
        param.put("content", content);
        params.add(param);

        sendRequest(new FeedbackRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {

        // Replies for other commands are ignored, and the method returns true in every case.
        if (cmd == 807)
        {
            setSuccess(true);
        }
        return true;

    }

    public static class FeedbackRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }
}
