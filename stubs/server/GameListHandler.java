package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game lists of the home tabs, from its data file: the games opening a test
 * (10103 开测, paged, soonest first; data test_games gives each a day counted from today and a time,
 * sent as AppInfo opentime), a recommend module's games (10231: modid, the module's showname and
 * its games as AppInfo with their video's media_source, paged) and the game of the APK's channel
 * shown at the first launch (10620: the data's channel_games, common channelid; the error envelope
 * for a channel with none).
 * Also: the box's games among the apps installed on the phone (10107: applist = JSON array of
 * packagename/versionname; a plain list of AppInfo, oldversionname = the installed version), the
 * 精品大作 tabs (10205 常规, 10225 折扣 with discount, 10206 H5; data best_games; classid other than
 * 0 filters by class, keyword by name or tag; paged), a topic's games (10211: cmsid, data topics;
 * the page carries the topic's imageurl), the games put online in the last 7 days, newest first
 * (10217: data new_games, day counted from today, sent as opentime) and 老板买单 (19100: data
 * boss_bill, its rule and the games in use and to subscribe, game_title = the name the list shows),
 * the games whose servers open on a day (10255: timetype = days from today, the servers whose "day"
 * is that, classid 0 = all; one row a server, its open time and name, serverlist that server alone,
 * soonest first, paged).
 */
