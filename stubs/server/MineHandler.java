package server;

import com.google.gson.JsonObject;

import static server.BackendServer.ok;

/**
 * The backend stand-in's 我的 tab: the mine page config (13101), its module grids and setting links
 * from the data file, with the signed-in user's info when the request carries a live session.
 */
public class MineHandler implements BackendServer.Handler {

    final Store store;

    MineHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 13101: {
                JsonObject config = store.data.getAsJsonObject("mine_config").deepCopy();
                Store.User user = store.session(store.open(call.get(p, "username")), call.get(p, "token"));
                if (user != null) {
                    config.add("userinfo", AccountHandler.userJson(user, store.open(call.get(p, "token"))));
                }
                return ok(cmd, config);
            }
            default:
                return null;
        }
    }
}
