/*
 * Requests the bank list with command 10611. When a non-empty reply for that command arrives, it
 * stores the parsed BankInfo entries and marks the request successful.
 */
package app.request;

import android.text.TextUtils;

import app.ui.BaseRequest;
import com.brivivia.android.common.entity.BankInfo;
import api.ApiHostProvider;
import presenter.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取银行信息列表
 */
public class BankListRequest extends ErrorMessageHandler {

    public List<BankInfo> bankList;

    public BankListRequest fetchBankList() {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 10611);
        params.add(map);
        sendRequest(new BankListEndpoint(), params);
        return this;
    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        // Any exception thrown during parsing is only logged: bankList keeps its previous value
        // and success is not set, yet false is still returned, just as for a parsed reply.
        if ((what == 10611) && (!TextUtils.isEmpty(msg))) {
            try {
                List<BankInfo> bankList = BankInfo.parseList(msg);
                setBankList(bankList);
                setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        // A reply for another command, or an empty reply, returns true without being touched.
        return true;
    }

    public List<BankInfo> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankInfo> bankList) {
        this.bankList = bankList;
    }

    public static class BankListEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
