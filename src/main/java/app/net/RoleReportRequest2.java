/*
 * Reports a player's role details as command 10902. reportRole copies its seven string arguments
 * into fixed keys, sending an empty string for any null. handleFailure sets success for any 10902
 * reply without reading its data.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 上报角色信息
 *
 */
public class RoleReportRequest2 extends JsonResponseHandler {

    public RoleReportRequest2() {
    }

    public RoleReportRequest2 reportRole(String userID, String userName, String playerID, String playerName,
                                        String serverID, String serverName, String userLevel) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        // Parameter names differ from the keys: playerID goes under "role", playerName under
        // "rolename", and userLevel under "rolelevel".
        map.put("cmd", 10902);
        // 渠道方用户ID
        map.put("userid", userID == null ? "" : userID);
        // 渠道方用户名字
        map.put("username", userName == null ? "" : userName);
        // 角色ID
        map.put("role", playerID == null ? "" : playerID);
        // 角色名字
        map.put("rolename", playerName == null ? "" : playerName);
        // 角色所在服务器ID
        map.put("serverid", serverID == null ? "" : serverID);
        // 角色所在服务器名字
        map.put("servername", serverName == null ? "" : serverName);
        // 角色等级
        map.put("rolelevel", userLevel == null ? "" : userLevel);
        handlerList.add(map);
        sendRequest(new RoleReportConfig(), handlerList);
        return this;
    }


    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 10902) {
            setSuccess(true);
        }
        // Returns true for every command, including 10902.
        return true;
    }

    public static class RoleReportConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
