package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's comments and strategies: publishing one (10904: a review, a reply or a
 * strategy, its text in the form body, or a quick template) and the quick comment templates (10919,
 * from the data file). Published comments are kept while the server runs. Strategies of the data
 * file (with the data file's comments as published ones): the list, paged (10901, the client's StrategyInfo), one strategy's content (17102: id; 10902: id, else
 * the id of the 10903 sent with it; a 10902 with role fields is the SDK's role report) and the
 * comments published on it, newest first, paged (10903: id; CommentInfo; with no id, the user's paid
 * orders not reported yet, as StatisHistoryInfo). Comment lists: a target's
 * comments (10906: id; type, the list's tab: 0 most praised first, 1 newest first, 2 those on the
 * strategies of the game id), one comment (10907, the commentid of the 10908 in the same batch; with its game) and
 * its replies (10908: commentid), the user's comments (13105: ouserid else the user; 13109: only
 * the user's reviews of games, CommentInfo.TYPE_GAME, not replies) and the
 * replies to them (10911, CommentMsgInfo); praise of a strategy or comment (10909: id; 10917: id,
 * type 1 praise, 0 take back), favouring a strategy (10910: id, state 0 favour, 1 drop) and the
 * strategies with their games (10914, StrategyAppInfo).
 */
public class CommentHandler implements BackendServer.Handler {

    final Store store;
    final List<JsonObject> comments = new CopyOnWriteArrayList<>();

