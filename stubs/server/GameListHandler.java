package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game lists of the home tabs, from its data file: the games opening a test
 * (10103 开测, paged, soonest first; data test_games gives each a day counted from today and a time,
 * sent as AppInfo opentime) and a recommend module's games (10231: modid, the module's showname and
 * its games as AppInfo, paged).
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
                    app.addProperty("opentime", LocalDate.now().plusDays(test.get("day").getAsLong())
                            .atTime(LocalTime.parse(test.get("time").getAsString()))
                            .atZone(ZoneId.systemDefault()).toEpochSecond());
                    tests.add(app);
                }
                tests.sort(java.util.Comparator.comparingLong(a -> a.get("opentime").getAsLong()));
                JsonArray list = new JsonArray();
                tests.forEach(list::add);
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10231: {
                JsonObject module = store.find("modules", "modid", call.get(p, "modid"));
                if (module == null) return fail(cmd, CODE_FAIL, "模块不存在");
                JsonArray list = new JsonArray();
                for (JsonElement id : module.getAsJsonArray("appids")) {
                    JsonObject game = store.find("games", "appid", id.getAsString());
                    if (game != null) list.add(games.appInfo(game, call));
                }
                JsonObject page = GameHandler.page(list, p, call);
                page.addProperty("showname", module.get("showname").getAsString());
                return ok(cmd, page);
            }
            default:
                return null;
        }
    }
}
