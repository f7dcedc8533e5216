package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's games, from its data file: game list by class, paged (10102), search by
 * keyword (10105), the home top banner card (10109), banners, paged (10201), game classes (10214).
 * Games are the client's AppInfo; their download address is this server's /download/APPID.apk.
 */
public class GameHandler implements BackendServer.Handler {

    final Store store;

    GameHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10102: {
                String classId = call.get(p, "classid");
                JsonArray games = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (classId.isEmpty() || "0".equals(classId) || classId.equals(game.get("classid").getAsString())) {
                        games.add(appInfo(game, call));
                    }
                }
                return ok(cmd, page(games, p, call));
            }
            case 10105: {
                String keyword = call.get(p, "keyword").trim();
                if (keyword.isEmpty()) return fail(cmd, CODE_FAIL, "请输入搜索内容");
                JsonArray games = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (game.get("appname").getAsString().contains(keyword) || game.get("tags").toString().contains(keyword)) {
                        games.add(appInfo(game, call));
                    }
                }
                return ok(cmd, page(games, p, call));
            }
            case 10109: {
                JsonObject card = new JsonObject();
                card.addProperty("card_size_type", "343/421");
                card.addProperty("show_game", 1);
                card.add("list", banners(call));
                return ok(cmd, card);
            }
            case 10201:
                return ok(cmd, page(banners(call), p, call));
            case 10214:
                return ok(cmd, store.list("classes"));
            default:
                return null;
        }
    }

    /** One page of the list as the client's PageResult (page from 1, pagesize, lastid = last index). */
    static JsonObject page(JsonArray all, JsonObject p, BackendServer.Call call) {
        int page = Math.max(1, parseInt(call.get(p, "page"), 1));
        int size = Math.max(1, parseInt(call.get(p, "pagesize"), 10));
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) list.add(all.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("pagesize", size);
        result.addProperty("realsize", list.size());
        result.addProperty("total", all.size());
        result.addProperty("servertime", System.currentTimeMillis() / 1000);
        result.addProperty("hasnext", from + size < all.size() ? 1 : 0);
        result.addProperty("lastid", String.valueOf(from + list.size()));
        result.add("list", list);
        return result;
    }

    static int parseInt(String s, int orElse) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** A game of the data file as the client's AppInfo. */
    JsonObject appInfo(JsonObject game, BackendServer.Call call) {
        JsonObject app = new JsonObject();
        String appId = game.get("appid").getAsString();
        app.addProperty("appid", appId);
        app.addProperty("appname", game.get("appname").getAsString());
        app.addProperty("icon", "");
        app.addProperty("classname", className(game.get("classid").getAsInt()));
        app.addProperty("packagename", game.get("packagename").getAsString());
        app.addProperty("packageaddress", call.base + "/download/" + appId + ".apk");
        app.addProperty("packagebytes", game.get("packagebytes").getAsLong());
        app.addProperty("versionname", game.get("versionname").getAsString());
        app.addProperty("simpledesc", game.get("simpledesc").getAsString());
        JsonArray tags = new JsonArray();
        for (JsonElement t : game.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tag", t.getAsString());
            tags.add(tag);
        }
        app.add("tags", tags);
        JsonArray servers = new JsonArray();
        for (JsonElement s : store.list("servers")) {
            if (appId.equals(s.getAsJsonObject().get("appid").getAsString())) servers.add(s);
        }
        app.add("serverlist", servers);
        return app;
    }

    String className(int classId) {
        for (JsonElement c : store.list("classes")) {
            if (c.getAsJsonObject().get("classid").getAsInt() == classId) return c.getAsJsonObject().get("classname").getAsString();
        }
        return "";
    }

    /** The data file's banners as the client's BannerInfo, each with its game. */
    JsonArray banners(BackendServer.Call call) {
        JsonArray banners = new JsonArray();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject banner = new JsonObject();
            banner.addProperty("title", b.get("title").getAsString());
            banner.addProperty("type", b.get("type").getAsInt());
            banner.addProperty("imageurl", "");
            for (JsonElement g : store.list("games")) {
                if (g.getAsJsonObject().get("appid").getAsInt() == b.get("appid").getAsInt()) {
                    banner.add("appinfo", appInfo(g.getAsJsonObject(), call));
                }
            }
            banners.add(banner);
        }
        return banners;
    }
}
