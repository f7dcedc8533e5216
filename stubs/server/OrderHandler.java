package server;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's pay orders, for a signed-in user: creating one (201: appid, target,
 * paytype, money in fen, coupon, goodsid, ...; a named coupon must be the user's, open and cover the
 * sum; a goods id of the market must be on sale). An order asked as Alipay (2) or WeChat (3) goes
 * through the family's open channels of the pay config (208) in turn, per user, and is answered
 * with what that channel's presenter reads (paytype, usecase "web", paydata, channel order id); a
 * QR order (90000, 90001) gets its QR code picture. An order stays unpaid (state 0): the pay
 * stand-ins answer cancelled, so only paying with the user's platform coins (203, one coin a
 * yuan) pays one. The order's state (202: orderid) and the sum left to pay (206: money less the named
 * coupons' amounts, CoinPaymentInfo).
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
        if (cmd != 201 && cmd != 202 && cmd != 203 && cmd != 206 && cmd != 207) return null;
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
                if (cmd == 203 && user.coin < money / 100) return fail(cmd, CODE_FAIL, "平台币余额不足");
                int asked = GameHandler.parseInt(call.get(p, "paytype"), 0);
                JsonObject order = new JsonObject();
                order.addProperty("orderid", "P" + System.currentTimeMillis() + next.getAndIncrement());
                order.addProperty("username", user.username);
                order.addProperty("appid", call.get(p, "appid"));
                order.addProperty("target", call.get(p, "target"));
                order.addProperty("asked", asked);
                order.addProperty("paytype", cmd == 203 ? asked : channel(user, asked));
                order.addProperty("money", money);
                order.addProperty("coupon", coupon);
                order.addProperty("goodsid", goodsId);
                order.addProperty("ext", call.get(p, "ext"));
                order.addProperty("time", System.currentTimeMillis() / 1000);
                synchronized (user) {
                    if (cmd == 203) user.coin -= money / 100;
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
                data.addProperty("zero_payment", 0);
                data.addProperty("url", "");
                payData(data, call.base);
                return ok(cmd, data);
            }
            case 202: {
                JsonObject order = order(user, call.get(p, "orderid"));
                if (order == null) return fail(cmd, CODE_FAIL, "订单不存在");
                JsonObject data = new JsonObject();
                data.addProperty("state", order.get("state").getAsInt());
                data.addProperty("money", order.get("money").getAsDouble());
                data.addProperty("timestring", CouponHandler.date(order.get("time").getAsLong()));
                JsonObject answer = ok(cmd, data);
                answer.addProperty("message", order.get("state").getAsInt() == 1 ? "支付成功" : "订单未支付");
                return answer;
            }
            case 207: {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (int i = store.orders.size() - 1; i >= 0; i--) {
                    JsonObject o = store.orders.get(i);
                    if (!o.get("username").getAsString().equals(user.username) || !CouponHandler.ofApp(store, call.get(p, "appid"), o)) continue;
                    JsonObject record = new JsonObject();
                    record.addProperty("orderid", o.get("orderid").getAsString());
                    record.addProperty("money", o.get("money").getAsDouble() / 100);
                    record.addProperty("paytypedesc", payType(o.get("paytype").getAsInt()));
                    String target = o.get("target").getAsString();
                    JsonObject game = store.find("games", "appid", o.get("appid").getAsString());
                    record.addProperty("targetdesc", "4".equals(target) ? "账号交易" : "10".equals(target) || "20".equals(target) ? "省钱卡"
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
                double pay = money;
                for (String id : call.get(p, "coupon").split(",")) {
                    JsonObject coupon = id.trim().isEmpty() ? null : CouponHandler.usable(store, user, id.trim(), money);
                    if (coupon != null) pay -= store.find("coupons", "id", coupon.get("ruleid").getAsString()).get("amount").getAsDouble();
                }
                JsonObject data = new JsonObject();
                data.addProperty("money", Math.max(pay, 0));
                data.addProperty("welfarecoin_money", 0);
                data.addProperty("discount", "");
                return ok(cmd, data);
            }
        }
    }

    /** The name of an order's channel (PayLauncher's channel types and the pay config's), as the SDK's pay page labels it. */
    static String payType(int payType) {
        if (ALIPAY.contains(payType)) return "支付宝";
        if (WEIXIN.contains(payType)) return "微信";
        switch (payType) {
            case 90000:
                return "支付宝扫码";
            case 90001:
                return "微信扫码";
            case 99999:
                return "金币";
            case 99998:
                return "黑金";
            case 99997:
                return "福利币";
            case 99996:
                return "积分";
            default:
                return "其他";
        }
    }

    /** The pay config's channels of each family, as PayConfigHelper's isAlipayEnabled and isWxPayEnabled group them (and the WeChat plugin's). */
    static final java.util.List<Integer> ALIPAY = java.util.Arrays.asList(2, 12, 101, 201, 205, 502, 504);
    static final java.util.List<Integer> WEIXIN = java.util.Arrays.asList(3, 13, 103, 202, 206, 503, 505, 16, 20);

    /** The channel for an order asked as Alipay (2) or WeChat (3): the family's open channels in the pay config's order, the user's orders of that family taking them in turn; other types stay as asked. */
    int channel(Store.User user, int asked) {
        java.util.List<Integer> family = asked == 2 ? ALIPAY : asked == 3 ? WEIXIN : null;
        if (family == null) return asked;
        java.util.List<Integer> open = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : store.list("pay_types")) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("state").getAsInt() == 1 && family.contains(type.get("paytype").getAsInt())) open.add(type.get("paytype").getAsInt());
        }
        if (open.isEmpty()) return asked;
        int earlier = 0;
        for (JsonObject o : store.orders) {
            if (o.get("username").getAsString().equals(user.username) && o.has("asked") && o.get("asked").getAsInt() == asked) earlier++;
        }
        return open.get(earlier % open.size());
    }

    /** What the presenter that PayOrderActivity.onOrderSuccess picks by the answer's paytype and usecase reads of it. */
    static void payData(JsonObject data, String base) {
        String orderId = data.get("orderid").getAsString();
        double money = data.get("money").getAsDouble();
        String yuan = String.format("%.2f", money / 100);
        int channel = data.get("paytype").getAsInt();
        JsonObject json = new JsonObject();
        json.addProperty("html", "<html><body><h3>收银台</h3><p>订单号：" + orderId + "</p><p>应付：¥" + yuan
                + "</p><p>本机没有支付服务，订单未支付</p></body></html>");
        switch (channel) {
            case 2:
                data.addProperty("paydata", "out_trade_no=" + orderId + "&total_amount=" + yuan + "&subject=" + orderId);
                return;
            case 12:
            case 13:
                data.addProperty("paydata", "mhtOrderNo=" + orderId + "&mhtOrderAmt=" + (long) money + "&payChannelType=" + channel);
                return;
            case 16:
            case 20:
                json = new JsonObject();
                json.addProperty("plugpackage", "com.brivivia.wxpay");
                json.addProperty("plugurl", "");
                json.addProperty("plugcode", 1);
                json.addProperty("orderid", orderId);
                break;
            case 101:
            case 103:
                data.addProperty("usecase", "web");
                break;
            case 502:
            case 503:
                data.addProperty("channelorderid", "T" + orderId);
                data.addProperty("resp_pay_type", channel == 502 ? "ALI_APP" : "WX_APP");
                break;
            case 501:
            case 90000:
            case 90001:
                json = new JsonObject();
                json.addProperty("qrcode", qrCode(base + "/pay?orderid=" + orderId));
                json.addProperty("money", (long) money);
                break;
            default:
                break;
        }
        data.addProperty("paydata", json.toString());
    }

    /** A QR code of the text, as a base64 PNG. */
    static String qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject order(Store.User user, String orderId) {
        for (JsonObject o : store.orders) {
            if (o.get("orderid").getAsString().equals(orderId) && o.get("username").getAsString().equals(user.username)) return o;
        }
        return null;
    }
}
