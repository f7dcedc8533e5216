package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's VIP and savings cards, from the data file's goods. VIP: the home page
 * with the goods and the user's state (1601, VipHomeResp), the user's benefits (1602), a benefit
 * bonus (1603: type 1 coins, 2 days; members only), the VIP purchases (1604) and the SDK's VIP page
 * (803, VipInfo: the goods as options, the privileges, opentype 1 for a member). Savings cards:
 * the page with the cards (11127), the purchases (11128) and the card's coupon (11129; holders
 * only). A purchase is a paid pay order of one of these goods (VIP: target 24, the goods id in ext;
 * savings cards: target 10, goodsid); orders stay unpaid, so nobody is a member or card holder until
 * one is paid. Guests get the VIP home page (it asks them to log in).
 */
public class VipHandler implements BackendServer.Handler {

    final Store store;

    VipHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if ((cmd < 1601 || cmd > 1604) && (cmd < 11127 || cmd > 11129) && cmd != 803) return null;
        Store.User user = call.user(p);
        if (user == null && cmd != 1601 && cmd != 803) return fail(cmd, CODE_RELOGIN, "请先登录");
        boolean vip = cmd < 2000;
        String goods = vip ? "vip_goods" : "save_money_cards";
        JsonArray bought = new JsonArray();
        for (JsonObject o : store.orders) {
            if (user == null || !o.get("target").getAsString().equals(vip ? "24" : "10")) continue;
            JsonObject item = store.find(goods, "id", o.get(vip ? "ext" : "goodsid").getAsString());
            if (item != null && o.get("state").getAsInt() == 1 && o.get("username").getAsString().equals(user.username)) {
                JsonObject record = new JsonObject();
                record.addProperty("card_name", item.get("name").getAsString());
                record.addProperty("inserttime", CouponHandler.date(o.get("time").getAsLong()));
                record.addProperty("starttime", record.get("inserttime").getAsString());
                if (vip) record.addProperty("expire", CouponHandler.date(o.get("time").getAsLong() + item.get("days").getAsLong() * 86400));
                record.addProperty("money", o.get("money").getAsString());
                record.addProperty("status_label", "已开通");
                bought.add(record);
            }
        }
        switch (cmd) {
            case 1601:
            case 1602: {
                JsonObject resp = new JsonObject();
                resp.addProperty("vip_rule", "开通会员后每日可领平台币，会员期内有效。");
                resp.add("uservipinfo", userVip(user, bought));
                if (cmd == 1602) {
                    resp.add("privilege_list", privileges());
                    return ok(cmd, resp);
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("vip_goods")) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("status", 1);
                    item.add("privilege_list", privileges());
                    list.add(item);
                }
                resp.addProperty("coinname", "平台币");
                resp.add("viplist", list);
                resp.addProperty("viptitle", "会员");
                resp.addProperty("vipsubtitle", "每日领币");
                resp.addProperty("vipdesc", "");
                return ok(cmd, resp);
            }
            case 803: {
                // the SDK's VIP page (VipInfo): the VIP goods as its options, the privileges, the user's state
                boolean member = bought.size() > 0;
                JsonObject info = new JsonObject();
                info.addProperty("opentype", member ? 1 : 0);
                info.addProperty("vip_expire_warn", member ? "会员生效中" : "您还不是会员");
                info.addProperty("vippackage", "开通会员，每日领平台币");
                info.addProperty("vipreturn", "");
                info.addProperty("vipicon", "");
                info.addProperty("introtitle", "会员权益");
                info.addProperty("introcontent", "开通会员后每日可领平台币，会员期内有效。");
                info.addProperty("welfaretitle", "会员专享");
                info.addProperty("viplisttitle", "选择会员套餐");
                info.addProperty("additionscoretotal", "0");
                info.addProperty("price", "0");
                JsonArray options = new JsonArray();
                for (JsonElement e : store.list("vip_goods")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject option = new JsonObject();
                    option.addProperty("monthdesc", item.get("name").getAsString());
                    option.addProperty("desc", item.get("title").getAsString());
                    option.addProperty("price", item.get("price_text").getAsString());
                    option.addProperty("originalprice", item.get("selling_price_text").getAsString());
                    option.addProperty("money", String.valueOf(item.get("price").getAsInt() / 100));
                    option.addProperty("coin", item.get("give_coin").getAsString());
                    option.addProperty("isrecommend", options.size() == 0);
                    options.add(option);
                }
                info.add("viplist", options);
                JsonArray privileges = new JsonArray();
                for (JsonElement e : store.list("vip_privileges")) {
                    JsonObject privilege = new JsonObject();
                    privilege.addProperty("title", e.getAsJsonObject().get("title").getAsString());
                    privilege.addProperty("description", e.getAsJsonObject().get("tips").getAsString());
                    privilege.addProperty("icon", "");
                    privileges.add(privilege);
                }
                info.add("vipprivilege", privileges);
                return ok(cmd, info);
            }
            case 1603:
            case 11129:
                return fail(cmd, CODE_FAIL, bought.size() == 0 ? (cmd == 1603 ? "开通会员后可领取" : "购买省钱卡后可领取") : "今日已领取");
            case 11127: {
                JsonObject resp = new JsonObject();
                resp.addProperty("card_status", bought.size() > 0 ? 1 : 0);
                resp.addProperty("title", "省钱卡");
                resp.addProperty("desc", "购卡后每日领取代金券");
                resp.addProperty("main_text", bought.size() > 0 ? "省钱卡生效中" : "未开通省钱卡");
                resp.add("list", store.list("save_money_cards"));
                resp.addProperty("money", 0);
                return ok(cmd, resp);
            }
            default:
                return ok(cmd, GameHandler.page(bought, p, call));
        }
    }

    JsonArray privileges() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("vip_privileges")) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    JsonObject userVip(Store.User user, JsonArray bought) {
        boolean member = bought.size() > 0;
        JsonObject info = new JsonObject();
        if (member) {
            // the card bought last names the membership (name) and its end (vip_expire_time)
            JsonObject last = bought.get(bought.size() - 1).getAsJsonObject();
            info.addProperty("name", last.get("card_name").getAsString());
            info.addProperty("vip_expire_time", last.get("expire").getAsString());
        }
        info.addProperty("status", member ? 2 : 1);
        info.addProperty("title", member ? "会员" : "未开通会员");
        info.addProperty("unopen_title", "开通会员");
        info.addProperty("unopen_desc", "每日领平台币");
        info.addProperty("nickname", user == null ? "" : user.nickname);
        // the user's own avatar (116), else a picture of this server named after the user
        info.addProperty("avatar", user == null ? "" : !user.headUrl.isEmpty() ? user.headUrl : NamedFiles.IMAGES + "avatar_" + user.id + ".png");
        // the card's title gradient and button colours, from the data file's vip_card
        for (java.util.Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("vip_card").entrySet()) info.add(e.getKey(), e.getValue());
        info.add("privilege_list", privileges());
        return info;
    }
}
