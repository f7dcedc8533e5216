package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static server.BackendServer.ok;

/**
 * The backend stand-in's search pages, from the data file: the search page's recommend sections
 * (10257: one per rank of the data, RecommendSection with its games in recommend_list) and the game
 * search of a zone (10266: type 1 the VIP zone, the data's vip_appids, else all games; keyword on
 * name and tags, none for all; paged AppInfo, with "playgame_list" = the signed-in user's games of
 * the zone, those with a sub account or an order of the user).
 */
public class SearchHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    SearchHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd == 10257) {
            JsonArray sections = new JsonArray();
            for (JsonElement e : store.list("ranks")) {
                JsonObject rank = e.getAsJsonObject();
                JsonArray apps = new JsonArray();
                for (JsonElement id : rank.getAsJsonArray("appids")) {
                    JsonObject game = store.find("games", "appid", id.getAsString());
                    if (game != null) apps.add(games.appInfo(game, call));
                }
                JsonObject section = new JsonObject();
                section.addProperty("title", rank.get("title").getAsString());
                section.addProperty("type", rank.get("type").getAsString());
                section.addProperty("color", "");
                section.addProperty("img", "");
                section.add("recommend_list", apps);
                sections.add(section);
            }
            return ok(cmd, sections);
        }
        if (cmd != 10266) return null;
        String keyword = call.get(p, "keyword").trim();
        boolean vip = "1".equals(call.get(p, "type"));
        Store.User user = call.user(p);
        Set<String> played = new LinkedHashSet<>();
        if (user != null) {
            for (JsonObject alt : user.altAccounts) played.add(alt.get("appid").getAsString());
            for (JsonObject o : store.orders) if (o.get("username").getAsString().equals(user.username)) played.add(o.get("appid").getAsString());
        }
        JsonArray list = new JsonArray();
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (vip && !store.list("vip_appids").contains(game.get("appid"))) continue;
            if (played.contains(game.get("appid").getAsString())) mine.add(games.appInfo(game, call));
            if (keyword.isEmpty() || game.get("appname").getAsString().contains(keyword) || game.get("tags").toString().contains(keyword)) {
                list.add(games.appInfo(game, call));
            }
        }
        JsonObject page = GameHandler.page(list, p, call);
        page.add("playgame_list", mine);
        return ok(cmd, page);
    }
}
