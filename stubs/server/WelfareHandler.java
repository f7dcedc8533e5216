package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's welfare center and points sign-in. Their cmd numbers are this stand-in's
 * choice (the client names none for these payloads; see sender.WelfareEventSender and
 * sender.SignInEventSender). Welfare center (11115): the data file's banners as RollMsgInfo, its
 * welfare cards (entrances with their entries), today's limited entries with the seconds left
 * until midnight, the other entries and the super card with the user's card state (VipHandler's
 * savings-card purchases); for the older welfare page also good/hot, the games with a 648 gift
 * and the VIP gift block. Points sign-in: the page (10305: the user's points, the points signing
 * today brings, the rule, the tip, today's state and five days around today) and signing today
 * (10307: once a day, the same day record as the coin sign-in; the points of the data file's
 * cycle by the run of days signed, written in the points ledger).
 */
public class WelfareHandler implements BackendServer.Handler {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    final Store store;
    final GameHandler games;
    final VipHandler cards;

    WelfareHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
        this.cards = new VipHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 11115:
                return ok(cmd, welfareCenter(p, call));
            case 10305:
                return ok(cmd, signPage(call.user(p), LocalDate.now(), store.data.getAsJsonObject("points_sign").get("rule").getAsString()));
            case 10307: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
                LocalDate today = LocalDate.now();
                long points;
                synchronized (user) {
                    if (!user.signDays.add(today.toString())) return fail(cmd, CODE_FAIL, "今日已签到");
                    points = points(runTo(user, today));
                }
                store.score(user, points, "每日签到");
                return ok(cmd, signPage(user, today, "签到成功，获得" + points + "积分"));
            }
            default:
                return null;
        }
    }

    JsonObject welfareCenter(JsonObject p, BackendServer.Call call) {
        JsonObject welfare = store.data.getAsJsonObject("welfare");
        JsonObject center = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject game = store.find("games", "appid", b.get("appid").getAsString());
            JsonObject banner = new JsonObject();
            banner.addProperty("icon", "");
            banner.addProperty("title", b.get("title").getAsString());
            banner.add("actobj", jump(11, b.get("appid").getAsString(), game == null ? b.get("title").getAsString() : game.get("appname").getAsString()));
            banners.add(banner);
        }
        center.add("banner", banners);
        JsonArray entrances = new JsonArray();
        for (JsonElement e : welfare.getAsJsonArray("entrances")) {
            JsonObject entrance = item(e.getAsJsonObject(), 0);
            JsonArray list = new JsonArray();
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("list")) list.add(item(c.getAsJsonObject(), 0));
            entrance.add("list", list);
            entrances.add(entrance);
        }
        center.add("welfarelist", entrances);
        long untilMidnight = java.time.Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        JsonArray limited = new JsonArray();
        for (JsonElement e : welfare.getAsJsonArray("limited")) limited.add(item(e.getAsJsonObject(), untilMidnight));
        center.add("limited", limited);
        JsonArray others = new JsonArray();
        for (JsonElement e : welfare.getAsJsonArray("others")) others.add(item(e.getAsJsonObject(), 0));
        center.add("otherlist", others);
        boolean holder = false;
        if (call.user(p) != null) {
            JsonObject page = cards.handle(11127, p, call);
            holder = page.has("data") && page.getAsJsonObject("data").get("card_status").getAsInt() == 1;
        }
        JsonObject card = new JsonObject();
        card.addProperty("icon", "");
        card.addProperty("status", holder ? 2 : 1);
        card.addProperty("status_label", holder ? "省钱卡生效中" : "超级省钱卡");
        card.addProperty("tips", welfare.get("supercard_tips").getAsString());
        card.add("actobj", jump(97, "", "超级省钱卡"));
        center.add("supercardinfo", card);
        // The older welfare page reads the same center under its own keys.
        center.add("good", others);
        center.add("hot", entrances.size() > 0 ? entrances.get(0).getAsJsonObject().getAsJsonArray("list") : new JsonArray());
        JsonArray gift648 = new JsonArray();
        for (JsonElement g : store.list("games")) {
            String appId = g.getAsJsonObject().get("appid").getAsString();
            for (JsonElement gift : store.list("gifts")) {
                JsonObject gi = gift.getAsJsonObject();
                if (gi.get("type").getAsInt() == 10 && gi.get("appid").getAsString().equals(appId)) {
                    gift648.add(games.appInfo(g.getAsJsonObject(), call));
                    break;
                }
            }
        }
        center.add("gift648v2", gift648);
        JsonObject giftVip = new JsonObject();
        giftVip.addProperty("new_gift", 0);
        giftVip.addProperty("gift_lastid", "0");
        giftVip.add("giftapps", new JsonArray());
        center.add("giftvip", giftVip);
        return center;
    }

    /** A welfare entry of the data file as the client's WelfareCenterItem. */
    static JsonObject item(JsonObject e, long endTime) {
        JsonObject item = new JsonObject();
        item.addProperty("title", e.get("title").getAsString());
        item.addProperty("sub_title", e.get("sub_title").getAsString());
        item.addProperty("icon", e.has("icon") ? e.get("icon").getAsString() : "");
        item.addProperty("endtime", endTime);
        item.addProperty("type", e.has("type") ? e.get("type").getAsInt() : 0);
        if (e.has("actid")) item.add("actobj", jump(e.get("actid").getAsInt(), "", e.get("title").getAsString()));
        return item;
    }

    static JsonObject jump(int actId, String dataId, String title) {
        JsonObject jump = new JsonObject();
        jump.addProperty("actid", actId);
        jump.addProperty("dataid", dataId);
        jump.addProperty("title", title);
        return jump;
    }

    /** The points of the cycle's day for a run of days signed in a row (1 the first day). */
    long points(int run) {
        JsonArray cycle = store.data.getAsJsonObject("points_sign").getAsJsonArray("points");
        return cycle.get((Math.max(run, 1) - 1) % cycle.size()).getAsLong();
    }

    /** Days signed in a row ending on the given day (0 when that day is not signed). */
    static int runTo(Store.User user, LocalDate day) {
        int run = 0;
        while (user != null && user.signDays.contains(day.toString())) {
            run++;
            day = day.minusDays(1);
        }
        return run;
    }

    /** The points sign-in page as the client's SignInResult; rule is the text the page shows. */
    JsonObject signPage(Store.User user, LocalDate today, String rule) {
        boolean signedToday = user != null && user.signDays.contains(today.toString());
        int todayRun = runTo(user, today.minusDays(1)) + 1;
        JsonArray days = new JsonArray();
        for (int i = -2; i <= 2; i++) {
            LocalDate day = today.plusDays(i);
            boolean signed = user != null && user.signDays.contains(day.toString());
            JsonObject info = new JsonObject();
            info.addProperty("day", i == 0 ? "今日" : day.format(DAY));
            info.addProperty("ismoneytag", 0);
            info.addProperty("state", signed ? 1 : 0);
            info.addProperty("sorceobtain", i < 0 ? (signed ? points(runTo(user, day)) : 0) : points(todayRun + i));
            days.add(info);
        }
        long score = user == null ? 0 : user.score;
        JsonObject page = new JsonObject();
        page.addProperty("score", score);
        page.addProperty("integral", points(todayRun));
        page.addProperty("rule", rule);
        page.addProperty("signintip", "已连续签到<font color=\"#FF7634\">" + (signedToday ? todayRun : todayRun - 1)
                + "</font>天，我的积分<font color=\"#FF7634\">" + score + "</font>");
        page.addProperty("todaystate", signedToday ? 1 : 0);
        page.add("signinlist", days);
        return page;
    }
}