    CommentHandler(Store store) {
        this.store = store;
        for (JsonElement e : store.list("comments")) comments.add(e.getAsJsonObject().deepCopy());
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10904: {
                Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
                if (user == null) {
                    return fail(cmd, CODE_RELOGIN, "请先登录");
                }
                String content = call.get(p, "content").trim();
                String templateId = call.get(p, "template_id");
                if (content.isEmpty() && !templateId.isEmpty()) {
                    for (JsonElement t : store.list("comment_templates")) {
                        if (templateId.equals(t.getAsJsonObject().get("id").getAsString())) {
                            content = t.getAsJsonObject().get("content").getAsString();
                        }
                    }
                }
                if (content.isEmpty()) {
                    return fail(cmd, CODE_FAIL, "请输入内容");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("commentid", String.valueOf(comments.size() + 1));
                comment.addProperty("type", call.get(p, "type"));
                comment.addProperty("id", call.get(p, "id"));
                comment.addProperty("tocommentid", call.get(p, "tocommentid"));
                comment.addProperty("title", call.get(p, "title"));
                comment.addProperty("content", content);
                comment.addProperty("score", call.get(p, "score"));
                comment.addProperty("photolist", call.get(p, "photolist"));
                comment.addProperty("userid", user.id);
                comment.addProperty("nickname", user.nickname);
                comment.addProperty("time", System.currentTimeMillis() / 1000);
                comments.add(comment);
                // the game's rating (GameHandler's starinfo) counts it; the data file's list is replaced, not
                // changed, while other requests may be reading it
                synchronized (store) {
                    JsonArray all = store.list("comments").deepCopy();
                    all.add(comment);
                    store.data.add("comments", all);
                }
                return ok(cmd, new JsonObject());
            }
            case 10901: {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("strategies")) list.add(strategy(e.getAsJsonObject(), false));
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 17102: {
                JsonObject strategy = store.find("strategies", "id", call.get(p, "id"));
                return strategy == null ? fail(cmd, CODE_FAIL, "攻略不存在") : ok(cmd, strategy(strategy, true));
            }
            case 10902: {
                if (p.has("rolename")) return ok(cmd, new JsonObject());
                String id = call.get(p, "id");
                for (JsonElement e : call.batch) {
                    JsonObject other = e.getAsJsonObject();
                    if (id.isEmpty() && other.has("id") && other.get("cmd").getAsInt() == 10903) id = other.get("id").getAsString();
                }
                JsonObject strategy = store.find("strategies", "id", id);
                return strategy == null ? fail(cmd, CODE_FAIL, "攻略不存在") : ok(cmd, strategy(strategy, true));
            }
            case 10903: {
                if (call.get(p, "id").isEmpty()) return ok(cmd, purchasesToReport(call.user(p)));
                JsonArray list = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i);
                    if (!c.get("id").getAsString().equals(call.get(p, "id")) || !c.get("tocommentid").getAsString().isEmpty()) continue;
                    JsonObject info = new JsonObject();
                    info.addProperty("commentid", c.get("commentid").getAsString());
                    info.addProperty("content", c.get("content").getAsString());
                    info.addProperty("createtime", c.get("time").getAsLong());
                    JsonObject user = new JsonObject();
                    user.addProperty("userid", c.get("userid").getAsString());
                    user.addProperty("nickname", c.get("nickname").getAsString());
                    info.add("userinfo", user);
                    list.add(info);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10906:
            case 10908:
            case 13105:
            case 13109:
            case 10911: {
                Store.User user = call.user(p);
                String who = call.get(p, "ouserid");
                boolean own = (cmd == 13105 || cmd == 13109) && who.isEmpty();
                if ((cmd == 10911 || own) && user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                if (own) who = String.valueOf(user.id);
                JsonArray list = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i);
                    String to = c.get("tocommentid").getAsString();
                    boolean match;
                    if (cmd == 10906 && "2".equals(call.get(p, "type"))) match = to.isEmpty() && onGamesStrategy(c, call.get(p, "id"));
                    else if (cmd == 10906) match = to.isEmpty() && c.get("id").getAsString().equals(call.get(p, "id"));
                    else if (cmd == 10908) match = to.equals(call.get(p, "commentid")) && !to.isEmpty();
                    else if (cmd == 13105) match = c.get("userid").getAsString().equals(who);
                    else if (cmd == 13109) match = c.get("userid").getAsString().equals(who) && "1".equals(c.get("type").getAsString()) && to.isEmpty();
                    else match = !to.isEmpty() && find(to) != null && find(to).get("userid").getAsInt() == user.id;
                    if (!match) continue;
                    if (cmd != 10911) {
                        list.add(commentInfo(c, user));
                        continue;
                    }
                    JsonObject msg = new JsonObject();
                    msg.addProperty("type", 1);
                    msg.addProperty("id", c.get("commentid").getAsString());
                    msg.addProperty("icon", "");
                    msg.addProperty("username", c.get("nickname").getAsString());
                    msg.addProperty("userid", c.get("userid").getAsString());
                    msg.addProperty("createtime", c.get("time").getAsLong());
                    msg.add("commentinfo", commentInfo(c, user));
                    msg.add("mycommentinfo", commentInfo(find(to), user));
                    list.add(msg);
                }
                if (cmd == 10906 && "0".equals(call.get(p, "type"))) {
                    List<JsonElement> hot = new java.util.ArrayList<>();
                    list.forEach(hot::add);
                    hot.sort((a, b) -> b.getAsJsonObject().get("praisenum").getAsInt() - a.getAsJsonObject().get("praisenum").getAsInt());
                    list = new JsonArray();
                    for (JsonElement e : hot) list.add(e);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 10907: {
                String id = call.get(p, "commentid");
                for (JsonElement e : call.batch) {
                    JsonObject other = e.getAsJsonObject();
                    if (id.isEmpty() && other.has("commentid") && other.get("cmd").getAsInt() == 10908) id = other.get("commentid").getAsString();
                }
                JsonObject c = find(id);
                if (c == null) return fail(cmd, CODE_FAIL, "评论不存在");
                JsonObject info = commentInfo(c, call.user(p));
                // The game the comment is about (a strategy's game for a comment on a strategy), which a reply is sent with.
                JsonObject strategy = "2".equals(c.get("type").getAsString()) ? store.find("strategies", "id", c.get("id").getAsString()) : null;
                JsonObject game = store.find("games", "appid", strategy != null ? strategy.get("appid").getAsString() : c.get("id").getAsString());
                if (game != null) info.add("appinfo", new GameHandler(store).appInfo(game, call));
                return ok(cmd, info);
            }
            case 10909:
            case 10917:
            case 10910: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                String id = call.get(p, "id");
                boolean strategy = cmd == 10910 || (cmd == 10909 && "1".equals(call.get(p, "type")));
                if (strategy ? store.find("strategies", "id", id) == null : find(id) == null) return fail(cmd, CODE_FAIL, strategy ? "攻略不存在" : "评论不存在");
                if (cmd == 10910) {
                    boolean favour = "0".equals(call.get(p, "state"));
                    if (favour ? !user.favoured.add(id) : !user.favoured.remove(id)) return fail(cmd, CODE_FAIL, favour ? "已收藏" : "未收藏");
                    return ok(cmd, new JsonObject());
                }
                String key = (strategy ? "s" : "c") + id;
                boolean praise = cmd == 10909 || "1".equals(call.get(p, "type"));
                if (praise ? !user.praised.add(key) : !user.praised.remove(key)) return fail(cmd, CODE_FAIL, praise ? "已点赞" : "未点赞");
                return ok(cmd, new JsonObject());
            }
            case 10914: {
                Store.User user = call.user(p);
                JsonArray list = new JsonArray();
                GameHandler games = new GameHandler(store);
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (JsonElement e : store.list("strategies")) {
                    JsonObject s = e.getAsJsonObject();
                    if (!s.has("appid") || !seen.add(s.get("appid").getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.add("app_obj", games.appInfo(store.find("games", "appid", s.get("appid").getAsString()), call));
                    item.addProperty("login_status", user == null ? 0 : 1);
                    list.add(item);
                }
                return ok(cmd, list);
            }
            case 10919: {
                JsonArray templates = store.list("comment_templates");
                return ok(cmd, templates == null ? new JsonArray() : templates.deepCopy());
            }
            default:
                return null;
        }
    }

    /** A comment of the 攻略 tab of a game: one on a strategy of that game (type 2, id the strategy's), or on the game and its strategies (type 4, id the game's). */
    boolean onGamesStrategy(JsonObject c, String appid) {
        String type = c.get("type").getAsString();
        if ("4".equals(type)) return c.get("id").getAsString().equals(appid);
        if (!"2".equals(type)) return false;
        JsonObject strategy = store.find("strategies", "id", c.get("id").getAsString());
        return strategy != null && strategy.has("appid") && strategy.get("appid").getAsString().equals(appid);
    }

    JsonObject find(String commentId) {
        for (JsonObject c : comments) {
            if (c.get("commentid").getAsString().equals(commentId)) return c;
        }
        return null;
    }

    /** A published comment as the client's CommentInfo, with praise and reply counts and the viewer's praise. */
    JsonObject commentInfo(JsonObject c, Store.User viewer) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"commentid", "type", "title", "content", "score"}) info.addProperty(key, c.get(key).getAsString());
        info.addProperty("typeid", c.get("id").getAsString());
        String score = c.get("score").getAsString();
        info.addProperty("star_level", score.isEmpty() ? 0 : Math.round(Float.parseFloat(score)));
        info.addProperty("createtime", c.get("time").getAsLong());
        int praises = 0, replies = 0;
        for (Store.User u : store.users.values()) if (u.praised.contains("c" + c.get("commentid").getAsString())) praises++;
        for (JsonObject r : comments) if (r.get("tocommentid").getAsString().equals(c.get("commentid").getAsString())) replies++;
        info.addProperty("praisenum", praises);
        info.addProperty("replynum", replies);
        info.addProperty("ispraise", viewer != null && viewer.praised.contains("c" + c.get("commentid").getAsString()) ? 1 : 0);
        JsonObject to = find(c.get("tocommentid").getAsString());
        if (to != null) {
            info.addProperty("touserid", to.get("userid").getAsString());
            info.addProperty("tousername", to.get("nickname").getAsString());
        }
        JsonObject user = new JsonObject();
        user.addProperty("userid", c.get("userid").getAsString());
        user.addProperty("nickname", c.get("nickname").getAsString());
        info.add("userinfo", user);
        return info;
    }

    /** A strategy of the data file as the client's StrategyInfo (with its content when asked), shown at its day (from today) and time. */
    static JsonObject strategy(JsonObject s, boolean content) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "title", "simpledesc"}) info.addProperty(key, s.get(key).getAsString());
        info.addProperty("imageurl", "");
        info.addProperty("showtime", ServerListHandler.epoch(s.get("day").getAsLong(), s.get("time").getAsString()));
        if (content) info.addProperty("content", s.get("content").getAsString());
        return info;
    }

    /**
     * 10903 without an id (StatisHistoryRequest): the signed-in user's paid orders not reported yet,
     * as StatisHistoryInfo (paytype, money, orderid); each is handed out once.
     */
    JsonArray purchasesToReport(Store.User user) {
        JsonArray list = new JsonArray();
        if (user == null) return list;
        for (JsonObject order : store.orders) {
            synchronized (order) {
                if (!order.get("username").getAsString().equals(user.username) || order.get("state").getAsInt() != 1
                        || order.has("reported")) continue;
                order.addProperty("reported", true);
            }
            JsonObject info = new JsonObject();
            info.addProperty("paytype", order.get("paytype").getAsInt());
            info.addProperty("money", (int) order.get("money").getAsDouble());
            info.addProperty("orderid", order.get("orderid").getAsString());
            list.add(info);
        }
        return list;
    }
}
