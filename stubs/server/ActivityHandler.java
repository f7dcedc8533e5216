package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game activities, from the data file's game_activities (type 0 long-term,
 * 1 time-limited), newest first, paged, as the client's GameActivityInfo: the SDK's list for the
 * game it runs in (814, common appid; in the box all games; page ext {"acttime"} = the newest
 * activity's time, which the SDK keeps for its red dot) and a game's list by type (10912: id, type).
 */
public class ActivityHandler implements BackendServer.Handler {

    final Store store;

    ActivityHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 814 && cmd != 10912) return null;
        String appId = call.get(p, cmd == 814 ? "appid" : "id");
        if (cmd == 10912 && store.find("games", "appid", appId) == null) return fail(cmd, CODE_FAIL, "游戏不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("game_activities")) {
            JsonObject a = e.getAsJsonObject();
            boolean match = cmd == 814 ? CouponHandler.ofApp(store, appId, a)
                    : a.get("appid").getAsString().equals(appId) && a.get("type").getAsString().equals(call.get(p, "type"));
            if (match) found.add(a);
        }
        found.sort(Comparator.comparingLong((JsonObject a) -> a.get("time").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : found) {
            JsonObject info = new JsonObject();
            info.addProperty("id", a.get("id").getAsInt());
            info.add("label", a.get("label"));
            info.addProperty("title", a.get("title").getAsString());
            info.addProperty("content", a.get("content").getAsString());
            info.addProperty("apply_methodid", a.get("apply_methodid").getAsInt());
            info.addProperty("apply_methodtxt", a.get("apply_methodtxt").getAsString());
            info.addProperty("kefu_url", a.get("kefu_url").getAsString());
            list.add(info);
        }
        JsonObject page = GameHandler.page(list, p, call);
        if (cmd == 814) {
            JsonObject ext = new JsonObject();
            ext.addProperty("acttime", found.isEmpty() ? 0 : found.get(0).get("time").getAsLong());
            page.addProperty("ext", ext.toString());
        }
        return ok(cmd, page);
    }
}
