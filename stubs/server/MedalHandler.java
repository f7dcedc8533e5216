package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Map;
import java.util.TreeMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's medals (勋章) of the data file, for a signed-in user (another user's with
 * ouserid): the medal wall (20103: user, medals got, share info), one type's medals, paged (20104:
 * type 1 achievements, 2 activities; MedalInfo status 0 not got, 1 got, 2 worn), all medals got,
 * paged, with the count per year (20105), one medal's levels (20106: id) and wearing or taking off
 * one got medal (20107: id, status 1 wear / 2 take off; one worn at a time).
 */
public class MedalHandler implements BackendServer.Handler {

    final Store store;

    MedalHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 20103 || cmd > 20107) return null;
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        switch (cmd) {
            case 20103: {
                JsonObject wall = new JsonObject();
                wall.add("userinfo", AccountHandler.userJson(user, call.get(p, "token")));
                wall.addProperty("get_total", got().size());
                wall.addProperty("district", "");
                wall.addProperty("ranking", 0);
                JsonObject share = new JsonObject();
                share.addProperty("title", user.nickname + "的勋章墙");
                share.addProperty("content", "已获得" + got().size() + "枚勋章");
                share.addProperty("url", call.base);
                wall.add("shareinfo", share);
                return ok(cmd, wall);
            }
            case 20104:
            case 20105: {
                int type = GameHandler.parseInt(call.get(p, "type"), 0);
                JsonArray list = new JsonArray();
                Map<Integer, Integer> perYear = new TreeMap<>();
                for (JsonElement e : store.list("medals")) {
                    JsonObject medal = e.getAsJsonObject();
                    if (cmd == 20104 && medal.get("type").getAsInt() != type) continue;
                    if (cmd == 20105 && medal.get("own").getAsInt() != 1) continue;
                    if (medal.get("own").getAsInt() == 1) {
                        int year = Instant.ofEpochSecond(medal.get("get_time").getAsLong()).atZone(ZoneId.systemDefault()).getYear();
                        perYear.merge(year, 1, Integer::sum);
                    }
                    list.add(info(medal, user.wornMedal));
                }
                JsonObject page = GameHandler.page(list, p, call);
                if (cmd == 20105) {
                    JsonArray years = new JsonArray();
                    for (Map.Entry<Integer, Integer> y : perYear.entrySet()) {
                        JsonObject year = new JsonObject();
                        year.addProperty("year", y.getKey());
                        year.addProperty("total", y.getValue());
                        years.add(year);
                    }
                    page.add("year_get_total", years);
                }
                return ok(cmd, page);
            }
            case 20106: {
                JsonObject medal = store.find("medals", "id", call.get(p, "id"));
                if (medal == null) return fail(cmd, CODE_FAIL, "勋章不存在");
                JsonObject levels = new JsonObject();
                JsonArray list = new JsonArray();
                list.add(info(medal, user.wornMedal));
                levels.add("list", list);
                return ok(cmd, levels);
            }
            default: {
                JsonObject medal = store.find("medals", "id", call.get(p, "id"));
                if (medal == null) return fail(cmd, CODE_FAIL, "勋章不存在");
                if (medal.get("own").getAsInt() != 1) return fail(cmd, CODE_FAIL, "尚未获得该勋章");
                if ("1".equals(call.get(p, "status"))) {
                    user.wornMedal = medal.get("id").getAsInt();
                } else if (user.wornMedal != null && user.wornMedal == medal.get("id").getAsInt()) {
                    user.wornMedal = null;
                }
                return ok(cmd, info(medal, user.wornMedal));
            }
        }
    }

    JsonArray got() {
        JsonArray got = new JsonArray();
        for (JsonElement e : store.list("medals")) {
            if (e.getAsJsonObject().get("own").getAsInt() == 1) got.add(e);
        }
        return got;
    }

    /** The client's MedalInfo. */
    static JsonObject info(JsonObject medal, Integer wornId) {
        JsonObject info = new JsonObject();
        int id = medal.get("id").getAsInt();
        info.addProperty("id", id);
        info.addProperty("icon", "");
        info.addProperty("smallicon", "");
        info.addProperty("name", medal.get("name").getAsString());
        info.addProperty("title", medal.get("title").getAsString());
        info.addProperty("desc", medal.get("desc").getAsString());
        info.addProperty("level", medal.get("level").getAsInt());
        info.addProperty("type", medal.get("type").getAsInt());
        info.addProperty("get_time", medal.get("get_time").getAsLong());
        int own = medal.get("own").getAsInt();
        info.addProperty("status", own == 0 ? 0 : (wornId != null && wornId == id ? 2 : 1));
        info.addProperty("progress", medal.has("progress") ? medal.get("progress").getAsString() : "");
        return info;
    }
}
