/*
 * Exchanges a score for money with command 11107 and reads the reply's money string and state into
 * this object. The amount argument is kept only locally for getAmount and is not sent with the
 * request.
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
 * 积分兑换，返回金额与状态
 */
public class ScoreRequest extends ErrorMessageHandler {

    public String money;

    public long amount;

    public int state;

    public ScoreRequest requestScore(long score, long amount) {
        this.amount = amount;
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 11107);
        map.put("score", score);
        params.add(map);
        sendRequest(new ScoreEndpoint(), params);
        return this;
    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        // Only a non-empty 11107 reply is read, and it returns false even if parsing throws;
        // success is set only when parsing succeeds. Any other reply returns true.
        if ((what == 11107) && (!TextUtils.isEmpty(msg))) {
            try {
                JSONObject jsonObj = new JSONObject(msg);

                // optString keeps money as text, so {"money":"1.50","state":1} stores "1.50" and
                // state 1, while missing keys give "" and 0.
                setMoney(jsonObj.optString("money"));
                setState(jsonObj.optInt("state"));

                setSuccess(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public String getMoney() {
        return money;
    }

    public long getAmount() {
        return amount;
    }

    public int getState() {
        return state;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ScoreEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
