/*
 * Sends the bank-binding form under command 10612 to the API host, with every argument placed in
 * one parameter map. It overrides no response hook, so replies are left to the inherited handling.
 */
package app.request;

import app.ui.BaseRequest;
import api.ApiHostProvider;
import presenter.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 绑定银行信息
 */
public class BankBindRequest extends ErrorMessageHandler {

    public BankBindRequest requestBindBank(String bankName, String accountName, String idCard, String province, String account,
                                           String smsCode, List<String> phonePics) {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 10612);
        map.put("bankname", bankName);
        map.put("name", accountName);
        map.put("idcard", idCard);
        map.put("province", province);
        map.put("accountnumber", account);
        map.put("smscode", smsCode);
        // The photo list goes out as a single JSON array string under idcard_photos, for example
        // ["a.jpg","b.jpg"].
        map.put("idcard_photos", new JSONArray(phonePics).toString());
        params.add(map);
        sendRequest(new BankBindEndpoint(), params);
        return this;
    }

    public static class BankBindEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
