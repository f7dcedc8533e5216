package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's selling and recycling of sub accounts (小号) for a signed-in user; a sub
 * account's recharge is the data file's recharges of the user in its game. Selling: the games to
 * sell in (12102, recycling 12118: keyword; SaleAppInfo), the user's games with their sub accounts
 * (12104: dataid = appid or all, AppInfo with altaccountlist), the points a price earns (12105:
 * money; {point}), putting one up (12106: smscode to the bound phone, goodsid to edit, dataid,
 * altid, servername, goodsprice, goodstitle, goodsdesc, secretinfo, photolist; the stand-in's review
 * passes at once, so it is on sale), one's own goods to edit (12107: goodsid), the user's goods
 * (12108: selecttype 0 all, 1 bought, 2 sold, 3 on sale), taking one down (12109: goodsid, setstatus
 * 4 cancel, -2 delete), cancelling an unpaid purchase (12119: goodsid), renaming a bought role
 * (12112: goodsid, newnickname), the market (12115: searchappid, mingoodsprice, maxgoodsprice; the
 * data's goods and the users' on sale, with rule_text and banner) and buying (12117, as 12111).
 * Recycling: the sub accounts by game (12113: state 1 the 回收 tab, not recycled; 4 the 赎回 tab,
 * recycled; each with the coins it brings and its redeem price) and recycling one for platform coins
 * (12114: state 2, dataid, altid, smscode; state 1 redeems it back for the coins). The SDK's
 * lists, for the game it runs in (common appid; in the box all games), as OpAltAccountInfo: the sub
 * accounts to sell (816, as 12104) and to recycle (817: not recycled, not on sale).
 * Goods put up are kept here; TradeHandler and the pay order see them through goods().
 */
public class SellHandler implements BackendServer.Handler {

    /** Goods the users put up, in the data's trade_goods form plus status, userid, altid, photolist. */
    static final List<JsonObject> listed = new CopyOnWriteArrayList<>();
    final Store store;
    final GameHandler games;
    final TradeHandler trade;
    final Set<String> recycled = ConcurrentHashMap.newKeySet();
    final AtomicInteger nextId = new AtomicInteger(1);

    SellHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
        this.trade = new TradeHandler(store);
    }

    /** Goods on sale or sold: the data file's, else one a user put up (not taken down); null when none. */
    static JsonObject goods(Store store, String goodsId) {
        JsonObject g = store.find("trade_goods", "goodsid", goodsId);
        if (g != null) return g;
        for (JsonObject l : listed) {
            if (l.get("goodsid").getAsString().equals(goodsId) && l.get("status").getAsInt() == 1) return l;
        }
        return null;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if ((cmd < 12102 || cmd > 12119 || cmd == 12103 || cmd == 12110 || cmd == 12111 || cmd == 12116) && cmd != 816 && cmd != 817) return null;
        JsonObject rule = store.data.getAsJsonObject("sell");
        if (cmd == 12102 || cmd == 12118) {
            String keyword = call.get(p, "keyword").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("games")) {
                JsonObject game = e.getAsJsonObject();
                if (!game.get("appname").getAsString().contains(keyword)) continue;
                JsonObject app = new JsonObject();
                app.addProperty("appid", game.get("appid").getAsInt());
                app.addProperty("appname", game.get("appname").getAsString());
                app.addProperty("game_title", game.get("appname").getAsString());
                app.addProperty("apptypename", games.className(game.get("classid").getAsInt()));
                app.addProperty("icon", "");
                app.addProperty("desc", game.get("simpledesc").getAsString());
                list.add(app);
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        if (cmd == 12105) {
            JsonObject point = new JsonObject();
            point.addProperty("point", (long) (CouponHandler.money(call.get(p, "money")) * rule.get("point_rate").getAsLong()));
            return ok(cmd, point);
        }
        if (cmd == 12115) {
            String appId = call.get(p, "searchappid");
            double min = CouponHandler.money(call.get(p, "mingoodsprice"));
            double max = call.get(p, "maxgoodsprice").isEmpty() ? Double.MAX_VALUE : CouponHandler.money(call.get(p, "maxgoodsprice"));
            JsonArray list = new JsonArray();
            List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonElement e : store.list("trade_goods")) all.add(e.getAsJsonObject());
            all.addAll(listed);
            for (JsonObject g : all) {
                double price = g.get("goodsmoney").getAsDouble();
                if ((appId.isEmpty() || "0".equals(appId) || appId.equals(g.get("appid").getAsString())) && price >= min && price <= max
                        && TradeHandler.onSale(store, g.get("goodsid").getAsString())) {
                    list.add(trade.goodsInfo(g, call, "出售中"));
                }
            }
            JsonObject page = GameHandler.page(list, p, call);
            JsonObject texts = new JsonObject();
            texts.addProperty("rule_remark", rule.get("rule_remark").getAsString());
            texts.addProperty("goods_remark", rule.get("goods_remark").getAsString());
            page.add("rule_text", texts);
            page.addProperty("banner", "");
            return ok(cmd, page);
        }
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        switch (cmd) {
            case 816:
            case 817:
            case 12104:
            case 12113: {
                boolean sdk = cmd < 1000;
                String appId = call.get(p, sdk ? "appid" : "dataid");
                boolean wantRecycled = cmd == 12113 && "4".equals(call.get(p, "state"));
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("games")) {
                    JsonObject game = e.getAsJsonObject();
                    if (sdk ? !CouponHandler.ofApp(store, appId, game) : !appId.isEmpty() && !appId.equals(game.get("appid").getAsString())) continue;
                    JsonArray roles = new JsonArray();
                    for (JsonObject alt : user.altAccounts) {
                        String altId = alt.get("altid").getAsString();
                        if (!alt.get("appid").getAsString().equals(game.get("appid").getAsString())
                                || recycled.contains(altId) != wantRecycled || (cmd != 12113 && active(altId) != null)) continue;
                        JsonObject role = new JsonObject();
                        role.addProperty("altid", altId);
                        role.addProperty("altnickname", alt.get("nickname").getAsString());
                        role.addProperty("alttotalmoney", recharge(user, game.get("appid").getAsString()));
                        role.addProperty("alttotal_realmoney", recharge(user, game.get("appid").getAsString()));
                        double coin = Math.round(recharge(user, game.get("appid").getAsString()) * rule.get("recycle_rate").getAsDouble() * 100) / 100.0;
                        role.addProperty("coin", coin);
                        role.addProperty("price", String.valueOf(coin));
                        role.addProperty("tip", wantRecycled ? "赎回需支付" + coin + "元，赎回后小号可重新登录游戏"
                                : "回收后可获得" + coin + "平台币，小号将不能登录游戏，可在" + "赎回列表中赎回");
                        roles.add(role);
                    }
                    if (roles.size() == 0) continue;
                    JsonObject app = games.appInfo(game, call);
                    app.addProperty("game_title", game.get("appname").getAsString());
                    app.add("altaccountlist", roles);
                    if (cmd == 12104) list.add(app);
                    else {
                        JsonObject row = new JsonObject();
                        if (sdk) {
                            row.addProperty("appid", game.get("appid").getAsString());
                            row.addProperty("appname", game.get("appname").getAsString());
                            row.addProperty("icon", "");
                        }
                        row.add("appinfo", app);
                        row.add("altaccountlist", roles);
                        list.add(row);
                    }
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 12106: {
                JsonObject edited = call.get(p, "goodsid").isEmpty() ? null : own(user, call.get(p, "goodsid"));
                if (!call.get(p, "goodsid").isEmpty() && (edited == null || edited.get("status").getAsInt() > 0)) return fail(cmd, CODE_FAIL, "该商品不可编辑");
                JsonObject alt = SubAccountHandler.find(user.altAccounts, call.get(p, "altid"));
                if (alt == null || !alt.get("appid").getAsString().equals(call.get(p, "dataid")) || recycled.contains(alt.get("altid").getAsString())) {
                    return fail(cmd, CODE_FAIL, "请选择要出售的小号");
                }
                JsonObject other = active(alt.get("altid").getAsString());
                if (other != null && other != edited) return fail(cmd, CODE_FAIL, "该小号已在出售中");
                double price = CouponHandler.money(call.get(p, "goodsprice"));
                if (price < rule.get("min_price").getAsDouble()) return fail(cmd, CODE_FAIL, "售价不能低于" + rule.get("min_price").getAsString() + "元");
                if (call.get(p, "servername").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请填写区服");
                if (call.get(p, "goodstitle").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请填写标题");
                if (user.phone.isEmpty()) return fail(cmd, CODE_FAIL, "请先绑定手机号");
                if (!store.checkCode(user.phone, call.get(p, "smscode"))) return fail(cmd, CODE_FAIL, "验证码错误");
                JsonObject g = edited != null ? edited : new JsonObject();
                if (edited == null) g.addProperty("goodsid", "S" + nextId.getAndIncrement());
                g.addProperty("appid", alt.get("appid").getAsInt());
                g.addProperty("userid", user.id);
                g.addProperty("altid", alt.get("altid").getAsString());
                g.addProperty("rolename", alt.get("nickname").getAsString());
                g.addProperty("goodsmoney", price);
                g.addProperty("totalpay", recharge(user, alt.get("appid").getAsString()));
                g.addProperty("servername", call.get(p, "servername").trim());
                g.addProperty("goodstitle", call.get(p, "goodstitle").trim());
                g.addProperty("goodsdesc", call.get(p, "goodsdesc"));
                g.addProperty("secretinfo", call.get(p, "secretinfo"));
                g.addProperty("goodstime", System.currentTimeMillis() / 1000);
                JsonArray photos = new JsonArray();
                try {
                    photos = JsonParser.parseString(call.get(p, "photolist")).getAsJsonArray();
                } catch (RuntimeException e) {
                    // none sent
                }
                g.add("photolist", photos);
                g.addProperty("status", 1);
                if (edited == null) listed.add(g);
                JsonObject answer = ok(cmd, new JsonObject());
                answer.addProperty("message", "提交成功，商品已上架");
                return answer;
            }
            case 12107: {
                JsonObject g = own(user, call.get(p, "goodsid"));
                return g == null ? fail(cmd, CODE_FAIL, "商品不存在") : ok(cmd, info(g, call));
            }
            case 12108: {
                String type = call.get(p, "selecttype");
                JsonArray list = new JsonArray();
                for (int i = listed.size() - 1; i >= 0; i--) {
                    JsonObject g = listed.get(i);
                    if (g.get("userid").getAsInt() != user.id || g.get("status").getAsInt() == -2) continue;
                    boolean sold = !TradeHandler.onSale(store, g.get("goodsid").getAsString()) && g.get("status").getAsInt() == 1;
                    if (("2".equals(type) && !sold) || ("3".equals(type) && (sold || g.get("status").getAsInt() != 1)) || "1".equals(type)) continue;
                    list.add(info(g, call));
                }
                if ("0".equals(type) || "1".equals(type) || type.isEmpty()) {
                    for (JsonObject o : store.orders) {
                        JsonObject g = goods(store, o.get("goodsid").getAsString());
                        if (g != null && o.get("username").getAsString().equals(user.username) && o.get("state").getAsInt() == 1) {
                            JsonObject bought = trade.goodsInfo(g, call, "已购买");
                            bought.addProperty("goodsstatus", 3);
                            list.add(bought);
                        }
                    }
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 12109: {
                JsonObject g = own(user, call.get(p, "goodsid"));
                if (g == null) return fail(cmd, CODE_FAIL, "商品不存在");
                int status = GameHandler.parseInt(call.get(p, "setstatus"), 0);
                boolean sold = g.get("status").getAsInt() == 1 && !TradeHandler.onSale(store, g.get("goodsid").getAsString());
                if (status == 4 && (sold || g.get("status").getAsInt() != 1)) return fail(cmd, CODE_FAIL, "当前状态不可下架");
                if (status == -2 && g.get("status").getAsInt() == 1 && !sold) return fail(cmd, CODE_FAIL, "请先下架商品");
                if (status != 4 && status != -2) return fail(cmd, CODE_FAIL, "操作不支持");
                g.addProperty("status", status);
                return ok(cmd, new JsonObject());
            }
            case 12119: {
                for (JsonObject o : store.orders) {
                    synchronized (o) {
                        if (o.get("goodsid").getAsString().equals(call.get(p, "goodsid")) && o.get("username").getAsString().equals(user.username)
                                && o.get("state").getAsInt() == 0) {
                            o.addProperty("state", 2);
                            return ok(cmd, new JsonObject());
                        }
                    }
                }
                return fail(cmd, CODE_FAIL, "没有待支付的订单");
            }
            case 12112: {
                String name = call.get(p, "newnickname").trim();
                if (name.isEmpty()) return fail(cmd, CODE_FAIL, "请输入新的角色名");
                for (JsonObject o : store.orders) {
                    JsonObject g = goods(store, o.get("goodsid").getAsString());
                    if (g != null && g.get("goodsid").getAsString().equals(call.get(p, "goodsid"))
                            && o.get("username").getAsString().equals(user.username) && o.get("state").getAsInt() == 1) {
                        if (listed.contains(g)) g.addProperty("rolename", name);
                        else return fail(cmd, CODE_FAIL, "该角色不支持改名");
                        return ok(cmd, new JsonObject());
                    }
                }
                return fail(cmd, CODE_FAIL, "只能修改已购买的角色");
            }
            case 12117: {
                JsonObject g = goods(store, call.get(p, "goodsid"));
                if (g == null) return fail(cmd, CODE_FAIL, "商品不存在");
                if (!TradeHandler.onSale(store, g.get("goodsid").getAsString())) return fail(cmd, CODE_FAIL, "商品已售出");
                if (g.has("userid") && g.get("userid").getAsInt() == user.id) return fail(cmd, CODE_FAIL, "不能购买自己的商品");
                JsonObject role = new JsonObject();
                role.add("goodsinfo", trade.goodsInfo(g, call, "出售中"));
                role.addProperty("rolename", g.get("rolename").getAsString());
                role.addProperty("roleid", g.has("altid") ? g.get("altid").getAsString() : g.get("goodsid").getAsString());
                return ok(cmd, role);
            }
            case 12114: {
                JsonObject alt = SubAccountHandler.find(user.altAccounts, call.get(p, "altid"));
                if (alt == null || !alt.get("appid").getAsString().equals(call.get(p, "dataid"))) return fail(cmd, CODE_FAIL, "小号不存在");
                boolean redeem = "1".equals(call.get(p, "state"));
                String altId = alt.get("altid").getAsString();
                double coin = Math.round(recharge(user, alt.get("appid").getAsString()) * rule.get("recycle_rate").getAsDouble() * 100) / 100.0;
                if (redeem != recycled.contains(altId)) return fail(cmd, CODE_FAIL, redeem ? "该小号未回收" : "该小号已回收");
                if (!redeem && active(altId) != null) return fail(cmd, CODE_FAIL, "该小号正在出售中");
                if (!redeem && coin <= 0) return fail(cmd, CODE_FAIL, "该小号没有充值，不能回收");
                if (user.phone.isEmpty()) return fail(cmd, CODE_FAIL, "请先绑定手机号");
                if (!store.checkCode(user.phone, call.get(p, "smscode"))) return fail(cmd, CODE_FAIL, "验证码错误");
                synchronized (user) {
                    if (redeem && user.coin < coin) return fail(cmd, CODE_FAIL, "平台币不足，赎回需" + coin + "平台币");
                    user.coin += redeem ? -coin : coin;
                }
                if (redeem) recycled.remove(altId);
                else recycled.add(altId);
                JsonObject answer = ok(cmd, new JsonObject());
                answer.addProperty("message", (redeem ? "赎回成功，扣除" : "回收成功，获得") + coin + "平台币");
                return answer;
            }
            default:
                return null;
        }
    }

    /** The user's own goods of that id (not deleted); null when none. */
    JsonObject own(Store.User user, String goodsId) {
        for (JsonObject g : listed) {
            if (g.get("goodsid").getAsString().equals(goodsId) && g.get("userid").getAsInt() == user.id && g.get("status").getAsInt() != -2) return g;
        }
        return null;
    }

    /** The goods in which the sub account is up for sale or sold; null when none. */
    JsonObject active(String altId) {
        for (JsonObject g : listed) {
            if (g.get("altid").getAsString().equals(altId) && g.get("status").getAsInt() == 1) return g;
        }
        return null;
    }

    /** The user's recharge in the game, from the data file's recharges. */
    double recharge(Store.User user, String appId) {
        double total = 0;
        for (JsonElement r : store.list("recharges")) {
            JsonObject recharge = r.getAsJsonObject();
            if (recharge.get("username").getAsString().equals(user.username) && recharge.get("appid").getAsString().equals(appId)) {
                total += recharge.get("money").getAsDouble();
            }
        }
        return total;
    }

    /** The user's own goods as GoodsInfo with its status. */
    JsonObject info(JsonObject g, BackendServer.Call call) {
        boolean sold = g.get("status").getAsInt() == 1 && !TradeHandler.onSale(store, g.get("goodsid").getAsString());
        int status = sold ? 3 : g.get("status").getAsInt();
        JsonObject info = trade.goodsInfo(g, call, status == 1 ? "出售中" : status == 3 ? "已出售" : status == 4 ? "已撤销" : "审核中");
        info.addProperty("goodsstatus", status);
        info.addProperty("altid", g.get("altid").getAsString());
        info.addProperty("altnickname", g.get("rolename").getAsString());
        info.addProperty("secretinfo", g.get("secretinfo").getAsString());
        info.add("photolist", g.get("photolist"));
        info.addProperty("isselfstate", 1);
        return info;
    }
}
