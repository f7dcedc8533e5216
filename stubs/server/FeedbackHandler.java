package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * What the client reports to the backend stand-in, kept while it runs and printed: feedback (807:
 * contact, content; 808: content), a report on a market role (256: orderid = the role, goodsid =
 * the reason), the SDK's role report (904: serverid, servername, role, rolename), the channel
 * statistic (810: statischannelid), error logs (901: id, dataid, errorlog) and a game the user wants
 * to play (13110: game_name, game_desc, weixin, game_img). Empty feedback or game name gets the
 * error envelope.
 */
public class FeedbackHandler implements BackendServer.Handler {

    final Store store;
    final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    FeedbackHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        String[] keys;
        switch (cmd) {
            case 807:
            case 808:
                if (call.get(p, "content").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请输入反馈内容");
                keys = new String[]{"contact", "content"};
                break;
            case 256:
                if (call.get(p, "orderid").isEmpty()) return fail(cmd, CODE_FAIL, "角色不存在");
                keys = new String[]{"orderid", "goodsid"};
                break;
            case 904:
                keys = new String[]{"serverid", "servername", "role", "rolename", "content"};
                break;
            case 810:
                keys = new String[]{"statischannelid", "isfirstloadsdkconfig"};
                break;
            case 901:
                keys = new String[]{"id", "dataid", "errorlog"};
                break;
            case 13110:
                if (call.get(p, "game_name").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请输入游戏名称");
                keys = new String[]{"game_name", "game_desc", "weixin", "game_img"};
                break;
            default:
                return null;
        }
        Store.User user = call.user(p);
        JsonObject report = new JsonObject();
        report.addProperty("cmd", cmd);
        report.addProperty("userid", user == null ? "" : String.valueOf(user.id));
        report.addProperty("appid", call.get(p, "appid"));
        for (String key : keys) report.addProperty(key, call.get(p, key));
        report.addProperty("time", System.currentTimeMillis() / 1000);
        reports.add(report);
        System.out.println("[backend] report " + report);
        return ok(cmd, new JsonPrimitive(cmd == 807 || cmd == 808 || cmd == 13110 ? "感谢您的反馈" : "1"));
    }
}
