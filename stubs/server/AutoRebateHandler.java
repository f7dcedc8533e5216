package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's SDK auto-rebate activities: the plans of the game the SDK runs in (830,
 * common appid; the client's TaskInfo: id, name, detail), one plan (831: planid; the client's
 * ActivityItemInfo, isrelation 1 sends the player to WeChat, else to customer service) and, for a
 * signed-in user, the rebates the plans granted on their recharges of that game (832, the client's
 * GameRoleInfo; the page's ext is the plans' contact mode). A recharge of at least a plan's
 * minmoney earns its rebate automatically, so the records follow from the data file's recharges.
 */
public class AutoRebateHandler implements BackendServer.Handler {

    final Store store;

    AutoRebateHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 830 || cmd > 832) return null;
        String appId = call.get(p, "appid");
        if (cmd == 830) return ok(cmd, GameHandler.page(plans(appId), p, call));
        if (cmd == 831) {
            JsonObject plan = store.find("auto_rebate_plans", "id", call.get(p, "planid"));
            if (plan == null) return fail(cmd, CODE_FAIL, "活动不存在");
            return ok(cmd, plan);
        }
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        JsonArray records = new JsonArray();
        int relation = 0;
        for (JsonElement e : plans(appId)) {
            JsonObject plan = e.getAsJsonObject();
            relation = Math.max(relation, plan.get("isrelation").getAsInt());
            for (JsonElement r : store.list("recharges")) {
                JsonObject recharge = r.getAsJsonObject();
                if (!recharge.get("username").getAsString().equals(user.username)
                        || !recharge.get("appid").getAsString().equals(plan.get("appid").getAsString())
                        || recharge.get("money").getAsDouble() < plan.get("minmoney").getAsDouble()) continue;
                JsonObject record = new JsonObject();
                record.addProperty("id", plan.get("id").getAsString() + "-" + recharge.get("orderid").getAsString());
                record.addProperty("userid", String.valueOf(user.id));
                record.addProperty("plan_id", plan.get("id").getAsString());
                record.addProperty("servername", recharge.get("servername").getAsString());
                record.addProperty("role", recharge.get("role").getAsString());
                record.addProperty("rolename", recharge.get("rolename").getAsString());
                record.addProperty("username", user.username);
                record.addProperty("status", "已发放");
                record.addProperty("inserttime", CouponHandler.date(recharge.get("paytime").getAsLong()));
                record.addProperty("ext", plan.get("name").getAsString());
                records.add(record);
            }
        }
        JsonObject page = GameHandler.page(records, p, call);
        page.addProperty("ext", String.valueOf(relation));
        return ok(cmd, page);
    }

    /** The plans of the game (all plans when no appid is sent). */
    JsonArray plans(String appId) {
        JsonArray plans = new JsonArray();
        for (JsonElement e : store.list("auto_rebate_plans")) {
            if (appId.isEmpty() || e.getAsJsonObject().get("appid").getAsString().equals(appId)) plans.add(e);
        }
        return plans;
    }
}
