package server;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's pay orders, for a signed-in user: creating one (201: appid, target,
 * paytype, money, coupon, goodsid, ...; a named coupon must be the user's, open and cover the
 * sum; a goods id of the market must be on sale). An order stays unpaid (state 0): the pay
 * stand-ins answer cancelled, so only paying with the user's platform coins (203) pays one.
 * The order's state (202: orderid) and the sum left to pay (301: money, CoinPaymentInfo).
 * The SDK's charge history (207): the user's orders of the game it runs in (common appid; in the
 * box all), newest first, paged, as PayRecordInfo with the order's state in "tip".
 */
public class OrderHandler implements BackendServer.Handler {

    final Store store;
    final AtomicInteger next = new AtomicInteger(1);

    OrderHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 201 && cmd != 202 && cmd != 203 && cmd != 301 && cmd != 207) return null;
        Store.User user = call.user(p);
        // the pay result query (202) sends the session with the user info (117) of its batch
        for (com.google.gson.JsonElement e : call.batch) if (user == null && e.getAsJsonObject().has("token")) user = call.user(e.getAsJsonObject());
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        double money = CouponHandler.money(call.get(p, "money"));
        switch (cmd) {
            case 201:
            case 203: {
                if (money <= 0) return fail(cmd, CODE_FAIL, "支付金额错误");
                String coupon = call.get(p, "coupon");
                if (!coupon.isEmpty() && CouponHandler.usable(store, user, coupon, money) == null) return fail(cmd, CODE_FAIL, "优惠券不可用");
                String goodsId = call.get(p, "goodsid");
                if (!goodsId.isEmpty() && "4".equals(call.get(p, "target")) && !TradeHandler.onSale(store, goodsId)) {
                    return fail(cmd, CODE_FAIL, "商品已下架或已售出");
                }
                if (cmd == 203 && user.coin < money) return fail(cmd, CODE_FAIL, "平台币余额不足");
                JsonObject order = new JsonObject();
                order.addProperty("orderid", "P" + System.currentTimeMillis() + next.getAndIncrement());
                order.addProperty("username", user.username);
                order.addProperty("appid", call.get(p, "appid"));
                order.addProperty("target", call.get(p, "target"));
                order.addProperty("paytype", GameHandler.parseInt(call.get(p, "paytype"), 0));
                order.addProperty("money", money);
                order.addProperty("coupon", coupon);
                order.addProperty("goodsid", goodsId);
                order.addProperty("ext", call.get(p, "ext"));
                order.addProperty("time", System.currentTimeMillis() / 1000);
                synchronized (user) {
                    if (cmd == 203) user.coin -= money;
                    order.addProperty("state", cmd == 203 ? 1 : 0);
                }
                store.orders.add(order);
                JsonObject data = new JsonObject();
                data.addProperty("orderid", order.get("orderid").getAsString());
                data.addProperty("money", money);
                if (cmd == 203) {
                    data.addProperty("coin", user.coin);
                    data.addProperty("blackcoin", 0);
                    return ok(cmd, data);
                }
                data.addProperty("paytype", order.get("paytype").getAsInt());
                data.addProperty("channelorderid", "");
                data.addProperty("paydata", "");
                data.addProperty("zero_payment", 0);
                data.addProperty("url", "");
                return ok(cmd, data);
            }
            case 202: {
                JsonObject order = order(user, call.get(p, "orderid"));
                if (order == null) return fail(cmd, CODE_FAIL, "订单不存在");
                JsonObject data = new JsonObject();
                data.addProperty("state", order.get("state").getAsInt());
                data.addProperty("money", order.get("money").getAsDouble());
                data.addProperty("timestring", CouponHandler.date(order.get("time").getAsLong()));
                return ok(cmd, data);
            }
            case 207: {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (int i = store.orders.size() - 1; i >= 0; i--) {
                    JsonObject o = store.orders.get(i);
                    if (!o.get("username").getAsString().equals(user.username) || !CouponHandler.ofApp(store, call.get(p, "appid"), o)) continue;
                    JsonObject record = new JsonObject();
                    record.addProperty("orderid", o.get("orderid").getAsString());
                    record.addProperty("money", o.get("money").getAsDouble());
                    record.addProperty("paytypedesc", payType(o.get("paytype").getAsInt()));
                    String target = o.get("target").getAsString();
                    JsonObject game = store.find("games", "appid", o.get("appid").getAsString());
                    record.addProperty("targetdesc", "4".equals(target) ? "账号交易" : "10".equals(target) ? "省钱卡"
                            : "24".equals(target) ? "会员" : game != null ? game.get("appname").getAsString() + "充值" : "充值");
                    record.addProperty("time", o.get("time").getAsLong());
                    record.addProperty("timestring", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.get("time").getAsLong() * 1000)));
                    int state = o.get("state").getAsInt();
                    record.addProperty("tip", state == 1 ? "已支付" : state == 2 ? "已取消" : "未支付");
                    list.add(record);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            default: {
                JsonObject data = new JsonObject();
                data.addProperty("money", money);
                data.addProperty("welfarecoin_money", 0);
                data.addProperty("discount", "");
                return ok(cmd, data);
            }
        }
    }

    /** The pay type's name, as the SDK's pay page labels it. */
    static String payType(int payType) {
        switch (payType) {
            case 32:
            case 37:
                return "支付宝";
            case 33:
            case 38:
                return "微信";
            case 34:
                return "金币";
            case 35:
                return "黑金";
            case 36:
                return "福利币";
            case 39:
                return "积分";
            default:
                return "其他";
        }
    }

    JsonObject order(Store.User user, String orderId) {
        for (JsonObject o : store.orders) {
            if (o.get("orderid").getAsString().equals(orderId) && o.get("username").getAsString().equals(user.username)) return o;
        }
        return null;
    }
}
