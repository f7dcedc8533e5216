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
 * file: the list, paged (10901, the client's StrategyInfo), one strategy's content (10902: id, else
 * the id of the 10903 sent with it; a 10902 with role fields is the SDK's role report) and the
 * comments published on it, newest first, paged (10903: id; CommentInfo).
 */
public class CommentHandler implements BackendServer.Handler {

    final Store store;
    final List<JsonObject> comments = new CopyOnWriteArrayList<>();

    CommentHandler(Store store) {
        this.store = store;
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
                return ok(cmd, new JsonObject());
            }
            case 10901: {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("strategies")) list.add(strategy(e.getAsJsonObject(), false));
                return ok(cmd, GameHandler.page(list, p, call));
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
            case 10919: {
                JsonArray templates = store.list("comment_templates");
                return ok(cmd, templates == null ? new JsonArray() : templates.deepCopy());
            }
            default:
                return null;
        }
    }

    /** A strategy of the data file as the client's StrategyInfo (with its content when asked). */
    static JsonObject strategy(JsonObject s, boolean content) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "title", "simpledesc"}) info.addProperty(key, s.get(key).getAsString());
        info.addProperty("imageurl", "");
        if (content) info.addProperty("content", s.get("content").getAsString());
        return info;
    }
}
