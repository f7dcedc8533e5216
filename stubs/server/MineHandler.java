package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's 我的 tab: the mine page config (13101), its module grids and setting links
 * from the data file, with the signed-in user's info when the request carries a live session (another
 * user's public info for ouserid); game
 * preferences (10230 lists the classes and the games' tags to pick, 13107 saves a user's picks); the
 * SDK user center's entries (129: services_list, welfare_list, tool_box_list of the data file, with
 * the gifts and coupons of the game not claimed yet counted).
 */
public class MineHandler implements BackendServer.Handler {

    final Store store;
    /** Saved preferences per user id: [class ids, tag ids], each as the JSON array the app sends. */
    final Map<Integer, String[]> preferences = new HashMap<>();

    MineHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 13101: {
                JsonObject config = store.data.getAsJsonObject("mine_config").deepCopy();
                Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
                String other = call.get(p, "ouserid");
                if (!other.isEmpty() && (user == null || !other.equals(String.valueOf(user.id)))) {
                    // Another user's page (PersonalCenterLoader): that user's public info, no session.
                    // A registered user, else one of the data file's players (the ranks show them).
                    Store.User shown = store.userById(other);
                    JsonObject player = store.find("players", "userid", other);
                    if (shown == null && player == null) return fail(cmd, CODE_FAIL, "用户不存在");
                    JsonObject info = new JsonObject();
                    if (shown != null) {
                        info = AccountHandler.userJson(shown, "");
                        for (String key : new String[]{"phone", "name", "idcard", "altlist", "apptoken"}) info.remove(key);
                    } else {
                        for (String key : new String[]{"userid", "username", "vip", "score"}) info.add(key, player.get(key));
                        info.add("nickname", player.get("username"));
                    }
                    config.add("userinfo", info);
                } else if (user != null) {
                    config.add("userinfo", AccountHandler.userJson(user, store.open(call.get(p, "token"))));
                }
                return ok(cmd, config);
            }
            case 10230: {
                Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
                String[] saved = user == null ? null : preferences.get(user.id);
                JsonArray gameTypes = new JsonArray();
                for (JsonElement c : store.list("classes")) {
                    JsonObject item = c.getAsJsonObject().deepCopy();
                    item.addProperty("is_selected", saved != null && picked(saved[0], item.get("classid").getAsString()) ? 1 : 0);
                    gameTypes.add(item);
                }
                Set<String> tags = new LinkedHashSet<>();
                for (JsonElement g : store.list("games")) {
                    for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                        tags.add(t.getAsString());
                    }
                }
                JsonArray tagTypes = new JsonArray();
                int id = 0;
                for (String tag : tags) {
                    JsonObject item = new JsonObject();
                    item.addProperty("classid", String.valueOf(++id));
                    item.addProperty("classname", tag);
                    item.addProperty("is_selected", saved != null && picked(saved[1], String.valueOf(id)) ? 1 : 0);
                    tagTypes.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("game_types", gameTypes);
                data.add("tag_types", tagTypes);
                return ok(cmd, data);
            }
            case 13107: {
                Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
                if (user == null) {
                    return fail(cmd, 200011, "请先登录");
                }
                // type 1: the preference page popped up; type 2: save the picks
                if ("2".equals(call.get(p, "type"))) {
                    preferences.put(user.id, new String[]{call.get(p, "classid"), call.get(p, "trait_classid")});
                }
                return ok(cmd, new JsonObject());
            }
            case 129: {
                // the SDK's user center: the entries of the data file; an entry whose "count" names
                // "gifts" or "coupons" counts those of the game the SDK runs in (common appid; all
                // in the box) that the user has not claimed yet
                Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
                String appId = call.get(p, "appid");
                JsonObject lists = new JsonObject();
                for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("user_center").entrySet()) {
                    JsonArray list = new JsonArray();
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        JsonObject entry = item.getAsJsonObject().deepCopy();
                        String what = entry.has("count") ? entry.get("count").getAsString() : "";
                        int count = 0;
                        if (what.equals("gifts")) for (JsonElement g : store.list("gifts")) {
                            JsonObject gift = g.getAsJsonObject();
                            if (CouponHandler.ofApp(store, appId, gift) && (user == null || !user.gifts.containsKey(gift.get("id").getAsString()))) count++;
                        }
                        if (what.equals("coupons")) for (JsonElement c : store.list("coupons")) {
                            if (CouponHandler.ofApp(store, appId, c.getAsJsonObject()) && (user == null || CouponHandler.held(user, c.getAsJsonObject()) == null)) count++;
                        }
                        entry.addProperty("count", count);
                        list.add(entry);
                    }
                    lists.add(e.getKey(), list);
                }
                return ok(cmd, lists);
            }
            default:
                return null;
        }
    }

    /** Whether the id is in the picks the app sent, a JSON array such as [3,7,12]. */
    static boolean picked(String sentIds, String id) {
        try {
            for (JsonElement e : JsonParser.parseString(sentIds).getAsJsonArray()) {
                if (e.getAsString().equals(id)) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // nothing picked, or not an array
        }
        return false;
    }
}
