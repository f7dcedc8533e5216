package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's cloud hang-up (云挂机) area, for a signed-in user: the main page with the
 * user's cloud devices (21101), the client token (21102), the one free trial device (21103),
 * leaving hang-up (21104), putting a game on a device or renaming it (21105), the device goods of
 * the data file (21106) with buy (21107) and renew (21108) prices, and the search of games that
 * run on a device, paged (21109), with the games already on the user's devices (21110).
 */
public class CloudHandler implements BackendServer.Handler {

    static final long DAY = 24 * 3600;

    final Store store;
    final GameHandler games;
    final Map<Integer, JsonArray> devices = new ConcurrentHashMap<>();
    final Map<Integer, Boolean> freeUsed = new ConcurrentHashMap<>();

    CloudHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 21101 || cmd > 21110) return null;
        Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        JsonArray mine = devices.computeIfAbsent(user.id, id -> new JsonArray());
        switch (cmd) {
            case 21101: {
                JsonObject main = new JsonObject();
                main.addProperty("isfree_use", freeUsed.containsKey(user.id) ? 0 : 1);
                main.addProperty("button_text", "购买云机");
                main.add("list", mine);
                main.add("service_list", store.list("cloud_functions"));
                return ok(cmd, main);
            }
            case 21102: {
                JsonObject init = new JsonObject();
                init.addProperty("client_token", UUID.randomUUID().toString().replace("-", ""));
                init.addProperty("client_secretkey", UUID.randomUUID().toString().replace("-", ""));
                return ok(cmd, init);
            }
            case 21103: {
                if (freeUsed.putIfAbsent(user.id, true) != null) return fail(cmd, CODE_FAIL, "已领取过免费体验");
                JsonObject device = newDevice(user, mine.size() + 1, 1);
                mine.add(device);
                JsonObject free = new JsonObject();
                JsonArray devs = new JsonArray();
                devs.add(device);
                free.add("devs", devs);
                return ok(cmd, free);
            }
            case 21104: {
                JsonObject device = find(mine, call.get(p, "deviceid"));
                if (device == null) return fail(cmd, CODE_FAIL, "云机不存在");
                device.addProperty("onhook_status", 0);
                return ok(cmd, new JsonObject());
            }
            case 21105: {
                JsonObject device = find(mine, call.get(p, "deviceid"));
                if (device == null) return fail(cmd, CODE_FAIL, "云机不存在");
                String name = call.get(p, "devicename");
                if (!name.isEmpty()) device.addProperty("device_name", name);
                String appId = call.get(p, "id");
                if (!appId.isEmpty()) {
                    JsonObject game = game(appId, call);
                    if (game == null) return fail(cmd, CODE_FAIL, "游戏不存在");
                    device.add("appinfo", game);
                    device.addProperty("bind_status", 1);
                    device.addProperty("onhook_status", 1);
                }
                return ok(cmd, device);
            }
            case 21106: {
                JsonObject goods = new JsonObject();
                goods.add("list", store.list("cloud_goods"));
                goods.addProperty("notice_url", "");
                return ok(cmd, goods);
            }
            case 21107:
            case 21108: {
                JsonObject item = goods(call.get(p, "goodsid"));
                if (item == null) return fail(cmd, CODE_FAIL, "商品不存在");
                int num = cmd == 21107 ? Math.max(1, GameHandler.parseInt(call.get(p, "num"), 1)) : 1;
                if (cmd == 21108 && find(mine, call.get(p, "deviceid")) == null) return fail(cmd, CODE_FAIL, "云机不存在");
                JsonObject price = new JsonObject();
                price.addProperty("price", item.get("price").getAsInt() * num);
                long end = System.currentTimeMillis() / 1000 + item.get("days").getAsLong() * DAY;
                price.addProperty("expire_time", String.valueOf(end));
                return ok(cmd, price);
            }
            case 21109: {
                String keyword = call.get(p, "keyword").trim();
                JsonArray found = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (keyword.isEmpty() || game.get("appname").getAsString().contains(keyword)) {
                        found.add(games.appInfo(game, call));
                    }
                }
                return ok(cmd, GameHandler.page(found, p, call));
            }
            case 21110: {
                JsonObject info = new JsonObject();
                info.addProperty("keyword", call.get(p, "keyword"));
                info.addProperty("pageindex", GameHandler.parseInt(call.get(p, "pageindex"), 1));
                JsonArray played = new JsonArray();
                for (JsonElement d : mine) {
                    if (d.getAsJsonObject().has("appinfo")) played.add(d.getAsJsonObject().get("appinfo"));
                }
                info.add("playgame_list", played);
                info.add("list", new JsonArray());
                return ok(cmd, info);
            }
            default:
                return null;
        }
    }

    JsonObject newDevice(Store.User user, int number, long days) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject device = new JsonObject();
        String id = user.id + "-" + number;
        device.addProperty("deviceid", id);
        device.addProperty("user_deviceid", id);
        device.addProperty("cloudhook_userid", String.valueOf(user.id));
        device.addProperty("valid_starttime", now);
        device.addProperty("valid_endtime", now + days * DAY);
        device.addProperty("bind_status", 0);
        device.addProperty("onhook_status", 0);
        device.addProperty("device_name", "云机" + number);
        return device;
    }

    static JsonObject find(JsonArray mine, String deviceId) {
        for (JsonElement d : mine) {
            if (d.getAsJsonObject().get("user_deviceid").getAsString().equals(deviceId)) return d.getAsJsonObject();
        }
        return null;
    }

    JsonObject game(String appId, BackendServer.Call call) {
        for (JsonElement e : store.list("games")) {
            if (e.getAsJsonObject().get("appid").getAsString().equals(appId)) return games.appInfo(e.getAsJsonObject(), call);
        }
        return null;
    }

    JsonObject goods(String goodsId) {
        for (JsonElement e : store.list("cloud_goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(goodsId)) return e.getAsJsonObject();
        }
        return null;
    }
}
