package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's trading market, from the data file's goods (game roles for sale): the
 * goods on sale, and the users' (12101: searchappid; state 3 those sold (成交动态), else those on
 * sale; sorttype 1 dearest first, 2 cheapest first, 4 cheapest for what was recharged, else newest), one goods
 * (12110: goodsid; the seller's own in any state, as 交易记录 lists it), the goods to buy with its role (12111: goodsid, the client's RoleInfo) and the
 * user's purchases (12116: the goods of the user's pay orders, with the order's state). Buying is
 * a pay order (201, target 4, goodsid) that stays unpaid; a paid one takes the goods off sale.
 * Goods the users put up (SellHandler) are found and bought the same way.
 */
public class TradeHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;

    TradeHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 12101: {
                String appId = call.get(p, "searchappid");
                boolean sold = "3".equals(call.get(p, "state"));
                List<JsonObject> goods = new ArrayList<>();
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : store.list("trade_goods")) all.add(e.getAsJsonObject());
                for (JsonObject l : SellHandler.listed) if (l.get("status").getAsInt() == 1) all.add(l);
                for (JsonObject g : all) {
                    if ((appId.isEmpty() || "0".equals(appId) || appId.equals(g.get("appid").getAsString()))
                            && onSale(store, g.get("goodsid").getAsString()) != sold) goods.add(g);
                }
                String sort = call.get(p, "sorttype");
                goods.sort((a, b) -> "1".equals(sort) ? Double.compare(b.get("goodsmoney").getAsDouble(), a.get("goodsmoney").getAsDouble())
                        : "2".equals(sort) ? Double.compare(a.get("goodsmoney").getAsDouble(), b.get("goodsmoney").getAsDouble())
                        : "4".equals(sort) ? Double.compare(a.get("goodsmoney").getAsDouble() / Math.max(1, totalPay(a)), b.get("goodsmoney").getAsDouble() / Math.max(1, totalPay(b)))
                        : Long.compare(b.get("goodstime").getAsLong(), a.get("goodstime").getAsLong()));
                JsonArray list = new JsonArray();
                for (JsonObject g : goods) list.add(goodsInfo(g, call, sold ? "已出售" : "出售中"));
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 12110:
            case 12111: {
                // The seller's own goods, in any state, with its state and isselfstate (the detail's status bar).
                Store.User me = cmd == 12110 ? call.user(p) : null;
                if (me != null) {
                    SellHandler seller = new SellHandler(store);
                    JsonObject mine = seller.own(me, call.get(p, "goodsid"));
                    if (mine != null) return ok(cmd, seller.info(mine, call));
                }
                JsonObject g = SellHandler.goods(store, call.get(p, "goodsid"));
                if (g == null) return fail(cmd, CODE_FAIL, "商品不存在");
                boolean open = onSale(store, g.get("goodsid").getAsString());
                if (cmd == 12110) return ok(cmd, goodsInfo(g, call, open ? "出售中" : "已售出"));
                if (call.user(p) == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                if (!open) return fail(cmd, CODE_FAIL, "商品已售出");
                JsonObject role = new JsonObject();
                role.add("goodsinfo", goodsInfo(g, call, "出售中"));
                role.addProperty("rolename", g.get("rolename").getAsString());
                role.addProperty("roleid", g.get("goodsid").getAsString());
                return ok(cmd, role);
            }
            case 12116: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                JsonArray list = new JsonArray();
                for (JsonObject o : store.orders) {
                    JsonObject g = SellHandler.goods(store, o.get("goodsid").getAsString());
                    if (g != null && o.get("username").getAsString().equals(user.username)) {
                        list.add(goodsInfo(g, call, o.get("state").getAsInt() == 1 ? "已购买" : o.get("state").getAsInt() == 2 ? "已取消" : "待支付"));
                    }
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            default:
                return null;
        }
    }

    /** On sale until a paid order bought it. */
    static boolean onSale(Store store, String goodsId) {
        if (SellHandler.goods(store, goodsId) == null) return false;
        for (JsonObject o : store.orders) {
            if (o.get("goodsid").getAsString().equals(goodsId) && o.get("state").getAsInt() == 1) return false;
        }
        return true;
    }

    /** What was recharged on the role: the data file's figure, or the seller's recharge when put up. */
    static double totalPay(JsonObject g) {
        return g.has("totalpay") ? g.get("totalpay").getAsDouble() : 0;
    }

    /** Goods of the data file (or one a user put up) as the client's GoodsInfo, with its game's fields where the lists read them. */
    JsonObject goodsInfo(JsonObject g, BackendServer.Call call, String status) {
        JsonObject game = store.find("games", "appid", g.get("appid").getAsString());
        JsonObject info = new JsonObject();
        for (String key : new String[]{"goodsid", "goodstitle", "servername", "rolename", "goodsdesc"}) {
            info.addProperty(key, g.get(key).getAsString());
        }
        info.addProperty("appid", g.get("appid").getAsString());
        info.addProperty("appname", game.get("appname").getAsString());
        info.addProperty("classid", game.get("classid").getAsInt());
        info.addProperty("goodsmoney", g.get("goodsmoney").getAsDouble());
        info.addProperty("goodsprice", g.get("goodsmoney").getAsString());
        info.addProperty("goodstime", g.get("goodstime").getAsLong());
        info.addProperty("goodsstatus", "出售中".equals(status) ? 1 : 3);
        info.addProperty("goodsstatusdesc", status);
        info.add("photolist", g.has("photolist") ? g.get("photolist") : new JsonArray());
        info.add("appinfo", games.appInfo(game, call));
        info.addProperty("altnickname", g.get("rolename").getAsString());
        info.addProperty("totalpay", totalPay(g));
        info.addProperty("isverify", 1);
        info.addProperty("verifydesc", "角色信息已核验");
        info.addProperty("game_title", game.get("appname").getAsString());
        info.addProperty("classname", games.className(game.get("classid").getAsInt()));
        info.addProperty("packagebytes", game.get("packagebytes").getAsLong());
        info.addProperty("icon", "");
        return info;
    }
}
