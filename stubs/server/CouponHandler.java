package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's coupons: the data file's coupons are rules (ruleid); a user claims one
 * of a game (11112: type, id = appid, ruleid) and holds it until it expires or pays with it. A
 * game's coupons with the user's claim marks (11114: id = appid; 11113: all games with coupons, paged), the user's coupons (303: optype
 * as the my-coupon tabs send it, 0 unused, 1 used, 2 expired), those usable for a sum (302 paged, 301 as CouponListInfo:
 * money), giving one to another user (304: coupon, receiver = user id or name), the SDK's coupon
 * center (305: the coupons of the common appid, all in the box; page ext {"lasttime"}; 306: claim
 * by type and ruleid) and the home pop (11111: {type 1, entity = the coupons not claimed yet} for a
 * signed-in user, else {type 2, entity = today's festival of the data}, else type 0). Answers are the
 * client's CouponInfo, money in fen (amount and condition of the data file, and the sums sent). A pay
 * order that names a coupon checks it with usable().
 */
public class CouponHandler implements BackendServer.Handler {

    static final long DAY = 24 * 3600;

    final Store store;
    final GameHandler games;
    static final AtomicInteger nextId = new AtomicInteger(1);

    CouponHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 11114 && cmd != 11113 && cmd != 11112 && cmd != 302 && cmd != 303 && cmd != 304 && cmd != 301
                && cmd != 305 && cmd != 306 && cmd != 11111) return null;
        Store.User user = call.user(p);
        if (cmd == 11113) {
            // 领券专区: every game that has coupons, with its coupons (claim marks for the user), paged.
            JsonArray rows = new JsonArray();
            for (JsonElement g : store.list("games")) {
                JsonObject game = g.getAsJsonObject();
                JsonArray coupons = new JsonArray();
                for (JsonElement e : store.list("coupons")) {
                    JsonObject rule = e.getAsJsonObject();
                    if (rule.get("appid").getAsString().equals(game.get("appid").getAsString())) {
                        coupons.add(couponInfo(rule, user == null ? null : held(user, rule), call));
                    }
                }
                if (coupons.size() == 0) continue;
                JsonObject row = new JsonObject();
                row.add("app", games.appInfo(game, call));
                row.add("couponlist", coupons);
                rows.add(row);
            }
            return ok(cmd, GameHandler.page(rows, p, call));
        }
        if (cmd == 11114) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("coupons")) {
                if (e.getAsJsonObject().get("appid").getAsString().equals(call.get(p, "id"))) {
                    list.add(couponInfo(e.getAsJsonObject(), user == null ? null : held(user, e.getAsJsonObject()), call));
                }
            }
            return ok(cmd, list);
        }
        if (cmd == 305) {
            // the SDK's coupon center: the coupons of the game it runs in (common appid), claim marks for the user
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("coupons")) {
                if (ofApp(store, call.get(p, "appid"), e.getAsJsonObject())) {
                    list.add(couponInfo(e.getAsJsonObject(), user == null ? null : held(user, e.getAsJsonObject()), call));
                }
            }
            JsonObject page = GameHandler.page(list, p, call);
            JsonObject ext = new JsonObject();
            ext.addProperty("lasttime", System.currentTimeMillis() / 1000);
            page.addProperty("ext", ext.toString());
            return ok(cmd, page);
        }
        if (cmd == 11111) {
            // the home pop: the coupons a signed-in user has not claimed yet (type 1), else the
            // festival of today from the data (type 2), else nothing (type 0)
            JsonObject pop = new JsonObject();
            JsonArray open = new JsonArray();
            if (user != null) for (JsonElement e : store.list("coupons")) {
                if (held(user, e.getAsJsonObject()) == null) open.add(couponInfo(e.getAsJsonObject(), null, call));
            }
            String today = date(System.currentTimeMillis() / 1000);
            pop.addProperty("type", 0);
            if (open.size() > 0) {
                pop.addProperty("type", 1);
                pop.add("entity", open);
            } else for (JsonElement e : store.list("festivals")) {
                JsonObject festival = e.getAsJsonObject();
                if (today.compareTo(festival.get("from").getAsString()) >= 0 && today.compareTo(festival.get("to").getAsString()) <= 0) {
                    pop.addProperty("type", 2);
                    pop.add("entity", festival);
                    break;
                }
            }
            return ok(cmd, pop);
        }
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        switch (cmd) {
            case 11112:
            case 306: {
                JsonObject rule = store.find("coupons", "id", call.get(p, "ruleid"));
                // 306 (the SDK's coupon center) names the rule only, 11112 the game as well
                if (rule == null || (cmd == 11112 && !rule.get("appid").getAsString().equals(call.get(p, "id")))) return fail(cmd, CODE_FAIL, "优惠券不存在");
                JsonObject coupon = claim(user, rule);
                if (coupon == null) return fail(cmd, CODE_FAIL, "已领取过该优惠券");
                JsonObject data = new JsonObject();
                data.addProperty("utime_str", date(coupon.get("expire").getAsLong()));
                JsonObject answer = ok(cmd, data);
                if (cmd == 306) answer.addProperty("message", "领取成功");
                return answer;
            }
            case 303:
            case 302: {
                String optype = cmd == 302 ? "0" : call.get(p, "optype");
                double money = money(call.get(p, "money"));
                JsonArray list = new JsonArray();
                for (JsonObject c : user.coupons) {
                    JsonObject rule = store.find("coupons", "id", c.get("ruleid").getAsString());
                    boolean open = isOpen(c);
                    boolean used = c.get("state").getAsInt() != 0;
                    if ("1".equals(optype) ? !used : "2".equals(optype) ? open || used : !open) continue;
                    if (cmd == 302 && rule.get("condition").getAsDouble() > money) continue;
                    list.add(couponInfo(rule, c, call));
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 301: {
                double money = money(call.get(p, "money"));
                JsonArray list = new JsonArray();
                for (JsonObject c : user.coupons) {
                    JsonObject rule = store.find("coupons", "id", c.get("ruleid").getAsString());
                    if (isOpen(c) && rule.get("condition").getAsDouble() <= money) list.add(couponInfo(rule, c, call));
                }
                JsonObject data = new JsonObject();
                data.addProperty("total", list.size());
                data.addProperty("coupon_desc", list.size() == 0 ? "暂无可用优惠券" : list.size() + "张可用");
                data.addProperty("support_coupon", 1);
                data.add("list", list);
                return ok(cmd, data);
            }
            default: {
                String id = call.get(p, "coupon");
                String to = call.get(p, "receiver").trim();
                if (id.isEmpty()) return fail(cmd, CODE_FAIL, "请选择优惠券");
                if (to.isEmpty()) return fail(cmd, CODE_FAIL, "请输入对方账号");
                JsonObject coupon = null;
                for (JsonObject c : user.coupons) {
                    if (c.get("coupon").getAsString().equals(id) && isOpen(c)) coupon = c;
                }
                if (coupon == null) return fail(cmd, CODE_FAIL, "优惠券不可赠送");
                Store.User receiver = store.findUser(to);
                for (Store.User u : store.users.values()) {
                    if (String.valueOf(u.id).equals(to)) receiver = u;
                }
                if (receiver == null || receiver == user) return fail(cmd, CODE_FAIL, "对方账号不存在");
                user.coupons.remove(coupon);
                receiver.coupons.add(coupon);
                return ok(cmd, new JsonObject());
            }
        }
    }

    /** Gives the user a coupon of the rule, valid for the rule's days; null when one is held already. */
    JsonObject claim(Store.User user, JsonObject rule) {
        synchronized (user) {
            if (held(user, rule) != null) return null;
            JsonObject coupon = new JsonObject();
            coupon.addProperty("coupon", "C" + nextId.getAndIncrement());
            coupon.addProperty("ruleid", rule.get("id").getAsString());
            coupon.addProperty("state", 0);
            coupon.addProperty("expire", System.currentTimeMillis() / 1000 + rule.get("days").getAsLong() * DAY);
            user.coupons.add(coupon);
            return coupon;
        }
    }

    /**
     * True when the coupon or gift is of the game the SDK runs in (the common appid); in the box,
     * whose appid names no game of the data, everything is.
     */
    static boolean ofApp(Store store, String appId, JsonObject item) {
        return store.find("games", "appid", appId) == null || item.get("appid").getAsString().equals(appId);
    }

    /** The user's open coupon of that id that covers the sum; null when there is none. */
    static JsonObject usable(Store store, Store.User user, String couponId, double money) {
        for (JsonObject c : user.coupons) {
            JsonObject rule = store.find("coupons", "id", c.get("ruleid").getAsString());
            if (c.get("coupon").getAsString().equals(couponId) && isOpen(c) && rule.get("condition").getAsDouble() <= money) return c;
        }
        return null;
    }

    static double money(String sent) {
        try {
            return Double.parseDouble(sent);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isOpen(JsonObject coupon) {
        return coupon.get("state").getAsInt() == 0 && coupon.get("expire").getAsLong() > System.currentTimeMillis() / 1000;
    }

    static JsonObject held(Store.User user, JsonObject rule) {
        for (JsonObject c : user.coupons) {
            if (c.get("ruleid").getAsString().equals(rule.get("id").getAsString())) return c;
        }
        return null;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    /** A coupon rule (and the user's coupon of it, if any) as the client's CouponInfo. */
    JsonObject couponInfo(JsonObject rule, JsonObject held, BackendServer.Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("coupon", held == null ? "" : held.get("coupon").getAsString());
        info.addProperty("ruleid", rule.get("id").getAsString());
        info.addProperty("quota", rule.get("amount").getAsDouble());
        info.addProperty("quotalevel", rule.get("condition").getAsDouble());
        info.addProperty("use_cond", "满" + rule.get("condition").getAsLong() / 100 + "元可用");
        info.addProperty("content", rule.get("name").getAsString());
        info.addProperty("coupontitle", rule.get("name").getAsString());
        info.addProperty("title", rule.get("name").getAsString());
        info.addProperty("type", rule.get("type").getAsString());
        info.addProperty("is_received", held == null ? 0 : 1);
        if (held != null) {
            info.addProperty("utime_str", date(held.get("expire").getAsLong()));
            info.addProperty("timestring", date(held.get("expire").getAsLong()) + "到期");
        } else {
            info.addProperty("timestring", "领取后" + rule.get("days").getAsLong() + "天内有效");
        }
        JsonObject game = store.find("games", "appid", rule.get("appid").getAsString());
        if (game != null) {
            info.addProperty("range", "仅限" + game.get("appname").getAsString() + "使用");
            info.add("app", games.appInfo(game, call));
        }
        return info;
    }
}
