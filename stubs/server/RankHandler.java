package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game ranks, from its data file: the rank tabs, each with its class row
 * (10242, as the client's page of HomeRankClassBean), and one rank's games in the rank's own order,
 * of one class when a class id other than 0 is sent, paged (10243). A rank is named by "id",
 * else by its "type"; the older rank screen's class ranking
 * (10115: rankclass 1 sales, 2 downloads, 4 new games; classid) names it by its "rankclass".
 * User ranks, over the data's players and the users registered here (their points, days signed
 * in, recharges of the data file): recharge rank (10202, UserInfo: username, money, vip), invite
 * rank (10203, InviteRankInfo: showname, total invited, coin earned), the signed-in user's name
 * setting on those ranks (10204: set 0 reads it, 1 shows the name, 2 hides it; a name not shown is
 * masked) and the user ranking (11108: type 1 recharge of the last 7 days, 2 recharge, 3 points,
 * 4 days signed in; UserRankingInfo with its place in "no" and no medals; ext = the viewed user's (ouserid, else
 * the signed-in user's) headurl, notitle = place, score, signintotal).
 */
public class RankHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    /** Each user's name setting on the ranks (10204): 1 shown, 2 hidden, none 0 (not shown). */
    final java.util.Map<String, Integer> nameStates = new java.util.concurrent.ConcurrentHashMap<>();

    RankHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10242: {
                JsonArray ranks = new JsonArray();
                for (JsonElement e : store.list("ranks")) {
                    JsonObject rank = e.getAsJsonObject().deepCopy();
                    rank.remove("appids");
                    ranks.add(rank);
                }
                JsonObject result = new JsonObject();
                result.addProperty("hasnext", 0);
                result.add("list", ranks);
                return ok(cmd, result);
            }
            case 10115:
            case 10243: {
                String id = call.get(p, "id");
                JsonObject rank = cmd == 10115 ? store.find("ranks", "rankclass", call.get(p, "rankclass"))
                        : id.isEmpty() ? store.find("ranks", "type", call.get(p, "type")) : store.find("ranks", "id", id);
                if (rank == null) return fail(cmd, CODE_FAIL, "榜单不存在");
                String classId = call.get(p, "classid");
                JsonArray list = new JsonArray();
                for (JsonElement appId : rank.getAsJsonArray("appids")) {
                    JsonObject game = store.find("games", "appid", appId.getAsString());
                    if (game != null && (classId.isEmpty() || "0".equals(classId) || classId.equals(game.get("classid").getAsString()))) {
                        list.add(games.appInfo(game, call));
                    }
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10202:
            case 10203: {
                String key = cmd == 10202 ? "money" : "invite_coin";
                JsonArray list = new JsonArray();
                for (JsonObject row : ranked(key)) {
                    JsonObject item = new JsonObject();
                    String name = row.get("show").getAsBoolean() ? row.get("username").getAsString() : mask(row.get("username").getAsString());
                    if (cmd == 10202) {
                        item.addProperty("username", name);
                        item.addProperty("money", java.math.BigDecimal.valueOf(row.get("money").getAsDouble()).stripTrailingZeros().toPlainString());
                        item.addProperty("vip", row.get("vip").getAsInt());
                    } else {
                        item.addProperty("showname", name);
                        item.addProperty("total", row.get("invites").getAsInt());
                        item.addProperty("coin", row.get("invite_coin").getAsDouble());
                    }
                    list.add(item);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10204: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                String set = call.get(p, "set");
                if ("1".equals(set) || "2".equals(set)) {
                    nameStates.put(user.username, Integer.parseInt(set));
                } else if (!set.isEmpty() && !"0".equals(set)) {
                    return fail(cmd, CODE_FAIL, "设置无效");
                }
                JsonObject result = new JsonObject();
                result.addProperty("state", nameStates.getOrDefault(user.username, 0));
                return ok(cmd, result);
            }
            case 11108: {
                String type = call.get(p, "type");
                String key = "1".equals(type) ? "week_money" : "2".equals(type) ? "money" : "3".equals(type) ? "score" : "4".equals(type) ? "signintotal" : null;
                if (key == null) return fail(cmd, CODE_FAIL, "榜单不存在");
                String viewed = call.get(p, "ouserid");
                Store.User user = call.user(p);
                if (viewed.isEmpty() && user != null) viewed = String.valueOf(user.id);
                JsonObject self = null;
                if (!viewed.isEmpty()) {
                    for (JsonObject row : rows()) {
                        if (row.get("userid").getAsString().equals(viewed)) self = row;
                    }
                    if (self == null) return fail(cmd, CODE_FAIL, "用户不存在");
                }
                java.util.List<JsonObject> ranked = ranked(key);
                boolean money = key.endsWith("money");
                JsonArray list = new JsonArray();
                for (int i = 0; i < ranked.size(); i++) {
                    JsonObject row = ranked.get(i);
                    JsonObject item = new JsonObject();
                    item.addProperty("userid", row.get("userid").getAsString());
                    item.addProperty("username", !money || row.get("show").getAsBoolean() ? row.get("username").getAsString() : mask(row.get("username").getAsString()));
                    item.addProperty("score", row.get("score").getAsLong());
                    item.addProperty("signintotal", row.get("signintotal").getAsInt());
                    item.addProperty("vip", row.get("vip").getAsInt());
                    item.addProperty("headurl", "");
                    // UserRankingListAdapter reads each row's medal list (none worn by the ranked players).
                    item.add("medallist", new JsonArray());
                    item.addProperty("type", Integer.parseInt(type));
                    item.addProperty("no", i + 1);
                    list.add(item);
                }
                JsonObject page = GameHandler.page(list, p, call);
                if (self != null) {
                    int place = -1;
                    for (int i = 0; i < ranked.size(); i++) {
                        if (ranked.get(i).get("userid").equals(self.get("userid"))) place = i + 1;
                    }
                    JsonObject ext = new JsonObject();
                    ext.addProperty("headurl", "");
                    ext.addProperty("notitle", place > 0 ? "第" + place + "名" : "未上榜");
                    ext.addProperty("score", self.get("score").getAsLong());
                    ext.addProperty("signintotal", self.get("signintotal").getAsInt());
                    page.addProperty("ext", ext.toString());
                }
                return ok(cmd, page);
            }
            default:
                return null;
        }
    }

    /** The rows with a value above 0 under the key, highest first. */
    java.util.List<JsonObject> ranked(String key) {
        java.util.List<JsonObject> ranked = new java.util.ArrayList<>();
        for (JsonObject row : rows()) {
            if (row.get(key).getAsDouble() > 0) ranked.add(row);
        }
        ranked.sort((a, b) -> Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble()));
        return ranked;
    }

    /** The data's players and the registered users, each with its totals and whether its name shows. */
    java.util.List<JsonObject> rows() {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : store.list("players")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("show", row.get("show_name").getAsInt() == 1);
            rows.add(row);
        }
        long weekAgo = System.currentTimeMillis() / 1000 - 7 * 24 * 3600;
        for (Store.User user : store.users.values()) {
            double money = 0, week = 0;
            for (JsonElement e : store.list("recharges")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("username").getAsString().equals(user.username)) continue;
                money += r.get("money").getAsDouble();
                if (r.get("paytime").getAsLong() >= weekAgo) week += r.get("money").getAsDouble();
            }
            JsonObject row = new JsonObject();
            row.addProperty("userid", user.id);
            row.addProperty("username", user.nickname);
            row.addProperty("vip", 0);
            row.addProperty("show", nameStates.getOrDefault(user.username, 0) == 1);
            row.addProperty("score", user.score);
            row.addProperty("signintotal", user.signDays.size());
            row.addProperty("money", money);
            row.addProperty("week_money", week);
            row.addProperty("invites", 0);
            row.addProperty("invite_coin", 0);
            rows.add(row);
        }
        return rows;
    }

    static String mask(String name) {
        return name.isEmpty() ? name : name.substring(0, 1) + "***";
    }
}
