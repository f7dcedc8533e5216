package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * What the client reports to the backend stand-in, kept while it runs and printed: feedback (807:
 * contact, content; 808: content), a report on a market role (256: orderid = the role, goodsid =
 * the reason), the SDK's role report (904: serverid, servername, role, rolename), error logs (901: id, dataid, errorlog) and a game the user wants
 * to play (13110: game_name, game_desc, weixin, game_img). The channel's statistics SDK config
 * (810: statischannelid) is the data's statis_channels entry as text, empty for a channel with none.
 * Empty feedback or game name gets the
 * error envelope. Help and tickets: the questions of a help category (16101: typeid, the data's
 * issues, IssueInfo), the form of an issue type (16102: typeid, the data's issue_forms, a list of
 * IssueConfigInfo), a ticket on it (16103: typeid and the form's fields, the required ones
 * checked with the form's placeholder as message) and the user's tickets, newest first (16104,
 * IssueResultInfo). A cheaper-discount report (10618: gamename, platformname, url, discount,
 * contact, img = JSON array of at least 3 image addresses) and the user's reports (10619, ReportInfo).
 */
public class FeedbackHandler implements BackendServer.Handler {

    final Store store;
    final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    final List<JsonObject> tickets = new CopyOnWriteArrayList<>();
    final List<JsonObject> discountReports = new CopyOnWriteArrayList<>();

    FeedbackHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if ((cmd >= 16101 && cmd <= 16104) || cmd == 10618 || cmd == 10619) return tickets(cmd, p, call);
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
            case 810: {
                JsonObject channels = store.data.getAsJsonObject("statis_channels");
                String channel = call.get(p, "statischannelid");
                return ok(cmd, new JsonPrimitive(channels != null && channels.has(channel) ? channels.get(channel).toString() : ""));
            }
            case 901:
                keys = new String[]{"id", "dataid", "errorlog"};
                break;
            case 13110:
                // As the form asks: a name, a server or a screenshot.
                if (call.get(p, "game_name").trim().isEmpty() && call.get(p, "game_desc").trim().isEmpty()
                        && call.get(p, "game_img").replace("[]", "").isEmpty()) return fail(cmd, CODE_FAIL, "请至少输入一项游戏信息");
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

    JsonObject tickets(int cmd, JsonObject p, BackendServer.Call call) {
        String typeId = call.get(p, "typeid");
        if (cmd == 16101) {
            JsonObject all = store.data.getAsJsonObject("issues");
            JsonArray list = all.has(typeId) ? all.getAsJsonArray(typeId) : new JsonArray();
            return ok(cmd, GameHandler.page(list, p, call));
        }
        JsonObject form = store.data.getAsJsonObject("issue_forms").getAsJsonObject(typeId);
        if (cmd == 16102) return form == null ? fail(cmd, CODE_FAIL, "问题类型不存在") : ok(cmd, form.get("fields"));
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        if (cmd == 16103) {
            if (form == null) return fail(cmd, CODE_FAIL, "问题类型不存在");
            JsonObject ticket = new JsonObject();
            for (JsonElement e : form.getAsJsonArray("fields")) {
                JsonObject field = e.getAsJsonObject();
                String value = call.get(p, field.get("form_name").getAsString()).trim();
                if (field.get("required").getAsBoolean() && (value.isEmpty() || "[]".equals(value))) {
                    return fail(cmd, CODE_FAIL, field.get("placeholder").getAsString());
                }
                ticket.addProperty(field.get("form_name").getAsString(), value);
            }
            ticket.addProperty("userid", user.id);
            ticket.addProperty("ticket_number", "FK" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", tickets.size() + 1));
            ticket.addProperty("asktype", form.get("title").getAsString());
            ticket.addProperty("submittime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            ticket.addProperty("status", 1);
            ticket.addProperty("status_title", "待处理");
            ticket.addProperty("url", "");
            tickets.add(ticket);
            System.out.println("[backend] ticket " + ticket);
            return ok(cmd, new JsonPrimitive("提交成功"));
        }
        if (cmd == 10618) {
            if (call.get(p, "platformname").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请填写折扣平台名称");
            if (call.get(p, "url").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请输入折扣平台下载链接");
            if (call.get(p, "contact").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请提供您的手机/QQ/微信");
            JsonArray images;
            try {
                images = JsonParser.parseString(call.get(p, "img")).getAsJsonArray();
            } catch (RuntimeException e) {
                images = new JsonArray();
            }
            if (images.size() < 3) return fail(cmd, CODE_FAIL, "至少上传3张截图");
            JsonObject report = new JsonObject();
            report.addProperty("userid", user.id);
            report.addProperty("gamename", call.get(p, "gamename"));
            report.addProperty("username", user.username);
            report.addProperty("discount", call.get(p, "discount"));
            report.addProperty("platform", call.get(p, "platformname"));
            report.addProperty("url", call.get(p, "url"));
            report.addProperty("contact", call.get(p, "contact"));
            report.add("img", images);
            discountReports.add(report);
            System.out.println("[backend] discount report " + report);
            return ok(cmd, new JsonObject());
        }
        // 16104 and 10619: the user's own, newest first
        JsonArray list = new JsonArray();
        List<JsonObject> mine = cmd == 16104 ? tickets : discountReports;
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (mine.get(i).get("userid").getAsInt() == user.id) list.add(mine.get(i));
        }
        return ok(cmd, GameHandler.page(list, p, call));
    }
}