public class GameListHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    GameListHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10103: {
                java.util.List<JsonObject> tests = new java.util.ArrayList<>();
                for (JsonElement e : store.list("test_games")) {
                    JsonObject test = e.getAsJsonObject();
                    JsonObject game = store.find("games", "appid", test.get("appid").getAsString());
                    if (game == null) continue;
                    JsonObject app = games.appInfo(game, call);
                    app.addProperty("opentime", ServerListHandler.epoch(test.get("day").getAsLong(), test.get("time").getAsString()));
                    tests.add(app);
                }
                return ok(cmd, GameHandler.page(soonestFirst(tests), p, call));
            }
            case 10255: {
                java.util.List<JsonObject> opens = new java.util.ArrayList<>();
                String classId = call.get(p, "classid");
                int timeType = GameHandler.parseInt(call.get(p, "timetype"), 0);
                for (JsonElement e : store.list("servers")) {
                    JsonObject server = e.getAsJsonObject();
                    JsonObject game = store.find("games", "appid", server.get("appid").getAsString());
                    if (game == null || !(classId.isEmpty() || classId.equals("0") || game.get("classid").getAsString().equals(classId))) continue;
                    if ((server.has("day") ? server.get("day").getAsInt() : 0) != timeType) continue;
                    JsonObject app = games.appInfo(game, call);
                    long openTime = ServerListHandler.openTime(server);
                    app.addProperty("opentime", openTime);
                    app.addProperty("servername", server.get("servername").getAsString());
                    // the row's own server as serverlist[0], which the row names (getFirstServerName)
                    JsonObject own = server.deepCopy();
                    own.addProperty("opentime", openTime);
                    own.addProperty("servertimestring", server.get("opentime").getAsString());
                    JsonArray serverList = new JsonArray();
                    serverList.add(own);
                    app.add("serverlist", serverList);
                    opens.add(app);
                }
                return ok(cmd, GameHandler.page(soonestFirst(opens), p, call));
            }
            case 10231: {
                JsonObject module = store.find("modules", "modid", call.get(p, "modid"));
                if (module == null) return fail(cmd, CODE_FAIL, "模块不存在");
                JsonArray list = new JsonArray();
                for (JsonElement id : module.getAsJsonArray("appids")) {
                    JsonObject game = store.find("games", "appid", id.getAsString());
                    if (game == null) continue;
                    JsonObject app = games.appInfo(game, call);
                    // the game's video, as 10915 sends it: 首页 折扣's video card plays it (HomeVideoListAdapter)
                    GameHandler.video(app, game, call);
                    list.add(app);
                }
                JsonObject page = GameHandler.page(list, p, call);
                page.addProperty("showname", module.get("showname").getAsString());
                return ok(cmd, page);
            }
            case 10620: {
                // the game the box was handed out for: the one the data ties to the APK's channel
                JsonObject channels = store.data.getAsJsonObject("channel_games");
                String channel = call.get(p, "channelid");
                JsonObject game = channels.has(channel) ? store.find("games", "appid", channels.get(channel).getAsString()) : null;
                return game == null ? fail(cmd, CODE_FAIL, "该渠道没有首发游戏") : ok(cmd, games.appInfo(game, call));
            }
            case 10107: {
                JsonArray installed;
                try {
                    installed = JsonParser.parseString(call.get(p, "applist")).getAsJsonArray();
                } catch (RuntimeException e) {
                    installed = new JsonArray();
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : installed) {
                    JsonObject app = e.getAsJsonObject();
                    JsonObject game = app.has("packagename") ? store.find("games", "packagename", app.get("packagename").getAsString()) : null;
                    if (game == null) continue;
                    JsonObject info = games.appInfo(game, call);
                    if (app.has("versionname")) info.add("oldversionname", app.get("versionname"));
                    list.add(info);
                }
                return ok(cmd, list);
            }
            case 10205:
            case 10206:
            case 10225: {
                JsonObject best = store.data.getAsJsonObject("best_games");
                JsonArray entries = best.getAsJsonArray(cmd == 10205 ? "normal" : cmd == 10225 ? "discount" : "h5");
                String classId = call.get(p, "classid");
                String keyword = call.get(p, "keyword").trim();
                JsonArray list = new JsonArray();
                for (JsonElement e : entries) {
                    String appId = e.isJsonObject() ? e.getAsJsonObject().get("appid").getAsString() : e.getAsString();
                    JsonObject game = store.find("games", "appid", appId);
                    if (game == null) continue;
                    if (!classId.isEmpty() && !"0".equals(classId) && !classId.equals(game.get("classid").getAsString())) continue;
                    if (!keyword.isEmpty() && !game.get("appname").getAsString().contains(keyword) && !game.get("tags").toString().contains(keyword)) continue;
                    JsonObject app = games.appInfo(game, call);
                    if (e.isJsonObject()) {
                        double discount = e.getAsJsonObject().get("discount").getAsDouble();
                        app.addProperty("discount", discount);
                        app.addProperty("discount_desc", BigDecimal.valueOf(discount * 10).stripTrailingZeros().toPlainString() + "折");
                    }
                    list.add(app);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10211: {
                JsonObject topic = store.find("topics", "cmsid", call.get(p, "cmsid"));
                if (topic == null) return fail(cmd, CODE_FAIL, "专题不存在");
                JsonArray list = new JsonArray();
                for (JsonElement id : topic.getAsJsonArray("appids")) {
                    JsonObject game = store.find("games", "appid", id.getAsString());
                    if (game != null) list.add(games.appInfo(game, call));
                }
                JsonObject page = GameHandler.page(list, p, call);
                page.addProperty("imageurl", topic.get("imageurl").getAsString());
                return ok(cmd, page);
            }
            case 10217: {
                java.util.List<JsonObject> fresh = new java.util.ArrayList<>();
                long weekAgo = LocalDate.now().minusDays(7).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                long now = System.currentTimeMillis() / 1000;
                for (JsonElement e : store.list("new_games")) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject game = store.find("games", "appid", entry.get("appid").getAsString());
                    if (game == null) continue;
                    long online = ServerListHandler.epoch(entry.get("day").getAsLong(), entry.get("time").getAsString());
                    if (online < weekAgo || online > now) continue;
                    JsonObject app = games.appInfo(game, call);
                    app.addProperty("opentime", online);
                    fresh.add(app);
                }
                fresh.sort(java.util.Comparator.comparingLong((JsonObject a) -> a.get("opentime").getAsLong()).reversed());
                JsonArray list = new JsonArray();
                fresh.forEach(list::add);
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 19100: {
                JsonObject bill = store.data.getAsJsonObject("boss_bill");
                JsonObject result = new JsonObject();
                result.addProperty("rule", bill.get("rule").getAsString());
                for (String key : new String[]{"online", "subscribe"}) {
                    JsonArray list = new JsonArray();
                    for (JsonElement id : bill.getAsJsonArray(key)) {
                        JsonObject game = store.find("games", "appid", id.getAsString());
                        if (game == null) continue;
                        JsonObject app = games.appInfo(game, call);
                        app.addProperty("game_title", game.get("appname").getAsString());
                        list.add(app);
                    }
                    result.add(key, list);
                }
                return ok(cmd, result);
            }
            default:
                return null;
        }
    }

    /** The games sorted by their opentime, soonest first. */
    static JsonArray soonestFirst(java.util.List<JsonObject> apps) {
        apps.sort(java.util.Comparator.comparingLong(a -> a.get("opentime").getAsLong()));
        JsonArray list = new JsonArray();
        apps.forEach(list::add);
        return list;
    }
}
