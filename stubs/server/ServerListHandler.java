package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's open servers, from the data file: a game's servers, paged, as the
 * client's ServerInfo, for the game the SDK runs in (813, common appid) or a game of the box
 * (10913: id, with the game as "app" beside the page).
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
        if (cmd != 813 && cmd != 10913) return null;
        String appId = call.get(p, cmd == 813 ? "appid" : "id");
        JsonObject game = store.find("games", "appid", appId);
        if (game == null) return fail(cmd, CODE_FAIL, "游戏不存在");
        JsonArray servers = new JsonArray();
        for (JsonElement e : store.list("servers")) {
            JsonObject s = e.getAsJsonObject();
            if (!appId.equals(s.get("appid").getAsString())) continue;
            JsonObject info = new JsonObject();
            info.addProperty("servername", s.get("servername").getAsString());
            info.addProperty("opentime", s.get("opentime").getAsString());
            info.addProperty("servertimestring", s.get("opentime").getAsString());
            info.addProperty("serverdesc", s.get("serverdesc").getAsString());
            servers.add(info);
        }
        JsonObject page = GameHandler.page(servers, p, call);
        if (cmd == 10913) page.add("app", games.appInfo(game, call));
        return ok(cmd, page);
    }
}
