package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's super saving card page (超级省钱卡, AppRalnoRioActivity). It answers the
 * savings-card page (11127) as VipHandler does and adds the fields the super card page reads:
 * the cards of the data file as ralnorio_list (the first one selected), the user's card state
 * (ralnorio_status 1: not opened, 2: opened, from VipHandler's card_status), today's coins, the
 * rule and the service text, the user's nickname and avatar for the page's header, each card's
 * icon. Everything else of the cmd stays VipHandler's.
 */
public class RalnoRioHandler implements BackendServer.Handler {

    final Store store;
    final VipHandler cards;

    RalnoRioHandler(Store store) {
        this.store = store;
        this.cards = new VipHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 11127) return null;
        JsonObject answer = cards.handle(cmd, p, call);
        if (answer == null || !answer.has("data") || !answer.get("data").isJsonObject()) return answer;
        JsonObject page = answer.getAsJsonObject("data");
        boolean holder = page.has("card_status") && page.get("card_status").getAsInt() == 1;
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("save_money_cards")) {
            JsonObject card = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", GameHandler.parseInt(card.get("id").getAsString(), 0));
            item.addProperty("title", "超级省钱卡");
            item.addProperty("name", card.get("name").getAsString());
            item.addProperty("price", card.get("price").getAsInt() * 100);
            item.addProperty("price_text", card.get("price_text").getAsString());
            item.addProperty("selling_price", card.get("price").getAsInt() * 100);
            item.addProperty("selling_price_text", card.get("price_text").getAsString());
            item.addProperty("tag", card.get("tag").getAsString());
            item.addProperty("icon_url", NamedFiles.IMAGES + "super_card_" + card.get("id").getAsString() + ".png");
            item.addProperty("status_label", card.get("selling_text").getAsString());
            item.addProperty("give_coin_text", card.get("selling_text").getAsString());
            item.addProperty("status", holder ? 2 : 1);
            item.addProperty("check", list.size() == 0);
            list.add(item);
        }
        Store.User user = call.user(p);
        page.addProperty("nickname", user == null ? "" : user.nickname);
        page.addProperty("headurl", user == null ? "" : !user.headUrl.isEmpty() ? user.headUrl : NamedFiles.IMAGES + "avatar_" + user.id + ".png");
        page.addProperty("ralnorio_status", holder ? 2 : 1);
        page.add("ralnorio_list", list);
        page.add("ralnorio_privilege_list", new JsonArray());
        JsonObject coin = new JsonObject();
        coin.addProperty("coin_name", "代金券");
        coin.addProperty("coin_num", holder ? 1 : 0);
        coin.addProperty("status", holder ? 1 : 2);
        page.add("ralnorio_day_coin", coin);
        page.addProperty("ralnorio_rule", "购买省钱卡后，有效期内每日可领取代金券。");
        page.addProperty("ralnorio_service", "省钱卡购买后不支持退款。");
        page.addProperty("ralnorio_expire_text", holder ? "省钱卡生效中" : "未开通省钱卡");
        return answer;
    }
}
