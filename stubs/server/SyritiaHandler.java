package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's dress-up (装扮: titles type 1, head frames type 2) of the data file's
 * syritia_items, for a signed-in user: one type's items, paged (20101: type; SyritiaItemInfo,
 * status 0 not owned, 1 owned, 2 worn) and wearing or taking one off (20102: type, id, status 1
 * wear / 2 take off; only owned items, one worn per type).
 */
public class SyritiaHandler implements BackendServer.Handler {

    final Store store;

    SyritiaHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 20101 && cmd != 20102) return null;
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        int type = GameHandler.parseInt(call.get(p, "type"), 1);
        Map<Integer, Integer> mine = user.wornSyritia;
        if (cmd == 20102) {
            JsonObject item = find(type, GameHandler.parseInt(call.get(p, "id"), -1));
            if (item == null) return fail(cmd, CODE_FAIL, "装扮不存在");
            if (item.get("own").getAsInt() != 1) return fail(cmd, CODE_FAIL, "尚未获得该装扮");
            if ("1".equals(call.get(p, "status"))) {
                mine.put(type, item.get("id").getAsInt());
            } else {
                mine.remove(type, item.get("id").getAsInt());
            }
            return ok(cmd, info(item, mine.get(type)));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("syritia_items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("type").getAsInt() == type) list.add(info(item, mine.get(type)));
        }
        return ok(cmd, GameHandler.page(list, p, call));
    }

    JsonObject find(int type, int id) {
        for (JsonElement e : store.list("syritia_items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("type").getAsInt() == type && item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    /** The client's SyritiaItemInfo; expire_time 0 is permanent. */
    static JsonObject info(JsonObject item, Integer wornId) {
        JsonObject info = new JsonObject();
        info.addProperty("id", item.get("id").getAsInt());
        info.addProperty("icon", item.get("url").getAsString());
        info.addProperty("name", item.get("name").getAsString());
        info.addProperty("desc", item.get("desc").getAsString());
        info.addProperty("expire_time", 0);
        int own = item.get("own").getAsInt();
        info.addProperty("status", own == 0 ? 0 : (wornId != null && wornId == item.get("id").getAsInt() ? 2 : 1));
        info.addProperty("activity_type", item.get("activity_type").getAsInt());
        info.addProperty("url", item.get("url").getAsString());
        info.addProperty("tips", item.get("tips").getAsString());
        return info;
    }
}
