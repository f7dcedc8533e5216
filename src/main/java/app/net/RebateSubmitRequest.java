/*
 * Submits a rebate record for an order as command 704. It takes the server, role and remark values
 * from a RebateRecordInfo, plus an op type and a user id. Success is set whenever code 704 reaches
 * the handler, whatever its data, and nothing from the response is stored. OP_TYPE_DEFAULT and
 * OP_TYPE_ALT are the two op type constants defined here.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.entity.RebateRecordInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class RebateSubmitRequest extends JsonResponseHandler {
    public static final int OP_TYPE_DEFAULT = 0;
    public static final int OP_TYPE_ALT = 1;

    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 704: {
                setSuccess(true);
                break;
            }
        }
        return true;
    }

    /**
     * rebateRecordInfo is dereferenced without a null check, so it must not be null.
     */
    public RebateSubmitRequest submitRebate(String orderNo, RebateRecordInfo rebateRecordInfo,
                                            int opType, String userId) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 704);
        params.put("orderid", orderNo);
        params.put("servername", rebateRecordInfo.getServerName());
        params.put("role", rebateRecordInfo.getRoleId());
        params.put("rolename", rebateRecordInfo.getRoleName());
        params.put("remark", rebateRecordInfo.getRemark());
        params.put("optype", opType);
        params.put("id", userId);
        // stepid is added only when a sub account is present and its alt id is non-empty.
        // Otherwise the key is absent.
        if (rebateRecordInfo.getSubAccountInfo() != null &&
                !TextUtils.isEmpty(rebateRecordInfo.getSubAccountInfo().getAltId())) {
            params.put("stepid", rebateRecordInfo.getSubAccountInfo().getAltId());
        }
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
