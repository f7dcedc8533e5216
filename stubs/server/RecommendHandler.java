package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's games recommended beside one game (10207, sent with that game's "id"):
 * the other games of its class first, then the rest, the game itself left out.
 */
public class RecommendHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    RecommendHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10207) return null;
        String id = call.get(p, "id");
        JsonObject self = null;
        for (JsonElement e : store.list("games")) {
            if (e.getAsJsonObject().get("appid").getAsString().equals(id)) self = e.getAsJsonObject();
        }
        if (self == null) return fail(cmd, CODE_FAIL, "游戏不存在");
        JsonArray same = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement e : store.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (game == self) continue;
            (game.get("classid").equals(self.get("classid")) ? same : rest).add(games.appInfo(game, call));
        }
        same.addAll(rest);
        return ok(cmd, same);
    }
}
