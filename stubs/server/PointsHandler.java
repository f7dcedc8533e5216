package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's points (积分): the points mall from the data file's integral_goods, paged,
 * with the user's points in the page's ext (11102), exchanging one (11103: id, phone for a phone
 * top-up; the points are taken, a voucher goods gives the user that coupon), the user's ledger
 * (11104: type 1 income, 2 spending); the lottery (10301 prizes, 10304 rule and cost of a draw,
 * 10306 the user's points, 0 for a guest, 10302 one draw: the points are taken and a prize of points is paid out).
 */
public class PointsHandler implements BackendServer.Handler {

    final Store store;
    final SecureRandom random = new SecureRandom();
    /** Exchanges done per goods id. */
    final Map<String, Integer> exchanged = new ConcurrentHashMap<>();

    PointsHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 11102 && cmd != 11103 && cmd != 11104 && cmd != 10301 && cmd != 10302 && cmd != 10304 && cmd != 10306) return null;
        Store.User user = call.user(p);
        JsonObject lottery = store.data.getAsJsonObject("lottery");
        switch (cmd) {
            case 11102: {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("integral_goods")) list.add(goods(e.getAsJsonObject(), user));
                JsonObject page = GameHandler.page(list, p, call);
                JsonObject ext = new JsonObject();
                ext.addProperty("score", user == null ? 0 : user.score);
                page.addProperty("ext", ext.toString());
                return ok(cmd, page);
            }
            case 10301:
                return ok(cmd, lottery.getAsJsonArray("items").deepCopy());
            case 10304: {
                JsonObject info = new JsonObject();
                info.addProperty("tip", lottery.get("tip").getAsString());
                info.addProperty("score", lottery.get("score").getAsInt());
                return ok(cmd, info);
            }
            case 10306: {
                // a guest has no points (the lottery opens without a login, as 11102 lists for one)
                JsonObject info = new JsonObject();
                info.addProperty("score", user == null ? 0 : user.score);
                return ok(cmd, info);
            }
            default:
                break;
        }
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        switch (cmd) {
            case 11104: {
                boolean income = !"2".equals(call.get(p, "type"));
                JsonArray list = new JsonArray();
                for (int i = user.scoreLog.size() - 1; i >= 0; i--) {
                    JsonObject entry = user.scoreLog.get(i);
                    if (entry.get("score").getAsString().startsWith("-") != income) list.add(entry);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 11103: {
                JsonObject g = store.find("integral_goods", "id", call.get(p, "id"));
                if (g == null) return fail(cmd, CODE_FAIL, "商品不存在");
                String phone = call.get(p, "phone").trim();
                if (g.get("type").getAsInt() == 3 && !phone.matches("1\\d{10}")) return fail(cmd, CODE_FAIL, "请输入正确的手机号");
                long cost = g.get("cost").getAsLong();
                String id = g.get("id").getAsString();
                synchronized (this) {
                    if (exchanged.getOrDefault(id, 0) >= g.get("stock").getAsInt()) return fail(cmd, CODE_FAIL, "商品已兑完");
                    if (user.score < cost) return fail(cmd, CODE_FAIL, "积分不足");
                    exchanged.merge(id, 1, Integer::sum);
                    store.score(user, -cost, "兑换" + g.get("title").getAsString());
                }
                if (g.get("type").getAsInt() == 2) {
                    // A voucher: the user holds the coupon rule it names, as claimed in the coupon centre.
                    JsonObject rule = store.find("coupons", "id", g.get("ruleid").getAsString());
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("coupon", "S" + System.currentTimeMillis() + random.nextInt(1000));
                    coupon.addProperty("ruleid", rule.get("id").getAsString());
                    coupon.addProperty("state", 0);
                    coupon.addProperty("expire", System.currentTimeMillis() / 1000 + rule.get("days").getAsLong() * CouponHandler.DAY);
                    user.coupons.add(coupon);
                }
                JsonObject result = new JsonObject();
                result.addProperty("code", 1);
                result.addProperty("message", "兑换成功：" + g.get("title").getAsString() + (phone.isEmpty() ? "" : "，将充值到 " + phone));
                result.addProperty("score", user.score);
                result.add("goods", goods(g, user));
                return ok(cmd, result);
            }
            default: {
                // 10302: one draw.
                int cost = lottery.get("score").getAsInt();
                JsonArray items = lottery.getAsJsonArray("items");
                JsonObject prize = items.get(random.nextInt(items.size())).getAsJsonObject();
                synchronized (user) {
                    if (user.score < cost) return fail(cmd, CODE_FAIL, "积分不足");
                    store.score(user, -cost, "积分抽奖");
                    long won = GameHandler.parseInt(prize.get("score").getAsString(), 0);
                    if (won > 0) store.score(user, won, "抽奖获得" + prize.get("title").getAsString());
                }
                JsonObject result = new JsonObject();
                result.addProperty("code", prize.get("index").getAsInt());
                result.addProperty("score", user.score);
                result.addProperty("message", prize.get("tip").getAsString());
                return ok(cmd, result);
            }
        }
    }

    /** A goods of the data file as the client's IntegralGoodsInfo, status 1 when this user can exchange it. */
    JsonObject goods(JsonObject g, Store.User user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "title", "type", "cost", "desclist", "remark", "money", "limit_money"}) {
            if (g.has(key)) info.add(key, g.get(key));
        }
        info.addProperty("imgurl", "");
        info.addProperty("remaining_time", 0);
        boolean soldOut = exchanged.getOrDefault(g.get("id").getAsString(), 0) >= g.get("stock").getAsInt();
        boolean tooFew = user != null && user.score < g.get("cost").getAsLong();
        info.addProperty("status", soldOut || tooFew ? 2 : 1);
        info.addProperty("statustxt", soldOut ? "已兑完" : tooFew ? "积分不足" : "立即兑换");
        return info;
    }
}
