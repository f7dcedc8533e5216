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
 */
public class OrderHandler implements BackendServer.Handler {

    final Store store;
    final AtomicInteger next = new AtomicInteger(1);

    OrderHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 201 && cmd != 202 && cmd != 203 && cmd != 301) return null;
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
            default: {
                JsonObject data = new JsonObject();
                data.addProperty("money", money);
                data.addProperty("welfarecoin_money", 0);
                data.addProperty("discount", "");
                return ok(cmd, data);
            }
        }
    }

    JsonObject order(Store.User user, String orderId) {
        for (JsonObject o : store.orders) {
            if (o.get("orderid").getAsString().equals(orderId) && o.get("username").getAsString().equals(user.username)) return o;
        }
        return null;
    }
}
