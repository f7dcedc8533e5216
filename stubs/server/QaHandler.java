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
 * The backend stand-in's game Q&A: the data file's questions and those asked while it runs. A
 * game's questions, paged (15101: id = appid; the client's QaInfo), asking or answering (15102:
 * id = appid, tocommentid = the question when answering, content; signed in), one question's
 * answers, paged (15103: commentid; AnswerInfo) and the question itself (15104), a user's
 * questions or answers (15105/15108: type 2 answers, else questions; heuserid, else the user)
 * and a game's Q&A header (15106: id = appid; appinfo, regardingask, askcount, askreplycount).
 */
public class QaHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final List<JsonObject> questions = new CopyOnWriteArrayList<>();

    QaHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
        for (JsonElement e : store.list("questions")) questions.add(e.getAsJsonObject().deepCopy());
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 15101 || cmd > 15108 || cmd == 15107) return null;
        Store.User user = call.user(p);
        switch (cmd) {
            case 15101:
            case 15105:
            case 15108: {
                String who = cmd == 15101 ? "" : call.get(p, "heuserid").isEmpty() && user != null ? String.valueOf(user.id) : call.get(p, "heuserid");
                if (cmd != 15101 && who.isEmpty()) return fail(cmd, CODE_RELOGIN, "请先登录");
                boolean answers = cmd != 15101 && "2".equals(call.get(p, "type"));
                JsonArray list = new JsonArray();
                for (int i = questions.size() - 1; i >= 0; i--) {
                    JsonObject q = questions.get(i);
                    boolean match = cmd == 15101 ? q.get("appid").getAsString().equals(call.get(p, "id"))
                            : answers ? answeredBy(q, who) : who.equals(userId(q));
                    if (match) list.add(qaInfo(q, call));
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 15102: {
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                String content = call.get(p, "content").trim();
                if (content.isEmpty()) return fail(cmd, CODE_FAIL, "请输入内容");
                String to = call.get(p, "tocommentid");
                JsonObject entry = new JsonObject();
                entry.addProperty("content", content);
                entry.addProperty("userid", String.valueOf(user.id));
                entry.addProperty("nickname", user.nickname);
                entry.addProperty("createtime", System.currentTimeMillis() / 1000);
                synchronized (this) {
                    if (!to.isEmpty()) {
                        JsonObject q = question(to);
                        if (q == null) return fail(cmd, CODE_FAIL, "问题不存在");
                        entry.addProperty("commentid", to + "-" + (q.getAsJsonArray("answers").size() + 1));
                        q.getAsJsonArray("answers").add(entry);
                    } else {
                        if (store.find("games", "appid", call.get(p, "id")) == null) return fail(cmd, CODE_FAIL, "游戏不存在");
                        entry.addProperty("commentid", String.valueOf(questions.size() + 1));
                        entry.addProperty("appid", Integer.parseInt(call.get(p, "id")));
                        entry.add("answers", new JsonArray());
                        questions.add(entry);
                    }
                }
                return ok(cmd, new JsonObject());
            }
            case 15103:
            case 15104: {
                JsonObject q = question(call.get(p, "commentid"));
                if (q == null) return fail(cmd, CODE_FAIL, "问题不存在");
                if (cmd == 15104) return ok(cmd, qaInfo(q, call));
                JsonArray list = new JsonArray();
                for (JsonElement a : q.getAsJsonArray("answers")) list.add(answerInfo(a.getAsJsonObject(), q));
                return ok(cmd, GameHandler.page(list, p, call));
            }
            default: {
                JsonObject game = store.find("games", "appid", call.get(p, "id"));
                if (game == null) return fail(cmd, CODE_FAIL, "游戏不存在");
                int asks = 0;
                int replies = 0;
                for (JsonObject q : questions) {
                    if (q.get("appid").equals(game.get("appid"))) {
                        asks++;
                        replies += q.getAsJsonArray("answers").size();
                    }
                }
                JsonObject head = new JsonObject();
                head.add("appinfo", games.appInfo(game, call));
                head.addProperty("regardingask", game.get("appname").getAsString());
                head.addProperty("askcount", asks);
                head.addProperty("askreplycount", replies);
                return ok(cmd, head);
            }
        }
    }

    JsonObject question(String id) {
        for (JsonObject q : questions) {
            if (q.get("commentid").getAsString().equals(id)) return q;
        }
        return null;
    }

    static String userId(JsonObject entry) {
        return entry.has("userid") ? entry.get("userid").getAsString() : "";
    }

    static boolean answeredBy(JsonObject q, String who) {
        for (JsonElement a : q.getAsJsonArray("answers")) {
            if (who.equals(userId(a.getAsJsonObject()))) return true;
        }
        return false;
    }

    static JsonObject userInfo(JsonObject entry) {
        JsonObject u = new JsonObject();
        u.addProperty("userid", userId(entry));
        u.addProperty("nickname", entry.has("nickname") ? entry.get("nickname").getAsString() : "玩家");
        return u;
    }

    JsonObject answerInfo(JsonObject a, JsonObject q) {
        JsonObject info = new JsonObject();
        info.addProperty("commentid", a.get("commentid").getAsString());
        info.addProperty("appid", q.get("appid").getAsString());
        info.addProperty("content", a.get("content").getAsString());
        info.addProperty("level", a.has("level") ? a.get("level").getAsString() : "");
        info.add("userinfo", userInfo(a));
        return info;
    }

    /** A question as the client's QaInfo, with its answers. */
    JsonObject qaInfo(JsonObject q, BackendServer.Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("commentid", q.get("commentid").getAsString());
        info.addProperty("appid", q.get("appid").getAsString());
        info.addProperty("content", q.get("content").getAsString());
        info.addProperty("createtime", q.has("createtime") ? q.get("createtime").getAsLong() : 0);
        info.add("userinfo", userInfo(q));
        JsonArray replies = new JsonArray();
        for (JsonElement a : q.getAsJsonArray("answers")) replies.add(answerInfo(a.getAsJsonObject(), q));
        info.add("replylist", replies);
        info.addProperty("replynum", replies.size());
        JsonObject game = store.find("games", "appid", q.get("appid").getAsString());
        if (game != null) info.add("appinfo", games.appInfo(game, call));
        return info;
    }
}
