package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's daily sign-in and tasks, for a signed-in user. Sign-in: this week's page
 * (10309, the client's SignPageInfo), signing today (10308, SignResponse; the coins of the data
 * file's 7-day cycle by the run of days signed) and the records, paged, with days and coins
 * (10310). Tasks of the data file: one type's list (11109: type; MakeMoneyTaskInfo, state 0 to do,
 * 1 to claim, 2 claimed; daily tasks each day), claiming one's points (11110: id, ActiveIntegral)
 * and the task types as option cards (11101, RecommendTaskList).
 */
public class SignTaskHandler implements BackendServer.Handler {

    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final Store store;
    final Map<Integer, JsonArray> records = new ConcurrentHashMap<>();
    final Map<Integer, Set<String>> claimed = new ConcurrentHashMap<>();

    SignTaskHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if ((cmd < 10308 || cmd > 10310) && cmd != 11109 && cmd != 11110 && cmd != 11101) return null;
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        LocalDate today = LocalDate.now();
        JsonArray signRecords = records.computeIfAbsent(user.id, k -> new JsonArray());
        switch (cmd) {
            case 10309: {
                JsonObject sign = store.data.getAsJsonObject("sign");
                JsonObject page = week(user, today);
                page.addProperty("banner", "");
                page.addProperty("desc", sign.get("desc").getAsString());
                page.addProperty("rule", sign.get("rule").getAsString());
                page.addProperty("signintip", "已连续签到" + run(user, today) + "天");
                page.addProperty("todaystate", user.signDays.contains(today.toString()) ? 1 : 0);
                JsonArray awards = new JsonArray();
                for (JsonElement c : sign.getAsJsonArray("coins")) awards.add(c.getAsString() + "平台币");
                page.add("award_list", awards);
                return ok(cmd, page);
            }
            case 10308: {
                double coin;
                synchronized (user) {
                    if (!user.signDays.add(today.toString())) return fail(cmd, CODE_FAIL, "今日已签到");
                    JsonArray coins = store.data.getAsJsonObject("sign").getAsJsonArray("coins");
                    coin = coins.get((run(user, today) - 1) % coins.size()).getAsDouble();
                    user.coin += coin;
                }
                JsonObject record = new JsonObject();
                record.addProperty("date", today.toString());
                record.addProperty("desc", "签到获得" + coin + "平台币");
                record.addProperty("label", WEEK[today.getDayOfWeek().getValue() - 1]);
                record.addProperty("coin", coin);
                synchronized (signRecords) {
                    signRecords.add(record);
                }
                JsonObject award = new JsonObject();
                award.addProperty("name", "平台币");
                award.addProperty("coin", String.valueOf(coin));
                award.addProperty("flag", 1);
                JsonObject result = week(user, today);
                result.addProperty("isvip", 0);
                result.add("result", new JsonArray());
                result.getAsJsonArray("result").add(award);
                result.addProperty("signintip", "已连续签到" + run(user, today) + "天");
                result.addProperty("signcoin", coin);
                result.addProperty("vipsigncoin", 0);
                return ok(cmd, result);
            }
            case 10310: {
                JsonArray newestFirst = new JsonArray();
                double coins = 0;
                synchronized (signRecords) {
                    for (int i = signRecords.size() - 1; i >= 0; i--) newestFirst.add(signRecords.get(i));
                }
                for (JsonElement r : newestFirst) coins += r.getAsJsonObject().get("coin").getAsDouble();
                JsonObject page = GameHandler.page(newestFirst, p, call);
                page.addProperty("days", user.signDays.size());
                page.addProperty("coin", coins);
                return ok(cmd, page);
            }
            case 11109: {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.list("tasks")) {
                    if (e.getAsJsonObject().get("type").getAsString().equals(call.get(p, "type"))) list.add(task(e.getAsJsonObject(), user, today));
                }
                JsonObject result = new JsonObject();
                result.add("tasklist", list);
                result.addProperty("score", user.score);
                result.addProperty("endtime", today.plusDays(1).atStartOfDay().toEpochSecond(java.time.ZoneOffset.ofHours(8)));
                result.addProperty("remaining_time", result.get("endtime").getAsLong() - System.currentTimeMillis() / 1000);
                result.add("rewards", new JsonArray());
                result.addProperty("ruledesc", "完成任务后点击领取，积分即时到账");
                return ok(cmd, result);
            }
            case 11110: {
                JsonObject t = store.find("tasks", "taskitemid", call.get(p, "id"));
                if (t == null) return fail(cmd, CODE_FAIL, "任务不存在");
                synchronized (user) {
                    int state = state(t, user, today);
                    if (state == 0) return fail(cmd, CODE_FAIL, "任务未完成");
                    if (state == 2) return fail(cmd, CODE_FAIL, "奖励已领取");
                    claimed.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet()).add(key(t, today));
                    store.score(user, t.get("bonus").getAsLong(), t.get("tasktitle").getAsString());
                }
                JsonObject result = new JsonObject();
                result.addProperty("code", 1);
                result.addProperty("score", user.score);
                result.addProperty("message", "领取成功，获得" + t.get("bonus").getAsString() + "积分");
                result.add("taskinfo", task(t, user, today));
                return ok(cmd, result);
            }
            default: {
                JsonArray options = new JsonArray();
                for (JsonElement e : store.list("task_types")) {
                    JsonObject type = e.getAsJsonObject();
                    int open = 0;
                    for (JsonElement t : store.list("tasks")) {
                        if (t.getAsJsonObject().get("type").equals(type.get("type")) && state(t.getAsJsonObject(), user, today) == 1) open++;
                    }
                    JsonObject option = new JsonObject();
                    option.addProperty("taskkey", type.get("type").getAsString());
                    option.addProperty("tasktitle", type.get("title").getAsString());
                    option.addProperty("taskdesc", type.get("desc").getAsString());
                    option.addProperty("state", open > 0 ? 1 : 0);
                    option.addProperty("isred", open > 0 ? 1 : 0);
                    option.addProperty("statedesc", open > 0 ? open + "个奖励待领取" : "去完成");
                    options.add(option);
                }
                JsonObject result = new JsonObject();
                result.addProperty("score", user.score);
                result.add("optionlist", options);
                return ok(cmd, result);
            }
        }
    }

    /** This week's days (1 Monday .. 7 Sunday) with their sign state, and today's number. */
    static JsonObject week(Store.User user, LocalDate today) {
        JsonArray days = new JsonArray();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i + 1);
            day.addProperty("state", user.signDays.contains(monday.plusDays(i).toString()) ? 1 : 0);
            day.addProperty("label", WEEK[i]);
            days.add(day);
        }
        JsonObject page = new JsonObject();
        page.add("signinlist", days);
        page.addProperty("today", today.getDayOfWeek().getValue());
        return page;
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    static int run(Store.User user, LocalDate today) {
        LocalDate day = user.signDays.contains(today.toString()) ? today : today.minusDays(1);
        int run = 0;
        while (user.signDays.contains(day.toString())) {
            run++;
            day = day.minusDays(1);
        }
        return run;
    }

    /** A daily task is claimed once a day, another once. */
    static String key(JsonObject task, LocalDate today) {
        return task.get("taskitemid").getAsString() + (task.get("type").getAsInt() == 1 ? "@" + today : "");
    }

    int state(JsonObject task, Store.User user, LocalDate today) {
        if (claimed.getOrDefault(user.id, Set.of()).contains(key(task, today))) return 2;
        String done = task.get("done").getAsString();
        boolean finished = "sign".equals(done) ? user.signDays.contains(today.toString())
                : "gift".equals(done) ? !user.gifts.isEmpty() : "phone".equals(done) && !user.phone.isEmpty();
        return finished ? 1 : 0;
    }

    JsonObject task(JsonObject task, Store.User user, LocalDate today) {
        int state = state(task, user, today);
        JsonObject info = new JsonObject();
        info.addProperty("taskitemid", task.get("taskitemid").getAsInt());
        info.addProperty("tasktitle", task.get("tasktitle").getAsString());
        info.addProperty("taskdesc", task.get("taskdesc").getAsString());
        info.addProperty("imgurl", "");
        info.addProperty("taskstate", state);
        info.addProperty("taskstatedesc", state == 2 ? "已领取" : state == 1 ? "领取" : "去完成");
        info.addProperty("bonusdesc", "+" + task.get("bonus").getAsString() + "积分");
        info.addProperty("num", state == 0 ? 0 : 1);
        info.addProperty("numlevel", 1);
        return info;
    }
}
