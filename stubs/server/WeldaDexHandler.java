package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static server.BackendServer.ok;

/**
 * The backend stand-in's game hall (游戏大厅, HomeWeldaDexNewFragment): its class filters (10254,
 * WeldaDexClassInfo: the data file's classes as the first level, type 1, and the games' tags as
 * the second, type 2; 新游's 开服 tab takes its class row from server_class: all first, then the classes
 * that the servers' games fall in) and the games of the chosen filters, paged (10215: classid2 = the chosen
 * ids joined by commas, or classid from a genre list; a game must match each, a number by its class, anything else by a tag).
 */
public class WeldaDexHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    WeldaDexHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd == 10254) {
            JsonArray classes = new JsonArray();
            for (JsonElement e : store.list("classes")) {
                JsonObject c = e.getAsJsonObject();
                classes.add(classBean(c.get("classid").getAsString(), c.get("classname").getAsString(), 1));
            }
            Set<String> tags = new LinkedHashSet<>();
            for (JsonElement e : store.list("games")) {
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tags")) tags.add(t.getAsString());
            }
            JsonArray traits = new JsonArray();
            for (String tag : tags) traits.add(classBean(tag, tag, 2));
            JsonObject info = new JsonObject();
            info.add("all_class", classes);
            info.add("class", classes.deepCopy());
            info.add("trait_class", traits);
            // 开服's class row: all (classid 0, which 10255 reads as every class), then the classes that
            // the data's servers' games fall in
            JsonArray serverClasses = new JsonArray();
            serverClasses.add(classBean("0", "全部", 1));
            for (JsonElement e : store.list("classes")) {
                String classId = e.getAsJsonObject().get("classid").getAsString();
                for (JsonElement s : store.list("servers")) {
                    JsonObject game = store.find("games", "appid", s.getAsJsonObject().get("appid").getAsString());
                    if (game == null || !classId.equals(game.get("classid").getAsString())) continue;
                    serverClasses.add(classBean(classId, e.getAsJsonObject().get("classname").getAsString(), 1));
                    break;
                }
            }
            info.add("server_class", serverClasses);
            return ok(cmd, info);
        }
        if (cmd == 10215) {
            String[] wanted = (p.has("classid2") ? call.get(p, "classid2") : call.get(p, "classid")).split(",");
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("games")) {
                JsonObject game = e.getAsJsonObject();
                boolean match = true;
                for (String id : wanted) {
                    id = id.trim();
                    if (id.isEmpty() || "0".equals(id)) continue;
                    boolean isClass = id.chars().allMatch(Character::isDigit);
                    if (isClass ? !id.equals(game.get("classid").getAsString()) : !game.getAsJsonArray("tags").toString().contains("\"" + id + "\"")) {
                        match = false;
                        break;
                    }
                }
                if (match) found.add(games.appInfo(game, call));
            }
            return ok(cmd, GameHandler.page(found, p, call));
        }
        return null;
    }

    static JsonObject classBean(String id, String name, int type) {
        JsonObject bean = new JsonObject();
        bean.addProperty("classid", id);
        bean.addProperty("classname", name);
        bean.addProperty("type", type);
        bean.addProperty("selected", false);
        return bean;
    }
}
