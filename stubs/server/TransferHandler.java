package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game transfer (转游: moving a role's value from a game played to a game of
 * the data file's transfer_games): the games one can transfer to (18100: keyword, paged AppInfo),
 * one game's texts (18101: id = appid; TransferGameDetailResult), its plans (18104: id; plan_id,
 * name, content), applying (18105: out_app_id, out_alt_id (the user's sub account in that game), out_server_name, out_role_name, app_id,
 * account, server_name, role_id (may be empty), role_name, plan_id; signed-in; once per role and game) and the
 * user's applications (18102, TransferGameHistoryInfo page, newest first; 18103: id, the detail, which
 * names the sub account by its nickname under out_alt_id, the field the detail shows).
 * Applications stay 审核中 (check_status 0) while the stand-in runs.
 */
public class TransferHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final List<JsonObject> applications = new CopyOnWriteArrayList<>();
    final AtomicInteger nextId = new AtomicInteger(1);

    TransferHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 18100 || cmd > 18105) return null;
        switch (cmd) {
            case 18100: {
                String keyword = call.get(p, "keyword").trim();
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("transfer_games")) {
                    JsonObject game = store.find("games", "appid", e.getAsJsonObject().get("appid").getAsString());
                    if (game == null || !game.get("appname").getAsString().contains(keyword)) continue;
                    JsonObject app = games.appInfo(game, call);
                    app.addProperty("game_title", game.get("appname").getAsString());
                    list.add(app);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 18101: {
                JsonObject transfer = store.find("transfer_games", "appid", call.get(p, "id"));
                if (transfer == null) return fail(cmd, CODE_FAIL, "该游戏暂不支持转游");
                JsonObject detail = new JsonObject();
                detail.add("appinfo", games.appInfo(store.find("games", "appid", call.get(p, "id")), call));
                for (String key : new String[]{"summary", "rules", "notice"}) detail.addProperty(key, transfer.get(key).getAsString());
                return ok(cmd, detail);
            }
            case 18104: {
                JsonObject transfer = store.find("transfer_games", "appid", call.get(p, "id"));
                if (transfer == null) return fail(cmd, CODE_FAIL, "该游戏暂不支持转游");
                return ok(cmd, GameHandler.page(transfer.getAsJsonArray("plans"), p, call));
            }
            default:
                break;
        }
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        if (cmd == 18105) {
            JsonObject transfer = store.find("transfer_games", "appid", call.get(p, "app_id"));
            if (transfer == null) return fail(cmd, CODE_FAIL, "该游戏暂不支持转游");
            JsonObject outGame = store.find("games", "appid", call.get(p, "out_app_id"));
            JsonObject alt = SubAccountHandler.find(user.altAccounts, call.get(p, "out_alt_id"));
            if (outGame == null || alt == null || !alt.get("appid").getAsString().equals(call.get(p, "out_app_id"))) return fail(cmd, CODE_FAIL, "请选择转出的游戏角色");
            JsonObject plan = null;
            for (JsonElement e : transfer.getAsJsonArray("plans")) {
                if (e.getAsJsonObject().get("plan_id").getAsString().equals(call.get(p, "plan_id"))) plan = e.getAsJsonObject();
            }
            if (plan == null) return fail(cmd, CODE_FAIL, "请选择转游方案");
            for (String key : new String[]{"account", "server_name", "role_name"}) {
                if (call.get(p, key).trim().isEmpty()) return fail(cmd, CODE_FAIL, "请填写转入游戏的账号、区服和角色");
            }
            for (JsonObject a : applications) {
                if (a.get("userid").getAsInt() == user.id && a.get("out_alt_id").getAsString().equals(call.get(p, "out_alt_id"))
                        && a.get("app_id").getAsString().equals(call.get(p, "app_id"))) {
                    return fail(cmd, CODE_FAIL, "该角色已提交过转游申请");
                }
            }
            JsonObject game = store.find("games", "appid", call.get(p, "app_id"));
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(nextId.getAndIncrement()));
            a.addProperty("userid", user.id);
            a.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            a.addProperty("out_app_name", outGame.get("appname").getAsString());
            a.addProperty("out_app_icon", "");
            for (String key : new String[]{"out_alt_id", "out_server_name", "out_role_name", "app_id", "account", "server_name", "role_id", "role_name"}) {
                a.addProperty(key, call.get(p, key));
            }
            a.addProperty("app_name", game.get("appname").getAsString());
            a.addProperty("app_icon", "");
            a.addProperty("check_status", 0);
            a.addProperty("reason", "");
            a.addProperty("transfer_plan_text", plan.get("name").getAsString());
            a.addProperty("explain_text", transfer.get("notice").getAsString());
            a.addProperty("game_title", game.get("simpledesc").getAsString());
            a.addProperty("suffix_label", "");
            applications.add(a);
            return ok(cmd, new JsonObject());
        }
        if (cmd == 18103) {
            for (JsonObject a : applications) {
                if (a.get("userid").getAsInt() == user.id && a.get("id").getAsString().equals(call.get(p, "id"))) {
                    JsonObject detail = a.deepCopy();
                    JsonObject alt = SubAccountHandler.find(user.altAccounts, a.get("out_alt_id").getAsString());
                    if (alt != null) detail.add("out_alt_id", alt.get("nickname"));
                    return ok(cmd, detail);
                }
            }
            return fail(cmd, CODE_FAIL, "申请记录不存在");
        }
        if (cmd == 18102) {
            JsonArray list = new JsonArray();
            for (int i = applications.size() - 1; i >= 0; i--) {
                JsonObject a = applications.get(i);
                if (a.get("userid").getAsInt() != user.id) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "reason", "transfer_plan_text", "check_status", "create_time"}) row.add(key, a.get(key));
                JsonObject game = store.find("games", "appid", a.get("app_id").getAsString());
                JsonObject app = games.appInfo(game, call);
                app.addProperty("game_title", game.get("appname").getAsString());
                row.add("appinfo", app);
                list.add(row);
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        return null;
    }
}
