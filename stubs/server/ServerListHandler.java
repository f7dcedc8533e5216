package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's open servers, from the data file: a game's servers, paged, as the
 * client's ServerInfo, for the game the SDK runs in (813, common appid; in the box, whose appid
 * names no game of the data, the servers of all games) or a game of the box
 * (10913: id, with the game as "app" beside the page), and the open-server table of all games (10110).
 */
public class ServerListHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    ServerListHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd == 10110) return table(cmd, p, call);
        if (cmd != 813 && cmd != 10913) return null;
        String appId = call.get(p, cmd == 813 ? "appid" : "id");
        JsonObject game = store.find("games", "appid", appId);
        if (game == null && cmd != 813) return fail(cmd, CODE_FAIL, "游戏不存在");
        JsonArray servers = new JsonArray();
        for (JsonElement e : store.list("servers")) {
            JsonObject s = e.getAsJsonObject();
            if (!CouponHandler.ofApp(store, appId, s)) continue;
            JsonObject info = new JsonObject();
            info.addProperty("servername", s.get("servername").getAsString());
            info.addProperty("opentime", openTime(s));
            info.addProperty("servertimestring", s.get("opentime").getAsString());
            info.addProperty("serverdesc", s.get("serverdesc").getAsString());
            servers.add(info);
        }
        JsonObject page = GameHandler.page(servers, p, call);
        if (cmd == 10913) page.add("app", games.appInfo(game, call));
        return ok(cmd, page);
    }

    /** The server's opening (its "day" offset from today, 0 when absent, at its "opentime") in epoch seconds, as ServerInfo reads it. */
    static long openTime(JsonObject s) {
        return epoch(s.has("day") ? s.get("day").getAsLong() : 0, s.get("opentime").getAsString());
    }

    /** The day so many days from today at the time "HH:mm", in epoch seconds. */
    static long epoch(long days, String time) {
        return java.time.LocalDate.now().plusDays(days).atTime(java.time.LocalTime.parse(time))
                .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The open-server table (10110): games with their servers that open on the asked day, as AppInfo
     * with "serverlist", optionally filtered by keyword. A server's "day" is its offset from today
     * (0 when absent); timetype 0 today, 1 tomorrow, 2 yesterday, 5 all later days, 4 all earlier.
     */
    JsonObject table(int cmd, JsonObject p, BackendServer.Call call) {
        int timeType = GameHandler.parseInt(call.get(p, "timetype"), 0);
        String keyword = call.get(p, "keyword").trim();
        JsonArray apps = new JsonArray();
        for (JsonElement g : store.list("games")) {
            JsonObject game = g.getAsJsonObject();
            if (!keyword.isEmpty() && !game.get("appname").getAsString().contains(keyword)) continue;
            JsonArray servers = new JsonArray();
            for (JsonElement e : store.list("servers")) {
                JsonObject s = e.getAsJsonObject();
                if (!game.get("appid").getAsString().equals(s.get("appid").getAsString())) continue;
                int day = s.has("day") ? s.get("day").getAsInt() : 0;
                boolean match = timeType == 1 ? day == 1 : timeType == 2 ? day == -1
                        : timeType == 5 ? day > 0 : timeType == 4 ? day < 0 : day == 0;
                if (!match) continue;
                JsonObject info = new JsonObject();
                info.addProperty("servername", s.get("servername").getAsString());
                info.addProperty("opentime", openTime(s));
                info.addProperty("servertimestring", s.get("opentime").getAsString());
                info.addProperty("serverdesc", s.get("serverdesc").getAsString());
                servers.add(info);
            }
            if (servers.size() == 0) continue;
            JsonObject app = games.appInfo(game, call);
            app.add("serverlist", servers);
            apps.add(app);
        }
        JsonObject page = GameHandler.page(apps, p, call);
        // "keyword" (read by AppSearchLoader) is the hot word that 传奇专区 shows as its search box's
        // hint and searches with on 搜索: here the table's first game.
        if (apps.size() > 0) page.addProperty("keyword", apps.get(0).getAsJsonObject().get("appname").getAsString());
        return ok(cmd, page);
    }
}
