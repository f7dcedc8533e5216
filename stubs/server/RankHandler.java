package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game ranks, from its data file: the rank tabs, each with its class row
 * (10242, as the client's page of HomeRankClassBean), and one rank's games in the rank's own order,
 * of one class when a class id other than 0 is sent, paged (10243). A rank is named by "id" (the
 * rank tab sends it under an empty key), else by its "type".
 */
public class RankHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    RankHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10242: {
                JsonArray ranks = new JsonArray();
                for (JsonElement e : store.list("ranks")) {
                    JsonObject rank = e.getAsJsonObject().deepCopy();
                    rank.remove("appids");
                    ranks.add(rank);
                }
                JsonObject result = new JsonObject();
                result.addProperty("hasnext", 0);
                result.add("list", ranks);
                return ok(cmd, result);
            }
            case 10243: {
                String id = call.get(p, "id");
                if (id.isEmpty()) id = call.get(p, "");
                JsonObject rank = id.isEmpty() ? store.find("ranks", "type", call.get(p, "type")) : store.find("ranks", "id", id);
                if (rank == null) return fail(cmd, CODE_FAIL, "榜单不存在");
                String classId = call.get(p, "classid");
                JsonArray list = new JsonArray();
                for (JsonElement appId : rank.getAsJsonArray("appids")) {
                    JsonObject game = store.find("games", "appid", appId.getAsString());
                    if (game != null && (classId.isEmpty() || "0".equals(classId) || classId.equals(game.get("classid").getAsString()))) {
                        list.add(games.appInfo(game, call));
                    }
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            default:
                return null;
        }
    }
}
