/*
 * Fetches settlement details with command 11105. From a non-empty reply for that command it stores
 * the description, the score, the settlement account list and a phone flag, then marks success. It
 * returns false for that reply and true for any other.
 */
package app.request;

import android.text.TextUtils;

import app.ui.BaseRequest;
import com.brivivia.sdk.common.entity.BankAccountInfo;
import api.ApiHostProvider;
import presenter.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取结算信息
 */
public class SettleInfoRequest extends ErrorMessageHandler {

    public List<BankAccountInfo> settleAccounts;

    public String desc;

    public long score;

    public boolean isPhone;

    public SettleInfoRequest requestSettleInfo() {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 11105);
        params.add(map);
        sendRequest(new SettleInfoEndpoint(), params);
        return this;
    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        if ((what == 11105) && (!TextUtils.isEmpty(msg))) {
            try {
                JSONObject jsonObj = new JSONObject(msg);
                // This reads the JSON "desc" key, not the handleFailure parameter of the same
                // name.
                setDesc(jsonObj.optString("desc"));
                setScore(jsonObj.optLong("score"));
                // isNull is true for an absent key or a JSON null, and in that case the account
                // list keeps whatever it held before.
                if (!jsonObj.isNull("settleaccount")) {
                    setSettleAccounts(BankAccountInfo.parseList(jsonObj.optString("settleaccount")));
                }
                // Only the value 1 sets isPhone, and optInt also coerces the string "1"; 0, any
                // other number or a missing key gives false.
                setPhone(jsonObj.optInt("isphone") == 1);
                setSuccess(true);
            } catch (JSONException e) {
                // A parse error leaves success unset, but the method still returns false below.
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public List<BankAccountInfo> getSettleAccounts() {
        return settleAccounts;
    }

    public String getDesc() {
        return desc;
    }

    public long getScore() {
        return score;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public void setSettleAccounts(List<BankAccountInfo> settleAccounts) {
        this.settleAccounts = settleAccounts;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public static class SettleInfoEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
