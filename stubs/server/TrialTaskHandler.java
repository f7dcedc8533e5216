package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's 试玩任务, from the data file's trial_tasks (a game, its reward in points,
 * places, days to finish and steps): the open trials (11123, TrialTaskListInfo; status 1 when the
 * user signed up), one trial (11124: play_appid; TrialTaskDetail with the seconds left, places taken and its steps),
 * signing up (11125: play_appid; once, while places last) and the user's trials (11126). The
 * stand-in sees no play time, so a step stays at 0 of its goal.
 */
public class TrialTaskHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    /** Sign-up times (s) per appid, per user id. */
    final Map<String, Map<Integer, Long>> signups = new ConcurrentHashMap<>();

    TrialTaskHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 11123 || cmd > 11126) return null;
        Store.User user = call.user(p);
        if (cmd == 11123 || cmd == 11126) {
            if (cmd == 11126 && user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("trial_tasks")) {
                JsonObject t = e.getAsJsonObject();
                Long since = since(t, user);
                if (cmd == 11126 && since == null) continue;
                JsonObject game = store.find("games", "appid", t.get("appid").getAsString());
                JsonObject info = new JsonObject();
                info.add("appid", t.get("appid"));
                info.add("appname", game.get("appname"));
                info.addProperty("img85x85", "");
                info.addProperty("desc", t.get("desc").getAsString());
                info.addProperty("status", since == null ? 0 : 1);
                // Seconds left to finish, for the list's countdown; -1 (not signed up) hides it.
                info.addProperty("str_time", since == null ? -1 : Math.max(0, since + t.get("days").getAsLong() * CouponHandler.DAY - System.currentTimeMillis() / 1000));
                info.addProperty("game_title", game.get("appname").getAsString());
                info.addProperty("suffix_label", "");
                list.add(info);
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        JsonObject t = store.find("trial_tasks", "appid", call.get(p, "play_appid"));
        if (t == null) return fail(cmd, CODE_FAIL, "试玩任务不存在");
        Map<Integer, Long> signed = signups.computeIfAbsent(t.get("appid").getAsString(), k -> new ConcurrentHashMap<>());
        if (cmd == 11125) {
            if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
            synchronized (signed) {
                if (signed.containsKey(user.id)) return fail(cmd, CODE_FAIL, "已报名该试玩任务");
                if (signed.size() >= t.get("total_num").getAsInt()) return fail(cmd, CODE_FAIL, "名额已满");
                signed.put(user.id, System.currentTimeMillis() / 1000);
            }
            return ok(cmd, new JsonObject());
        }
        JsonObject detail = new JsonObject();
        JsonObject appInfo = games.appInfo(store.find("games", "appid", t.get("appid").getAsString()), call);
        appInfo.add("game_title", appInfo.get("appname"));
        detail.add("appinfo", appInfo);
        // The screen counts "reward" down as the seconds left to finish, and shows the share left
        // as (total_num - remaining_num) / total_num, so remaining_num carries the places taken.
        Long since = since(t, user);
        long time = t.get("days").getAsLong() * CouponHandler.DAY;
        detail.addProperty("reward", since == null ? time : Math.max(0, since + time - System.currentTimeMillis() / 1000));
        detail.addProperty("desc", t.get("desc").getAsString() + "，完成奖励" + t.get("reward").getAsInt() + "积分");
        detail.addProperty("status", since == null ? 0 : 1);
        detail.add("total_num", t.get("total_num"));
        detail.addProperty("remaining_num", signed.size());
        JsonArray steps = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("tasklist")) {
            JsonObject step = e.getAsJsonObject().deepCopy();
            step.addProperty("imgurl", "");
            step.addProperty("num", 0);
            step.addProperty("taskstate", 0);
            step.addProperty("taskstatedesc", since == null ? "未报名" : "去完成");
            steps.add(step);
        }
        detail.add("tasklist", steps);
        return ok(cmd, detail);
    }

    Long since(JsonObject t, Store.User user) {
        Map<Integer, Long> signed = signups.get(t.get("appid").getAsString());
        return user == null || signed == null ? null : signed.get(user.id);
    }
}
