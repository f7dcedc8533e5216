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
 * search (10251: keyword), one game's try-out state for the signed-in user (20301: the appid,
 * under the key the app sends it under, ""; TelbeDexSingleGameConfigInfo): a game of the data file's telbedex_alts has
 * an alt that recharged there, so status 1 with the amount that can come back (paymoney times
 * rate), status 2 once it came back, any other game status 0 with the steps to follow; asking
 * for the recharge back (20302: id, smscode checked against the code the stand-in issued to the
 * user's phone; once a game, only with an alt that recharged; the coins that come back are written
 * in the user's welfarecoin_records, whose sum is the balance) and marking the tips seen (20303).
 */
public class TelbeDexHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final Map<Integer, Boolean> tipsSeen = new ConcurrentHashMap<>();
    /** Time (s) the recharge came back, per appid, per user id. */
    final Map<Integer, Map<String, Long>> refunds = new ConcurrentHashMap<>();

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
                Map<String, Long> refunded = refunds.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>());
                String appid = call.get(p, cmd == 20301 ? "" : "id");
                JsonObject alt = store.find("telbedex_alts", "appid", appid);
                if (cmd == 20302) {
                    if (call.get(p, "smscode").isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                    if (!store.checkCode(user.phone, call.get(p, "smscode"))) return fail(cmd, CODE_FAIL, "验证码错误");
                    if (alt == null || refunded.putIfAbsent(appid, System.currentTimeMillis() / 1000) != null) {
                        return fail(cmd, CODE_FAIL, "当前游戏下无可退还小号");
                    }
                    JsonObject game = store.find("games", "appid", appid);
                    JsonObject record = new JsonObject();
                    record.addProperty("username", user.username);
                    record.addProperty("name", "无忧试玩退还");
                    record.addProperty("coin", "+" + amount(alt.get("paymoney").getAsDouble() * alt.get("rate").getAsInt() / 100));
                    record.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    record.addProperty("orderid", "W" + appid + "-" + user.id);
                    record.addProperty("detail", (game == null ? "" : game.get("appname").getAsString() + " ") + alt.get("nickname").getAsString() + " 充值退还");
                    synchronized (store) {
                        JsonArray records = store.list("welfarecoin_records").deepCopy();
                        records.add(record);
                        store.data.add("welfarecoin_records", records);
                    }
                    return ok(cmd, new JsonObject());
                }
                JsonObject config = new JsonObject();
                if (alt != null) {
                    double pay = alt.get("paymoney").getAsDouble();
                    int rate = alt.get("rate").getAsInt();
                    Long back = refunded.get(appid);
                    config.addProperty("status", back == null ? 1 : 2);
                    config.addProperty("top_tips", back == null ? "小号已充值，可申请退还" : "已退还，福利币已发放");
                    config.addProperty("title", "无忧试玩");
                    config.addProperty("content", "退还金额以福利币返还，退还后该小号不可再申请");
                    config.addProperty("first_paytime", alt.get("paytime").getAsString());
                    config.addProperty("endtime", alt.get("endtime").getAsString());
                    config.addProperty("addtime", back == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(back * 1000)));
                    config.addProperty("paytotal", amount(pay));
                    config.addProperty("rate", rate + "%");
                    config.addProperty("welfarecoin", amount(pay * rate / 100));
                    JsonArray alts = new JsonArray();
                    JsonObject row = new JsonObject();
                    row.add("altid", alt.get("altid"));
                    row.add("nickname", alt.get("nickname"));
                    row.addProperty("paymoney", pay);
                    alts.add(row);
                    config.add("alt_list", alts);
                    config.addProperty("refund_count", back == null ? 0 : 1);
                    return ok(cmd, config);
                }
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

    /** Yuan as the screen shows it: 34.0 as "34", 34.5 as "34.5". */
    static String amount(double yuan) {
        return java.math.BigDecimal.valueOf(yuan).stripTrailingZeros().toPlainString();
    }
}
