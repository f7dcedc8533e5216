package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's must-play page (10229: modid), from the data file's modules: the module's
 * games with its description (desc, else its name), background colour and banner, as the client's
 * HighScoreMustPlayInfo; each game with its title ("game_title", the name
 * the list shows) and its welfare line ("introducefuli", its gifts and coupons).
 */
public class HighScoreHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    HighScoreHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10229) return null;
        JsonObject module = store.find("modules", "modid", call.get(p, "modid"));
        if (module == null) return fail(cmd, CODE_FAIL, "模块不存在");
        JsonArray list = new JsonArray();
        for (JsonElement id : module.getAsJsonArray("appids")) {
            JsonObject game = store.find("games", "appid", id.getAsString());
            if (game == null) continue;
            StringBuilder welfare = new StringBuilder();
            for (String kind : new String[]{"gifts", "coupons"}) {
                for (JsonElement e : store.list(kind)) {
                    if (!e.getAsJsonObject().get("appid").equals(game.get("appid"))) continue;
                    welfare.append(welfare.length() == 0 ? "" : "、").append(e.getAsJsonObject().get("name").getAsString());
                }
            }
            JsonObject app = games.appInfo(game, call);
            app.addProperty("game_title", game.get("appname").getAsString());
            app.addProperty("introducefuli", welfare.length() == 0 ? game.get("simpledesc").getAsString() : welfare.toString());
            list.add(app);
        }
        JsonObject info = new JsonObject();
        info.addProperty("desc", (module.has("desc") ? module.get("desc") : module.get("showname")).getAsString());
        info.addProperty("color", module.has("color") ? module.get("color").getAsString() : "");
        info.addProperty("banner_url", "");
        info.add("list", list);
        return ok(cmd, info);
    }
}
