/*
 * Sends one batched request holding commands 805 and 701 to the host that ApiHostProvider returns,
 * then unpacks the replies by their codes. The 805 payload is parsed into a RebateIntroInfo and
 * stored on the SdkGlobalConfig singleton. The 701 payload is parsed as a page of strings, kept in
 * textList, and marks the handler successful. Callers chain request() and later read
 * getTextList().
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.RebateIntroInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public List<String> textList;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        // Every code returns true, including codes not listed here. Empty data changes nothing, so
        // an empty 701 payload leaves textList as it was and does not set success here.
        switch (code) {
            case 805: {
                if (!TextUtils.isEmpty(data)) {
                    SdkGlobalConfig.getInstance().setRebateIntroInfo(RebateIntroInfo.fromJson(data));
                }
                break;
            }
            case 701: {
                if (!TextUtils.isEmpty(data)) {
                    PageResult<String> pageResult = PageResult.parse(data, String.class);
                    setTextList(pageResult.getList());
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    public ConfigRequest request() {
        // The 805 entry is added before the 701 entry, and each map carries only its cmd key.
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 805);
        requestList.add(params);

        HashMap<String, Object> textListParams = new HashMap<String, Object>();
        textListParams.put("cmd", 701);
        requestList.add(textListParams);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public List<String> getTextList() {
        return textList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }
}
