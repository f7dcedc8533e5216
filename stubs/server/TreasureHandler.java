package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's 积分夺宝: the data file's treasures, each sold in rounds (issues) of
 * `total` codes at `score` points a code. The treasures with their open round (11117), one round
 * with the user's codes (11118: id, open_issue else the open one), buying codes (11122: id,
 * open_issue, buy_count; points taken, at most purchase_limit a user; the last code sold draws the
 * winning code among the sold ones and opens the next round), the user's rounds (11119: status 0
 * all, 1 running, 2 won, 3 lost), a round's purchases (11120: id, open_issue; 本期参与) and a
 * treasure's finished rounds with winners (11121: id; 往期揭晓).
 */
public class TreasureHandler implements BackendServer.Handler {

    static final int FIRST_CODE = 10000001;

    final Store store;
    final SecureRandom random = new SecureRandom();
    /** Rounds per treasure id, oldest first: {open_issue, status, buys:[{userid, nickname, codes, time}], winning_code, winner}. */
    final Map<String, List<JsonObject>> rounds = new ConcurrentHashMap<>();

    TreasureHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 11117 || cmd > 11122) return null;
        Store.User user = call.user(p);
        if (cmd == 11117) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("treasures")) {
                JsonObject t = e.getAsJsonObject();
                list.add(info(t, open(t), user));
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        if (cmd == 11119) {
            if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
            String status = call.get(p, "status");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("treasures")) {
                for (JsonObject r : rounds.getOrDefault(e.getAsJsonObject().get("id").getAsString(), new ArrayList<>())) {
                    JsonObject info = info(e.getAsJsonObject(), r, user);
                    if (info.get("buy_count").getAsInt() == 0) continue;
                    if (status.isEmpty() || "0".equals(status) || status.equals(info.get("status").getAsString())) list.add(info);
                }
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        JsonObject t = store.find("treasures", "id", call.get(p, "id"));
        if (t == null) return fail(cmd, CODE_FAIL, "夺宝商品不存在");
        JsonObject round = open(t);
        String issue = call.get(p, "open_issue");
        if (!issue.isEmpty() && !"0".equals(issue)) {
            round = null;
            for (JsonObject r : rounds.get(t.get("id").getAsString())) {
                if (r.get("open_issue").getAsString().equals(issue)) round = r;
            }
            if (round == null) return fail(cmd, CODE_FAIL, "该期不存在");
        }
        switch (cmd) {
            case 11118:
                return ok(cmd, info(t, round, user));
            case 11120: {
                JsonArray list = new JsonArray();
                JsonArray buys = round.getAsJsonArray("buys");
                for (int i = buys.size() - 1; i >= 0; i--) {
                    JsonObject b = buys.get(i).getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("id", t.get("id").getAsInt());
                    item.addProperty("open_issue", round.get("open_issue").getAsInt());
                    item.addProperty("buy_time", b.get("time").getAsString());
                    item.addProperty("buy_count", b.getAsJsonArray("codes").size());
                    item.add("buy_code", b.get("codes"));
                    item.add("user", person(b));
                    list.add(item);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 11121: {
                JsonArray list = new JsonArray();
                List<JsonObject> all = rounds.get(t.get("id").getAsString());
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).get("status").getAsInt() == 2) {
                        JsonObject info = info(t, all.get(i), null);
                        // 购买数量 beside 获奖用户: the winner's count of codes in that round.
                        info.addProperty("buy_count", all.get(i).getAsJsonObject("winner").getAsJsonArray("codes").size());
                        list.add(info);
                    }
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            default: {
                // 11122: buy codes of the round.
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                int count = GameHandler.parseInt(call.get(p, "buy_count"), 0);
                if (count <= 0) return fail(cmd, CODE_FAIL, "请选择购买数量");
                synchronized (this) {
                    if (round.get("status").getAsInt() != 1) return fail(cmd, CODE_FAIL, "本期已结束");
                    JsonArray buys = round.getAsJsonArray("buys");
                    int sold = 0, mine = 0;
                    for (JsonElement b : buys) {
                        int n = b.getAsJsonObject().getAsJsonArray("codes").size();
                        sold += n;
                        if (b.getAsJsonObject().get("userid").getAsInt() == user.id) mine += n;
                    }
                    int limit = t.get("purchase_limit").getAsInt();
                    if (mine + count > limit) return fail(cmd, CODE_FAIL, "每人每期最多购买" + limit + "个夺宝码");
                    if (sold + count > t.get("total").getAsInt()) return fail(cmd, CODE_FAIL, "夺宝码剩余不足");
                    long cost = t.get("score").getAsLong() * count;
                    if (user.score < cost) return fail(cmd, CODE_FAIL, "积分不足");
                    store.score(user, -cost, "夺宝" + t.get("name").getAsString());
                    JsonObject buy = new JsonObject();
                    buy.addProperty("userid", user.id);
                    buy.addProperty("nickname", user.nickname);
                    buy.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    JsonArray codes = new JsonArray();
                    for (int i = 0; i < count; i++) codes.add(FIRST_CODE + sold + i);
                    buy.add("codes", codes);
                    buys.add(buy);
                    if (sold + count == t.get("total").getAsInt()) draw(t, round);
                }
                return ok(cmd, info(t, round, user));
            }
        }
    }

    /** The open round of the treasure, the first one made on first ask. */
    synchronized JsonObject open(JsonObject t) {
        List<JsonObject> all = rounds.computeIfAbsent(t.get("id").getAsString(), k -> past(t));
        if (all.isEmpty() || all.get(all.size() - 1).get("status").getAsInt() != 1) {
            JsonObject round = new JsonObject();
            round.addProperty("open_issue", all.size() + 1);
            round.addProperty("status", 1);
            round.add("buys", new JsonArray());
            all.add(round);
        }
        return all.get(all.size() - 1);
    }

    /** The data file's finished rounds of the treasure (past_rounds: open_issue, winning_code, open_time, winner{userid, nickname, codes, time}). */
    static List<JsonObject> past(JsonObject t) {
        List<JsonObject> all = new ArrayList<>();
        if (!t.has("past_rounds")) return all;
        for (JsonElement e : t.getAsJsonArray("past_rounds")) {
            JsonObject round = e.getAsJsonObject().deepCopy();
            round.addProperty("status", 2);
            JsonArray buys = new JsonArray();
            buys.add(round.get("winner"));
            round.add("buys", buys);
            all.add(round);
        }
        return all;
    }

    /** All codes sold: one of them wins, and the next round opens. */
    void draw(JsonObject t, JsonObject round) {
        int winning = FIRST_CODE + random.nextInt(t.get("total").getAsInt());
        round.addProperty("status", 2);
        round.addProperty("winning_code", String.valueOf(winning));
        round.addProperty("open_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (JsonElement b : round.getAsJsonArray("buys")) {
            for (JsonElement c : b.getAsJsonObject().getAsJsonArray("codes")) {
                if (c.getAsInt() == winning) round.add("winner", b);
            }
        }
        open(t);
    }

    /** The round as the client's SeizeTreasureBaseInfo; status for a user who bought: 1 running, 2 won, 3 lost. */
    JsonObject info(JsonObject t, JsonObject round, Store.User user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "name", "score", "purchase_limit", "total", "game_title", "suffix_label", "open_rule"}) {
            info.add(key, t.get(key));
        }
        info.addProperty("icon", "");
        info.addProperty("banner", "");
        info.add("open_issue", round.get("open_issue"));
        int sold = 0;
        JsonArray mine = new JsonArray();
        String time = "";
        for (JsonElement e : round.getAsJsonArray("buys")) {
            JsonObject b = e.getAsJsonObject();
            sold += b.getAsJsonArray("codes").size();
            if (user != null && b.get("userid").getAsInt() == user.id) {
                mine.addAll(b.getAsJsonArray("codes"));
                time = b.get("time").getAsString();
            }
        }
        info.addProperty("soldnum", sold);
        info.addProperty("buy_count", mine.size());
        info.add("buy_code", mine);
        info.addProperty("buy_time", time);
        int status = round.get("status").getAsInt();
        if (status == 2) {
            info.addProperty("winning_code", round.get("winning_code").getAsString());
            info.addProperty("winning_num", round.get("winning_code").getAsString());
            info.addProperty("open_time", round.get("open_time").getAsString());
            JsonObject winner = round.getAsJsonObject("winner");
            info.add("user", person(winner));
            if (user != null && mine.size() > 0) status = winner.get("userid").getAsInt() == user.id ? 2 : 3;
        }
        info.addProperty("status", status);
        return info;
    }

    static JsonObject person(JsonObject buy) {
        JsonObject u = new JsonObject();
        u.addProperty("userid", buy.get("userid").getAsString());
        u.addProperty("username", buy.get("nickname").getAsString());
        u.addProperty("nickname", buy.get("nickname").getAsString());
        u.addProperty("headurl", "");
        return u;
    }
}
