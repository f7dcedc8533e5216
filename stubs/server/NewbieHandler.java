package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's newbie and return welfare, from the data file's newbie part: the newbie
 * coupons (10227, NewbieInfo: coupon_list with each coupon's rule id as its id, receive_status 1
 * while some are not held, 0 once all are), the newbie gifts (10228: list of {giftid, name, icon},
 * pay_card_status 1 until the user has claimed one of them through 602, then 0),
 * claiming the newbie coupons (11116: ruleid = the ids sent back) and claiming the return task's
 * coupons (11130: return_coupons; a bound phone is needed). Claims go through CouponHandler, so
 * the coupons show in the user's coupons; each rule once per user.
 */
public class NewbieHandler implements BackendServer.Handler {

    final Store store;
    final CouponHandler coupons;

    NewbieHandler(Store store) {
        this.store = store;
        this.coupons = new CouponHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10227 && cmd != 10228 && cmd != 11116 && cmd != 11130) return null;
        Store.User user = call.user(p);
        JsonObject newbie = store.data.getAsJsonObject("newbie");
        switch (cmd) {
            case 10227: {
                JsonArray list = new JsonArray();
                boolean open = false;
                for (JsonElement id : newbie.getAsJsonArray("coupons")) {
                    JsonObject rule = store.find("coupons", "id", id.getAsString());
                    JsonObject held = user == null ? null : CouponHandler.held(user, rule);
                    open |= held == null;
                    JsonObject info = coupons.couponInfo(rule, held, call);
                    info.addProperty("coupon", rule.get("id").getAsString());
                    list.add(info);
                }
                JsonObject info = new JsonObject();
                info.addProperty("experience_card_status", 0);
                info.addProperty("price_desc", newbie.get("tips").getAsString());
                info.add("coupon_list", list);
                info.addProperty("receive_status", open ? 1 : 0);
                info.addProperty("card_banner", "");
                info.addProperty("activity_rule", newbie.get("rule").getAsString());
                return ok(cmd, info);
            }
            case 10228: {
                JsonArray list = new JsonArray();
                boolean open = true;
                for (JsonElement id : newbie.getAsJsonArray("gifts")) {
                    JsonObject gift = store.find("gifts", "id", id.getAsString());
                    open &= user == null || !user.gifts.containsKey(id.getAsString());
                    JsonObject info = new JsonObject();
                    info.addProperty("giftid", gift.get("id").getAsString());
                    info.addProperty("name", gift.get("name").getAsString());
                    info.addProperty("icon", "");
                    list.add(info);
                }
                JsonObject info = new JsonObject();
                info.addProperty("pay_card_status", open ? 1 : 0);
                info.add("list", list);
                return ok(cmd, info);
            }
            default: {
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                if (cmd == 11130 && user.phone.isEmpty()) return fail(cmd, CODE_FAIL, "请先绑定手机号");
                // 11116 sends the ids as a JSON array (or its text); 11130 claims the return coupons
                String sent = call.get(p, "ruleid").replaceAll("[\\[\\]\" ]", "");
                JsonArray rules = cmd == 11130 ? store.list("return_coupons") : new JsonArray();
                if (cmd == 11116) for (String id : sent.split(",")) {
                    for (JsonElement allowed : newbie.getAsJsonArray("coupons")) {
                        if (allowed.getAsString().equals(id)) rules.add(id);
                    }
                }
                if (rules.size() == 0) return fail(cmd, CODE_FAIL, "请选择要领取的优惠券");
                int claimed = 0;
                for (JsonElement id : rules) {
                    if (coupons.claim(user, store.find("coupons", "id", id.getAsString())) != null) claimed++;
                }
                if (claimed == 0) return fail(cmd, CODE_FAIL, "已领取过该奖励");
                JsonObject answer = ok(cmd, new JsonObject());
                answer.addProperty("message", "领取成功，已放入我的优惠券");
                return answer;
            }
        }
    }
}
