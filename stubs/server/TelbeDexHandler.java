package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's play without worry (无忧试玩). The games that take part, paged (10250:
 * type 1 new games, type 2 reservable ones; the data file has no reservations, so none), their
 * search (10251: keyword), one game's try-out state for the signed-in user (20301,
 * TelbeDexSingleGameConfigInfo: nothing recharged here, so status 0 with the steps to follow),
 * asking for the recharge back (20302: id, smscode checked against the code the stand-in issued
 * to the user's phone; only with something recharged) and marking the tips seen (20303).
 */
public class TelbeDexHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final Map<Integer, Boolean> tipsSeen = new ConcurrentHashMap<>();

    TelbeDexHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 10250:
            case 10251: {
                String keyword = call.get(p, "keyword").trim();
                boolean reserve = "2".equals(call.get(p, "type"));
                JsonArray found = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (reserve) continue;
                    if (cmd == 10251 && !keyword.isEmpty() && !game.get("appname").getAsString().contains(keyword)) continue;
                    found.add(games.appInfo(game, call));
                }
                return ok(cmd, GameHandler.page(found, p, call));
            }
            case 20301:
            case 20302:
            case 20303: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                if (cmd == 20303) {
                    tipsSeen.put(user.id, true);
                    return ok(cmd, new JsonObject());
                }
                if (cmd == 20302) {
                    if (call.get(p, "smscode").isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                    if (!store.checkCode(user.phone, call.get(p, "smscode"))) return fail(cmd, CODE_FAIL, "验证码错误");
                    return fail(cmd, CODE_FAIL, "当前游戏下无可退还小号");
                }
                JsonObject config = new JsonObject();
                config.addProperty("status", 0);
                config.addProperty("top_tips", "首充后可申请退还，退还金额以福利币返还");
                config.addProperty("title", "无忧试玩");
                config.addProperty("content", "在本游戏内充值后，可在规定时间内申请退还");
                config.addProperty("tips", "仅统计通过本平台小号的充值");
                JsonArray steps = new JsonArray();
                steps.add("下载并登录游戏");
                steps.add("使用本平台小号充值");
                steps.add("在退还期内申请退还");
                config.add("flow_tips", steps);
                config.addProperty("welfarecoin", "0");
                config.addProperty("paytotal", "0");
                config.addProperty("rate", "100%");
                config.add("alt_list", new JsonArray());
                config.addProperty("refund_count", 0);
                return ok(cmd, config);
            }
            default:
                return null;
        }
    }
}
