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
 * from the data file). Published comments are kept while the server runs.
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
            case 10919: {
                JsonArray templates = store.list("comment_templates");
                return ok(cmd, templates == null ? new JsonArray() : templates.deepCopy());
            }
            default:
                return null;
        }
    }
}
