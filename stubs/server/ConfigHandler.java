package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.BackendServer.ok;

/**
 * The backend stand-in's configuration, from its data file: app config with the bottom tabs
 * (10608), splash ads (10610), home top tabs (10239), the SDK's global config (802), pay types
 * with the recharge switches beside the data (208), the provinces with their cities (10606:
 * {province: [city, ...]}, for the bank card's area), the promotion slots (821: banner = the
 * slots by type with their items, label = the marquee notices by type).
 */
public class ConfigHandler implements BackendServer.Handler {

    final Store store;

    ConfigHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10608:
                return ok(cmd, store.data.get("app_config"));
            case 10610:
                return ok(cmd, store.list("splash"));
            case 10239:
                return ok(cmd, store.list("home_tabs"));
            case 802:
                return ok(cmd, store.data.get("sdk_config"));
            case 10606:
                return ok(cmd, store.data.get("areas"));
            case 821:
                return ok(cmd, store.data.get("promotion"));
            case 208: {
                // RechargeConfig is read from the whole answer, the pay types from its data.
                JsonObject answer = ok(cmd, store.list("pay_types"));
                for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("recharge_config").entrySet()) {
                    answer.add(e.getKey(), e.getValue());
                }
                return answer;
            }
            default:
                return null;
        }
    }
}
