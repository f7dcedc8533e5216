package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's danmu (弹幕) on a game's video, kept in memory per target id: one page of
 * the target's danmu texts (10918: id, page, pagesize) and sending one as a signed-in user (10920:
 * id, content of at most 30 characters).
 */
public class DanmuHandler implements BackendServer.Handler {

    static final int MAX_LENGTH = 30;

    final Store store;
    final Map<String, JsonArray> danmu = new ConcurrentHashMap<>();

    DanmuHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10918 && cmd != 10920) return null;
        JsonArray list = danmu.computeIfAbsent(call.get(p, "id"), id -> new JsonArray());
        if (cmd == 10918) {
            synchronized (list) {
                return ok(cmd, GameHandler.page(list, p, call));
            }
        }
        Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        String content = call.get(p, "content").trim();
        if (content.isEmpty()) return fail(cmd, CODE_FAIL, "弹幕内容不能为空");
        if (content.length() > MAX_LENGTH) return fail(cmd, CODE_FAIL, "弹幕最多" + MAX_LENGTH + "个字");
        synchronized (list) {
            list.add(content);
        }
        return ok(cmd, new JsonObject());
    }
}
