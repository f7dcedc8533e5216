package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's gifts, from the data file's gifts and their codes: the gift page (601:
 * qtype 1 the user's claimed gifts, else all; id picks one; without id, classid 1 the free gifts and
 * 3 those for a recharge; ext {"lasttime"}), claiming one gift's code (602:
 * giftid), redeeming an exchange code (603: giftcode, once per user), claiming all of a game's
 * gifts (604: id = appid, gift_type picks a type), the claimed gifts of the game the SDK runs in
 * (605, common appid; in the box, whose appid names no game of the data, those of all games), the games with gifts (10501: all, paged; 10502: the user's, the games whose
 * gifts were claimed, unpaged) and the games of the user's claimed gifts (10503). Answers are the client's
 * GiftInfo / GiftCodeInfo; a code handed out is not handed out again.
 */
public class GiftHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final Set<String> handedOut = ConcurrentHashMap.newKeySet();
    final Map<Integer, Set<String>> exchanged = new ConcurrentHashMap<>();

    GiftHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 601 && (cmd < 602 || cmd > 605) && (cmd < 10501 || cmd > 10503)) return null;
        Store.User user = call.user(p);
        boolean mine = cmd == 605 || cmd == 10503 || (cmd == 601 && "1".equals(call.get(p, "qtype")));
        if (user == null && (mine || (cmd != 601 && cmd < 10501))) return fail(cmd, CODE_RELOGIN, "请先登录");
        switch (cmd) {
            case 601:
            case 605: {
                String id = call.get(p, "id");
                String appId = cmd == 605 ? call.get(p, "appid") : "";
                String classId = id.isEmpty() ? call.get(p, "classid") : "";
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("gifts")) {
                    JsonObject g = e.getAsJsonObject();
                    String gid = g.get("id").getAsString();
                    if ((!id.isEmpty() && !id.equals(gid)) || (mine && !user.gifts.containsKey(gid))
                            || (cmd == 605 && !CouponHandler.ofApp(store, appId, g))
                            || ("1".equals(classId) && g.has("single_recharge")) || ("3".equals(classId) && !g.has("single_recharge"))) continue;
                    list.add(giftInfo(g, user, call));
                }
                JsonObject page = GameHandler.page(list, p, call);
                // the time of this list, which the client keeps for its gift red dot
                JsonObject ext = new JsonObject();
                ext.addProperty("lasttime", System.currentTimeMillis() / 1000);
                page.addProperty("ext", ext.toString());
                return ok(cmd, page);
            }
            case 602: {
                JsonObject g = store.find("gifts", "id", call.get(p, "giftid"));
                if (g == null) return fail(cmd, CODE_FAIL, "礼包不存在");
                String refused = claim(g, user);
                return refused != null ? fail(cmd, CODE_FAIL, refused) : ok(cmd, giftInfo(g, user, call));
            }
            case 603: {
                String code = call.get(p, "giftcode").trim();
                if (code.isEmpty()) return fail(cmd, CODE_FAIL, "请输入兑换码");
                JsonObject entry = store.find("exchange_codes", "code", code);
                if (entry == null) return fail(cmd, CODE_FAIL, "兑换码无效");
                if (!exchanged.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(code)) {
                    return fail(cmd, CODE_FAIL, "该兑换码已使用");
                }
                for (JsonElement e : entry.getAsJsonArray("giftlist")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("type").getAsInt() == 1) user.coin += item.get("total").getAsDouble();
                    if (item.get("type").getAsInt() == 2) store.score(user, item.get("total").getAsLong(), "兑换码");
                }
                JsonObject result = new JsonObject();
                result.addProperty("gift_code", code);
                result.addProperty("use_time", System.currentTimeMillis() / 1000);
                result.add("giftlist", entry.getAsJsonArray("giftlist"));
                return ok(cmd, result);
            }
            case 604: {
                String appId = call.get(p, "id");
                String type = call.get(p, "gift_type");
                if (store.find("games", "appid", appId) == null) return fail(cmd, CODE_FAIL, "游戏不存在");
                JsonArray claimed = new JsonArray();
                String refused = "暂无可领取的礼包";
                for (JsonElement e : store.list("gifts")) {
                    JsonObject g = e.getAsJsonObject();
                    if (!appId.equals(g.get("appid").getAsString()) || user.gifts.containsKey(g.get("id").getAsString())
                            || (!type.isEmpty() && !type.equals(g.get("type").getAsString()))) continue;
                    String why = claim(g, user);
                    if (why == null) claimed.add(giftInfo(g, user, call));
                    else refused = why;
                }
                if (claimed.size() == 0) return fail(cmd, CODE_FAIL, refused);
                JsonObject result = new JsonObject();
                result.add("giftlist", claimed);
                JsonObject answer = ok(cmd, result);
                // the first code is the message (a channel gift dialog shows it)
                answer.addProperty("message", claimed.get(0).getAsJsonObject().get("card").getAsString());
                return answer;
            }
            default: {
                boolean all = cmd == 10501;
                JsonArray apps = new JsonArray();
                if (all || user != null) for (JsonElement e : store.list("games")) {
                    JsonObject app = games.appInfo(e.getAsJsonObject(), call);
                    JsonArray gifts = new JsonArray();
                    for (JsonElement g : store.list("gifts")) {
                        if ((all || user.gifts.containsKey(g.getAsJsonObject().get("id").getAsString()))
                                && g.getAsJsonObject().get("appid").equals(e.getAsJsonObject().get("appid"))) {
                            gifts.add(giftInfo(g.getAsJsonObject(), user, call));
                        }
                    }
                    app.add("giftlist", gifts);
                    if (gifts.size() > 0) apps.add(app);
                }
                return cmd == 10502 ? ok(cmd, apps) : ok(cmd, GameHandler.page(apps, p, call));
            }
        }
    }

    /** Hands the user a free code of the gift (or keeps the one held); the reason when it cannot. */
    synchronized String claim(JsonObject gift, Store.User user) {
        String id = gift.get("id").getAsString();
        if (user.gifts.containsKey(id)) return null;
        if (gift.has("single_recharge")) {
            boolean met = false;
            for (JsonElement r : store.list("recharges")) {
                JsonObject recharge = r.getAsJsonObject();
                met |= recharge.get("username").getAsString().equals(user.username)
                        && recharge.get("appid").equals(gift.get("appid"))
                        && recharge.get("money").getAsDouble() >= gift.get("single_recharge").getAsDouble();
            }
            if (!met) return "单笔充值满" + gift.get("single_recharge").getAsString() + "元后可领取";
        }
        for (JsonElement c : gift.getAsJsonArray("codes")) {
            if (handedOut.add(c.getAsString())) {
                user.gifts.put(id, c.getAsString());
                return null;
            }
        }
        return "礼包已领完";
    }

    int left(JsonObject gift) {
        int left = 0;
        for (JsonElement c : gift.getAsJsonArray("codes")) {
            if (!handedOut.contains(c.getAsString())) left++;
        }
        return left;
    }

    /** A gift of the data file as the client's GiftInfo, with the user's code when claimed. */
    JsonObject giftInfo(JsonObject gift, Store.User user, BackendServer.Call call) {
        String code = user == null ? null : user.gifts.get(gift.get("id").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("id", gift.get("id").getAsString());
        info.addProperty("appid", gift.get("appid").getAsString());
        info.addProperty("giftname", gift.get("name").getAsString());
        info.addProperty("giftcontent", gift.get("content").getAsString());
        info.addProperty("totalnumber", gift.getAsJsonArray("codes").size());
        info.addProperty("leftnumber", left(gift));
        info.addProperty("state", code != null ? 2 : left(gift) == 0 ? 3 : 1);
        info.addProperty("type", gift.get("type").getAsInt());
        info.addProperty("desc", gift.get("desc").getAsString());
        info.addProperty("method", gift.get("method").getAsString());
        info.addProperty("card", code == null ? "" : code);
        info.addProperty("expiretime", gift.get("expiretime").getAsString());
        info.addProperty("icon", "");
        if (gift.has("single_recharge")) info.addProperty("single_recharge", gift.get("single_recharge").getAsInt());
        JsonObject game = store.find("games", "appid", gift.get("appid").getAsString());
        if (game != null) info.add("appinfo", games.appInfo(game, call));
        return info;
    }
}
