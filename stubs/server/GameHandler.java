package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's games, from its data file: the games not out yet (state 4, 新游预约), by class,
 * paged (10102), the SDK's ad
 * list (835: the other games, a page as a plain list), search by
 * keyword: a name, a tag or a class name, as the search box asks (10105), the home top banner
 * card (10109; with type 2, 近期上线: the games that are out as banners with their launch time), banners, paged (10201), game classes (10214),
 * the home recommend page's cards, paged (10240: the banners, the quick entries, then one game list per class), one
 * game's detail (10106: the game with its exclusive entries and chat group, the other games of its
 * class, its gifts by type, its tool box).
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
                    if (!game.has("state") || game.get("state").getAsInt() != 4) continue;
                    if (classId.isEmpty() || "0".equals(classId) || classId.equals(game.get("classid").getAsString())) {
                        games.add(appInfo(game, call));
                    }
                }
                return ok(cmd, page(games, p, call));
            }
            case 835: {
                // the SDK's ad list: the other games than the one the SDK runs in, one page of them
                // as a plain list (AdListLoader reads a List<AppInfo>; an empty page ends its paging)
                JsonArray games = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (!game.get("appid").getAsString().equals(call.get(p, "appid"))) games.add(appInfo(game, call));
                }
                return ok(cmd, page(games, p, call).getAsJsonArray("list"));
            }
            case 10105: {
                String keyword = call.get(p, "keyword").trim();
                if (keyword.isEmpty()) return fail(cmd, CODE_FAIL, "请输入搜索内容");
                JsonArray games = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (game.get("appname").getAsString().contains(keyword) || game.get("tags").toString().contains(keyword)
                            || className(game.get("classid").getAsInt()).contains(keyword)) {
                        games.add(appInfo(game, call));
                    }
                }
                return ok(cmd, page(games, p, call));
            }
            case 10109: {
                if ("2".equals(call.get(p, "type"))) {
                    // 近期上线: the games that are out, newest launch first, each as a banner with its game and its
                    // launch time (seconds; open_day days from today at open_time), which the list groups by day
                    java.util.List<JsonObject> launched = new java.util.ArrayList<>();
                    for (JsonElement e : store.list("games")) {
                        JsonObject game = e.getAsJsonObject();
                        if (game.has("state") && game.get("state").getAsInt() == 4) continue;
                        JsonObject banner = new JsonObject();
                        banner.addProperty("time", ServerListHandler.epoch(game.get("open_day").getAsLong(), game.get("open_time").getAsString()));
                        JsonObject app = appInfo(game, call);
                        // the game's video, as 10915 sends it: the row's video card plays it
                        video(app, game, call);
                        banner.add("appinfo", app);
                        launched.add(banner);
                    }
                    launched.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
                    JsonArray list = new JsonArray();
                    launched.forEach(list::add);
                    return ok(cmd, page(list, p, call));
                }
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
            case 10106: {
                JsonObject game = store.find("games", "appid", call.get(p, "id"));
                if (game == null) return fail(cmd, CODE_FAIL, "游戏不存在");
                JsonObject detail = new JsonObject();
                JsonObject app = appInfo(game, call);
                // the detail's own parts: the exclusive activities, and the top gallery's video with its landscape
                // thumbnail (宣传片), then its screenshots (图集)
                for (String key : new String[]{"exclusive_activity", "imglist", "media_thumb_h"}) if (game.has(key)) app.add(key, game.get(key));
                video(app, game, call);
                for (JsonElement e : store.data.getAsJsonObject("im").getAsJsonArray("groups")) {
                    JsonObject group = e.getAsJsonObject();
                    if (!group.get("appid").equals(game.get("appid"))) continue;
                    JsonObject groupInfo = new JsonObject();
                    groupInfo.addProperty("groupid", group.get("group_id").getAsString());
                    groupInfo.addProperty("name", group.get("name").getAsString());
                    groupInfo.addProperty("face_url", "");
                    app.add("groupinfo", groupInfo);
                }
                detail.add("app", app);
                if (game.has("toolist")) detail.add("toolist", game.get("toolist"));
                JsonArray related = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject other = e.getAsJsonObject();
                    if (other != game && other.get("classid").equals(game.get("classid"))) related.add(appInfo(other, call));
                }
                detail.add("relatelist", related);
                GiftHandler gifts = new GiftHandler(store);
                JsonObject giftList = new JsonObject();
                for (JsonElement e : store.list("gifts")) {
                    JsonObject g = e.getAsJsonObject();
                    if (!g.get("appid").equals(game.get("appid"))) continue;
                    // GiftResp reads the free gifts under "1" and the recharge gifts (648 and others) under "3"
                    String type = g.get("type").getAsInt() == 1 ? "1" : "3";
                    if (!giftList.has(type)) giftList.add(type, new JsonArray());
                    giftList.getAsJsonArray(type).add(gifts.giftInfo(g, call.user(p), call));
                }
                detail.add("giftlist", giftList);
                detail.addProperty("servertime", System.currentTimeMillis() / 1000);
                return ok(cmd, detail);
            }
            case 10240: {
                JsonArray cards = new JsonArray();
                JsonObject bannerCard = card(1, "", banners(call));
                bannerCard.addProperty("card_size_type", "343/160");
                cards.add(bannerCard);
                cards.add(card(9, "", store.list("home_entrances")));
                for (JsonElement c : store.list("classes")) {
                    JsonArray games = new JsonArray();
                    for (JsonElement e : store.list("games")) {
                        if (e.getAsJsonObject().get("classid").getAsInt() == c.getAsJsonObject().get("classid").getAsInt()) {
                            games.add(appInfo(e.getAsJsonObject(), call));
                        }
                    }
                    if (games.size() > 0) cards.add(card(3, c.getAsJsonObject().get("classname").getAsString(), games));
                }
                return ok(cmd, page(cards, p, call));
            }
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

    /** A home card as the client's HomeCard: its type, title and card_data. */
    static JsonObject card(int type, String title, JsonArray data) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.addProperty("title", title);
        card.add("card_data", data);
        return card;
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
        app.addProperty("icon", NamedFiles.IMAGES + game.get("packagename").getAsString() + ".png");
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
        // the detail's class tags: the game's class, then its tags as the trait classes of 10254/10215
        JsonArray classes = new JsonArray();
        classes.add(WeldaDexHandler.classBean(game.get("classid").getAsString(), className(game.get("classid").getAsInt()), 1));
        for (JsonElement t : game.getAsJsonArray("tags")) classes.add(WeldaDexHandler.classBean(t.getAsString(), t.getAsString(), 2));
        app.add("class_config", classes);
        for (String key : new String[]{"summary", "version_features"}) if (game.has(key)) app.add(key, game.get(key));
        app.add("ratiotip", game.has("ratiotip") ? game.get("ratiotip") : new JsonArray());
        app.addProperty("game_title", game.get("appname").getAsString());
        app.addProperty("filehash", store.fileHash(appId));
        // the detail's counts: the game's gifts, its coupons with their sum in yuan (shown as is), its activities
        int gifts = 0, coupons = 0, activities = 0;
        long couponFen = 0;
        for (JsonElement g : store.list("gifts")) if (appId.equals(g.getAsJsonObject().get("appid").getAsString())) gifts++;
        for (JsonElement c : store.list("coupons")) {
            if (!appId.equals(c.getAsJsonObject().get("appid").getAsString())) continue;
            coupons++;
            couponFen += c.getAsJsonObject().get("amount").getAsLong();
        }
        for (JsonElement a : store.list("game_activities")) if (appId.equals(a.getAsJsonObject().get("appid").getAsString())) activities++;
        app.addProperty("giftnum", String.valueOf(gifts));
        app.addProperty("give_coupon", coupons);
        app.addProperty("coupon_money", couponFen / 100);
        app.addProperty("appactivitytotal", activities);
        // the detail's rating (starinfo): the game's reviews (the data file's and those published with 10904;
        // scores out of 10, a star per 2) as their average and each star count's share; "0" when none,
        // which the client shows as 暂无评分
        int[] stars = new int[6];
        int rated = 0;
        float total = 0;
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!"1".equals(c.get("type").getAsString()) || !appId.equals(c.get("id").getAsString()) || !c.get("tocommentid").getAsString().isEmpty()) continue;
            float score;
            try {
                score = Float.parseFloat(c.get("score").getAsString());
            } catch (NumberFormatException notANumber) {
                continue;
            }
            if (score <= 0) continue;
            stars[Math.max(1, Math.min(5, Math.round(score / 2)))]++;
            rated++;
            total += score;
        }
        JsonObject starInfo = new JsonObject();
        starInfo.addProperty("score", rated == 0 ? "0" : String.format(java.util.Locale.ROOT, "%.1f", total / rated));
        String[] rates = {"", "one_star_rate", "two_star_rate", "three_star_rate", "four_star_rate", "five_star_rate"};
        for (int i = 1; i <= 5; i++) starInfo.addProperty(rates[i], rated == 0 ? 0f : stars[i] / (float) rated);
        app.add("starinfo", starInfo);
        JsonArray servers = new JsonArray();
        for (JsonElement s : store.list("servers")) {
            if (!appId.equals(s.getAsJsonObject().get("appid").getAsString())) continue;
            JsonObject server = s.getAsJsonObject().deepCopy();
            server.addProperty("opentime", ServerListHandler.openTime(s.getAsJsonObject()));
            server.addProperty("servertimestring", s.getAsJsonObject().get("opentime").getAsString());
            servers.add(server);
        }
        app.add("serverlist", servers);
        if (game.has("state")) {
            // A game not out yet (state 4) opens open_day days from today at open_time and may be
            // reserved until then; warmupstate tells whether the request's user reserved it.
            long open = ServerListHandler.epoch(game.get("open_day").getAsLong(), game.get("open_time").getAsString());
            app.addProperty("state", game.get("state").getAsInt());
            app.addProperty("opentime", open);
            app.addProperty("warmuptime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(open * 1000)));
            Store.User user = call.user(new JsonObject());
            int reserved = 0;
            for (Store.User u : store.users.values()) reserved += u.subscribed.contains(appId) ? 1 : 0;
            app.addProperty("warmupstate", user != null && user.subscribed.contains(appId) ? 1 : 0);
            app.addProperty("warmups", game.get("warmups").getAsInt() + reserved);
        }
        return app;
    }

    /** The game's video (media_source, a file under /media/ that the stand-in does not serve), where it has one. */
    static void video(JsonObject app, JsonObject game, BackendServer.Call call) {
        if (game.has("media_source")) app.addProperty("media_source", call.base + "/media/" + game.get("media_source").getAsString());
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
            banner.addProperty("imageurl", b.has("imageurl") ? b.get("imageurl").getAsString() : "");
            banner.add("top_img_url", banner.get("imageurl"));
            banner.add("actobj", b.get("actobj"));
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
