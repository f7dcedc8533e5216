package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.ok;

/**
 * The backend stand-in's gift campaigns of the welfare centre: the 648 gifts (10505: the games
 * that have gifts, each AppInfo with its giftlist) and the luxury gifts (10506: the same games as
 * GiftVipAppEntity, appinfo + giftlist), paged, with the page's banner, text and the last gift id
 * (so the welfare tab can tell a new gift from one it has shown). Claiming stays GiftHandler's (602).
 */
public class Gift648Handler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final GiftHandler gifts;

    Gift648Handler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
        this.gifts = new GiftHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10505 && cmd != 10506) return null;
        Store.User user = call.user(p);
        JsonArray list = new JsonArray();
        String lastGift = "";
        for (JsonElement e : store.list("games")) {
            JsonObject game = e.getAsJsonObject();
            JsonArray giftList = new JsonArray();
            for (JsonElement g : store.list("gifts")) {
                JsonObject gift = g.getAsJsonObject();
                if (gift.get("appid").getAsString().equals(game.get("appid").getAsString())) {
                    giftList.add(gifts.giftInfo(gift, user, call));
                    lastGift = gift.get("id").getAsString();
                }
            }
            if (giftList.size() == 0) continue;
            JsonObject app = games.appInfo(game, call);
            if (cmd == 10505) {
                app.add("giftlist", giftList);
                list.add(app);
            } else {
                JsonObject entity = new JsonObject();
                entity.add("appinfo", app);
                entity.add("giftlist", giftList);
                list.add(entity);
            }
        }
        JsonObject page = GameHandler.page(list, p, call);
        page.addProperty("banner", "");
        page.addProperty("desc", cmd == 10505 ? "充值送648元礼包，先到先得" : "会员专享豪华礼包，每月更新");
        page.addProperty("bgimg", "");
        page.addProperty("gift_lastid", lastGift);
        return ok(cmd, page);
    }
}
