/*
 * Submits a score with command 11106 to the API host. When a non-empty reply for that command
 * arrives, it copies the reply's message, leftscore and state into this object and marks it
 * successful. requestBalance returns this so calls can be chained.
 */
package app.request;

import android.text.TextUtils;

import app.ui.BaseRequest;
import api.ApiHostProvider;
import presenter.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交积分，返回剩余积分与状态
 */
public class BalanceRequest extends ErrorMessageHandler {

    public String message2;

    public long leftScore;

    public int state;

    public BalanceRequest requestBalance(long score) {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 11106);
        map.put("score", score);
        params.add(map);
        sendRequest(new BalanceEndpoint(), params);
        return this;
    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        // Only the 11106 reply is handled here, and it returns false even when the JSON fails to
        // parse; in that case success is not set. Any other command returns true.
        if ((what == 11106) && (!TextUtils.isEmpty(msg))) {
            try {
                JSONObject jsonObj = new JSONObject(msg);

                // Missing keys take org.json defaults, so {"leftscore":120} gives message2 "",
                // leftScore 120 and state 0.
                setMessage2(jsonObj.optString("message"));
                setLeftScore(jsonObj.optLong("leftscore"));
                setState(jsonObj.optInt("state"));

                setSuccess(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public long getLeftScore() {
        return leftScore;
    }

    public String getMessage2() {
        return message2;
    }

    public int getState() {
        return state;
    }

    public void setLeftScore(long leftScore) {
        this.leftScore = leftScore;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class BalanceEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
