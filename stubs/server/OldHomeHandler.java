package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.ok;

/**
 * The backend stand-in's old home (HomeMainFragment and its hot tab), from its data file. The cmd
 * numbers and the keys are this stand-in's choice (mvp.HomeMainPresenter, mvp.HomeHotPresenter):
 * the head (10209: banners and the first game as the recommended one; the data file has no top
 * entrances nor roll messages), the hot tab's upper part (10232: all games as best quality and as
 * hot of the week, the first banner, the new-game rank) and its lower part (10233: the three
 * ranks, the games with servers and the server time, the games as recommended, the classes).
 */
public class OldHomeHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    OldHomeHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10209: {
                JsonObject head = new JsonObject();
                head.add("banner", games.banners(call));
                JsonArray all = allGames(call);
                if (all.size() > 0) {
                    JsonObject rec = new JsonObject();
                    rec.addProperty("title", "今日推荐");
                    rec.add("app_obj", all.get(0));
                    head.add("recgame", rec);
                }
                return ok(cmd, head);
            }
            case 10232: {
                JsonObject part = new JsonObject();
                part.add("quality", module("showname", "精品推荐", allGames(call)));
                part.add("hot", module("showname", "本周热门", allGames(call)));
                JsonArray banners = games.banners(call);
                if (banners.size() > 0) {
                    JsonObject banner = new JsonObject();
                    banner.add("banner", banners.get(0));
                    part.add("banner", banner);
                }
                part.add("newgame", module("ext", "最新上架", rank(2, call)));
                return ok(cmd, part);
            }
            case 10233: {
                JsonObject part = new JsonObject();
                JsonObject ranks = new JsonObject();
                ranks.add("payrank", rank(3, call));
                ranks.add("newpayrank", rank(2, call));
                ranks.add("downrank", rank(1, call));
                part.add("rank", ranks);
                JsonArray withServers = new JsonArray();
                for (JsonElement e : allGames(call)) {
                    if (e.getAsJsonObject().getAsJsonArray("serverlist").size() > 0) withServers.add(e);
                }
                JsonObject newServer = new JsonObject();
                newServer.add("list", withServers);
                newServer.addProperty("servertime", System.currentTimeMillis() / 1000);
                part.add("newserver", newServer);
                part.add("rec", module("showname", "为您推荐", allGames(call)));
                JsonObject classes = new JsonObject();
                classes.addProperty("title", "游戏分类");
                classes.add("classlist", store.list("classes"));
                part.add("class", classes);
                return ok(cmd, part);
            }
            default:
                return null;
        }
    }

    JsonArray allGames(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("games")) list.add(games.appInfo(e.getAsJsonObject(), call));
        return list;
    }

    /** The games of one rank of the data file, in the rank's order. */
    JsonArray rank(int type, BackendServer.Call call) {
        JsonArray list = new JsonArray();
        JsonObject rank = store.find("ranks", "type", String.valueOf(type));
        if (rank == null) return list;
        for (JsonElement appId : rank.getAsJsonArray("appids")) {
            JsonObject game = store.find("games", "appid", appId.getAsString());
            if (game != null) list.add(games.appInfo(game, call));
        }
        return list;
    }

    static JsonObject module(String titleKey, String title, JsonArray list) {
        JsonObject module = new JsonObject();
        module.addProperty(titleKey, title);
        module.add("list", list);
        return module;
    }
}
