package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's personal center (a user's page: the signed-in user, or ouserid): the
 * games the user played, i.e. recharged, ordered or took gifts of (13102), the games subscribed to
 * (13103), reserving a game not out yet or cancelling it (10801: dataid, type 1 or 2) and dropping one
 * (13104: dataid), the strategies favoured (13106, StrategyInfo) and a
 * game to recommend with its gifts (13108: type 1 the first game the user has not played, type 2
 * the game `id`; GameRecommendInfo). A guest's 13102 sent with the strategy games (10914, the
 * collect-strategy page, which serves guests) is the empty page: a guest has played nothing.
 */
public class PersonalHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    PersonalHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 13102 && cmd != 13103 && cmd != 13104 && cmd != 13106 && cmd != 13108 && cmd != 10801) return null;
        Store.User user = call.user(p);
        String other = p.has("ouserid") ? p.get("ouserid").getAsString() : "";
        if (!other.isEmpty()) {
            user = store.userById(other);
            // One of the data file's players (the ranks and Q&A show them) has played nothing here.
            if (user == null && cmd == 13102 && store.find("players", "userid", other) != null) return ok(cmd, GameHandler.page(new JsonArray(), p, call));
            if (user == null) return fail(cmd, CODE_FAIL, "用户不存在");
        } else if (user == null && cmd == 13102 && inBatch(call, 10914)) {
            return ok(cmd, GameHandler.page(new JsonArray(), p, call));
        } else if (user == null) {
            return fail(cmd, CODE_RELOGIN, "请先登录");
        }
        switch (cmd) {
            case 13102: {
                JsonArray list = new JsonArray();
                for (String appId : played(user)) list.add(games.appInfo(store.find("games", "appid", appId), call));
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 13103: {
                JsonArray list = new JsonArray();
                for (String appId : user.subscribed) list.add(games.appInfo(store.find("games", "appid", appId), call));
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10801: {
                // Reserve (type 1) a game that is not out yet, or cancel (type 2) its reservation: dataid.
                JsonObject game = store.find("games", "appid", call.get(p, "dataid"));
                if (game == null || !game.has("state") || game.get("state").getAsInt() != 4) return fail(cmd, CODE_FAIL, "该游戏不可预约");
                String appId = game.get("appid").getAsString();
                if ("2".equals(call.get(p, "type"))) {
                    if (!user.subscribed.remove(appId)) return fail(cmd, CODE_FAIL, "未预约该游戏");
                } else if (!user.subscribed.add(appId)) {
                    return fail(cmd, CODE_FAIL, "您已预约该游戏");
                }
                return ok(cmd, new JsonObject());
            }
            case 13104: {
                if (!user.subscribed.remove(call.get(p, "dataid"))) return fail(cmd, CODE_FAIL, "未预约该游戏");
                return ok(cmd, new JsonObject());
            }
            case 13106: {
                JsonArray list = new JsonArray();
                for (String id : user.favoured) {
                    JsonObject s = store.find("strategies", "id", id);
                    if (s != null) list.add(CommentHandler.strategy(s, false));
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            default: {
                // 13108
                JsonObject game = null;
                if ("2".equals(call.get(p, "type"))) {
                    game = store.find("games", "appid", call.get(p, "id"));
                } else {
                    Set<String> played = played(user);
                    for (JsonElement e : store.list("games")) {
                        if (game == null && !played.contains(e.getAsJsonObject().get("appid").getAsString())) game = e.getAsJsonObject();
                    }
                }
                if (game == null) return fail(cmd, CODE_FAIL, "暂无推荐游戏");
                JsonObject info = new JsonObject();
                info.add("appinfo", games.appInfo(game, call));
                JsonArray gifts = new JsonArray();
                for (JsonElement e : store.list("gifts")) {
                    JsonObject g = e.getAsJsonObject();
                    if (!g.get("appid").equals(game.get("appid"))) continue;
                    JsonObject gift = new JsonObject();
                    for (String key : new String[]{"id", "name", "content"}) gift.add(key, g.get(key));
                    gifts.add(gift);
                }
                info.add("giftlist", gifts);
                JsonArray others = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    if (e != game && e.getAsJsonObject().get("classid").equals(game.get("classid"))) others.add(games.appInfo(e.getAsJsonObject(), call));
                }
                info.add("recommend_list", others);
                return ok(cmd, info);
            }
        }
    }

    static boolean inBatch(BackendServer.Call call, int cmd) {
        for (JsonElement e : call.batch) {
            JsonElement c = e.getAsJsonObject().get("cmd");
            if (c != null && c.getAsInt() == cmd) return true;
        }
        return false;
    }

    /** The games the user recharged (data file), ordered or took gifts of. */
    Set<String> played(Store.User user) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : store.list("recharges")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(user.username)) ids.add(e.getAsJsonObject().get("appid").getAsString());
        }
        for (JsonObject o : store.orders) {
            if (o.get("username").getAsString().equals(user.username) && store.find("games", "appid", o.get("appid").getAsString()) != null) ids.add(o.get("appid").getAsString());
        }
        for (String giftId : user.gifts.keySet()) {
            JsonObject g = store.find("gifts", "id", giftId);
            if (g != null) ids.add(g.get("appid").getAsString());
        }
        return ids;
    }
}
