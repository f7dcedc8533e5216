package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's rebates: the rebate notes (701, a page of texts; 812, as the apply intro's
 * HTML fanlitxt) and guide (805) of the data file, the questions and answers (806: optype 0 all, 1
 * those on rebates; FaqInfo, paged); for a signed-in user, the game recharges of the data file that
 * are theirs and not yet applied for (702, the client's RebateInfo, money in fen), one recharge with
 * its merge state (705: orderid; state 1 when the user has other open recharges in that game on that
 * day, info then their sum; else 0 and the recharge), applying for its rebate (704: orderid,
 * servername, role, rolename, remark; optype 1 applies for that day's open recharges of the game
 * together) and the applications made (703, the client's RebateRecordInfo: amount and applyamount in yuan, time
 * the apply date, timestring the recharge date, status 1 已申请). Applications are kept while it runs.
 */
public class RebateHandler implements BackendServer.Handler {

    final Store store;
    final List<JsonObject> applied = new CopyOnWriteArrayList<>();

    RebateHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd == 701) {
            JsonObject texts = new JsonObject();
            texts.add("list", store.list("rebate_texts"));
            return ok(cmd, texts);
        }
        if (cmd == 805) return ok(cmd, store.data.get("rebate_intro"));
        if (cmd == 812) {
            // the apply intro (SdkApplyRebateIntroActivity, HTML): the rebate notes, one a line
            StringBuilder text = new StringBuilder();
            for (JsonElement e : store.list("rebate_texts")) text.append(text.length() == 0 ? "" : "<br/>").append(e.getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("fanlitxt", text.toString());
            return ok(cmd, data);
        }
        if (cmd == 806) {
            String type = call.get(p, "optype");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("faqs")) {
                JsonObject faq = e.getAsJsonObject();
                if (type.isEmpty() || "0".equals(type) || type.equals(faq.get("optype").getAsString())) list.add(faq);
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        if (cmd < 702 || cmd > 705) return null;
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        switch (cmd) {
            case 702: {
                JsonArray list = new JsonArray();
                for (JsonElement r : store.list("recharges")) {
                    if (r.getAsJsonObject().get("username").getAsString().equals(user.username) && record(r.getAsJsonObject()) == null) list.add(rebateInfo(r.getAsJsonObject()));
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
            case 705: {
                JsonObject recharge = recharge(user, call.get(p, "orderid"));
                if (recharge == null) return fail(cmd, CODE_FAIL, "订单不存在");
                if (record(recharge) != null) return fail(cmd, CODE_FAIL, "该订单已申请过返利");
                List<JsonObject> sameDay = sameDay(user, recharge);
                JsonObject info = rebateInfo(recharge);
                double money = 0;
                for (JsonObject r : sameDay) money += r.get("money").getAsDouble();
                info.addProperty("money", money * 100);
                info.addProperty("content", "充值" + money + "元");
                JsonObject data = new JsonObject();
                data.addProperty("state", sameDay.size() > 1 ? 1 : 0);
                data.add("info", info);
                return ok(cmd, data);
            }
            case 704: {
                JsonObject recharge = recharge(user, call.get(p, "orderid"));
                if (recharge == null) return fail(cmd, CODE_FAIL, "订单不存在");
                if (call.get(p, "servername").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请输入区服");
                if (call.get(p, "rolename").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请输入角色名");
                synchronized (this) {
                    if (record(recharge) != null) return fail(cmd, CODE_FAIL, "该订单已申请过返利");
                    for (JsonObject other : "1".equals(call.get(p, "optype")) ? sameDay(user, recharge) : List.of(recharge)) apply(user, other, p, call);
                }
                return ok(cmd, new JsonObject());
            }
            default: {
                JsonArray list = new JsonArray();
                for (JsonObject r : applied) {
                    if (r.get("username").getAsString().equals(user.username)) list.add(r);
                }
                return ok(cmd, GameHandler.page(list, p, call));
            }
        }
    }

    /** Records the application for one recharge with the form's fields. */
    void apply(Store.User user, JsonObject recharge, JsonObject p, BackendServer.Call call) {
        JsonObject game = store.find("games", "appid", recharge.get("appid").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(applied.size() + 1));
        r.addProperty("orderid", recharge.get("orderid").getAsString());
        r.addProperty("username", user.username);
        r.addProperty("appname", game.get("appname").getAsString());
        r.addProperty("gamename", game.get("appname").getAsString());
        r.addProperty("title", game.get("appname").getAsString() + " 充值返利");
        r.addProperty("servername", call.get(p, "servername").trim());
        r.addProperty("role", call.get(p, "role"));
        r.addProperty("rolename", call.get(p, "rolename").trim());
        r.addProperty("remark", call.get(p, "remark"));
        r.addProperty("money", recharge.get("money").getAsDouble() * 100);
        r.addProperty("payamount", recharge.get("money").getAsString());
        r.addProperty("amount", recharge.get("money").getAsString());
        r.addProperty("applyamount", recharge.get("money").getAsString());
        r.addProperty("rechargetime", CouponHandler.date(recharge.get("paytime").getAsLong()));
        r.addProperty("applytime", CouponHandler.date(System.currentTimeMillis() / 1000));
        r.addProperty("timestring", r.get("rechargetime").getAsString());
        r.addProperty("time", r.get("applytime").getAsString());
        r.addProperty("status", 1);
        r.addProperty("statustext", "已申请");
        applied.add(r);
    }

    /** The user's recharges in the recharge's game on its day that are not applied for yet, the recharge among them. */
    List<JsonObject> sameDay(Store.User user, JsonObject recharge) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : store.list("recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("username").getAsString().equals(user.username) && r.get("appid").equals(recharge.get("appid")) && record(r) == null
                    && CouponHandler.date(r.get("paytime").getAsLong()).equals(CouponHandler.date(recharge.get("paytime").getAsLong()))) list.add(r);
        }
        return list;
    }

    JsonObject recharge(Store.User user, String orderId) {
        JsonObject recharge = store.find("recharges", "orderid", orderId);
        return recharge != null && recharge.get("username").getAsString().equals(user.username) ? recharge : null;
    }

    JsonObject record(JsonObject recharge) {
        for (JsonObject r : applied) {
            if (r.get("orderid").equals(recharge.get("orderid"))) return r;
        }
        return null;
    }

    /** A recharge of the data file as the client's RebateInfo. */
    JsonObject rebateInfo(JsonObject recharge) {
        JsonObject game = store.find("games", "appid", recharge.get("appid").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("icon", "");
        info.addProperty("orderid", recharge.get("orderid").getAsString());
        info.addProperty("username", recharge.get("username").getAsString());
        info.addProperty("paytime", recharge.get("paytime").getAsLong());
        info.addProperty("timestring", CouponHandler.date(recharge.get("paytime").getAsLong()));
        info.addProperty("money", recharge.get("money").getAsDouble() * 100);
        info.addProperty("appid", recharge.get("appid").getAsString());
        info.addProperty("appname", game.get("appname").getAsString());
        info.addProperty("content", "充值" + recharge.get("money").getAsString() + "元");
        info.addProperty("rolename", recharge.get("rolename").getAsString());
        info.addProperty("role", recharge.get("role").getAsString());
        info.addProperty("servername", recharge.get("servername").getAsString());
        info.addProperty("needrole", 1);
        return info;
    }
}
