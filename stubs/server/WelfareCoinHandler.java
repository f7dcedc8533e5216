package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's 福利币明细: the signed-in user's welfare coin records from the data file
 * (welfarecoin_records, the client's WelfareCoinRecordInfo), newest first, paged (10303). The cmd
 * number is the stand-in's choice; the tree names none for this list.
 */
public class WelfareCoinHandler implements BackendServer.Handler {

    final Store store;

    WelfareCoinHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10303) return null;
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("welfarecoin_records")) {
            JsonObject record = e.getAsJsonObject();
            if (!record.get("username").getAsString().equals(user.username)) continue;
            JsonObject item = record.deepCopy();
            item.remove("username");
            list.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return ok(cmd, GameHandler.page(newestFirst, p, call));
    }
}
