/*
 * Reports a content string as command 904. When AccountSession has a current account, its server
 * and role details are attached. The handler marks success for 904 and returns false for that
 * code, while other codes return true.
 */
package app.net;

import ads.FloatViewData;

import api.ApiHostProvider;

import app.report.AccountSession;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class RoleReportRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public RoleReportRequest requestRoleReport(String content) throws Exception {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 904);
        params.put("content", content);
        FloatViewData accountInfo = AccountSession.getCurrentAccount();
        // With no current account, the four server and role keys are omitted and only cmd and
        // content are sent.
        if (accountInfo != null) {
            params.put("serverid", accountInfo.getServerId());
            params.put("servername", accountInfo.getServerName());
            params.put("role", accountInfo.getRoleId());
            params.put("rolename", accountInfo.getRoleName());
        }
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 904: {
                setSuccess(true);
                return false;
            }
        }
        return true;
    }
}
