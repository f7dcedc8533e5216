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
 * The backend stand-in's game group chats (the chat itself runs in the IM SDK, a stand-in here),
 * from the data file's im part: the user's IM login (20201: sdkappid, im_userid, usersig signed for
 * the user and the day), joining a group (20202: group_id, group_appid; GroupProfileInfo), leaving
 * it (20208), its recent messages (20203, members only), the groups not joined yet (20204, paged),
 * a group's detail (20205: group_user when a member, info, rule_text, the ids of the notices newer
 * than notice_read_time, the complaint reasons), reporting a message (20206: group_id, msg_seq,
 * description; kept and printed) and its notices (20207, paged, newest first; ext {"lasttime"}: the
 * server's time, up to which the client marks them read).
 */
public class ImGroupHandler implements BackendServer.Handler {

    final Store store;
    /** group id to its members: user id to the join time (seconds). */
    final Map<String, Map<Integer, Long>> members = new ConcurrentHashMap<>();

    ImGroupHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd < 20201 || cmd > 20208) return null;
        JsonObject im = store.data.getAsJsonObject("im");
        Store.User user = call.user(p);
        JsonObject group = find(im, call.get(p, "group_id"));
        if (cmd == 20204) {
            JsonArray list = new JsonArray();
            for (JsonElement e : im.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                if (user != null && joined(g, user)) continue;
                JsonObject info = profile(g);
                info.addProperty("id", g.get("group_id").getAsString());
                list.add(info);
            }
            return ok(cmd, GameHandler.page(list, p, call));
        }
        if (cmd == 20207) {
            if (group == null) return fail(cmd, CODE_FAIL, "群聊不存在");
            JsonArray list = new JsonArray();
            JsonArray notices = group.getAsJsonArray("notices");
            for (int i = notices.size() - 1; i >= 0; i--) {
                JsonObject notice = notices.get(i).getAsJsonObject().deepCopy();
                notice.addProperty("group_id", group.get("group_id").getAsString());
                list.add(notice);
            }
            JsonObject page = GameHandler.page(list, p, call);
            JsonObject ext = new JsonObject();
            ext.addProperty("lasttime", System.currentTimeMillis() / 1000);
            page.addProperty("ext", ext.toString());
            return ok(cmd, page);
        }
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        if (cmd == 20201) {
            JsonObject login = new JsonObject();
            String imUserId = "u" + user.id;
            login.addProperty("sdkappid", im.get("sdkappid").getAsString());
            login.addProperty("im_userid", imUserId);
            login.addProperty("usersig", SubAccountHandler.md5(imUserId + im.get("sdkappid").getAsString() + CouponHandler.date(System.currentTimeMillis() / 1000)));
            login.addProperty("userid", String.valueOf(user.id));
            login.addProperty("ralnorio_status", 0);
            return ok(cmd, login);
        }
        if (group == null) return fail(cmd, CODE_FAIL, "群聊不存在");
        Map<Integer, Long> in = members.computeIfAbsent(group.get("group_id").getAsString(), k -> new ConcurrentHashMap<>());
        switch (cmd) {
            case 20202: {
                String appId = call.get(p, "group_appid");
                if (!appId.isEmpty() && !appId.equals(group.get("appid").getAsString())) return fail(cmd, CODE_FAIL, "群聊不存在");
                in.putIfAbsent(user.id, System.currentTimeMillis() / 1000);
                JsonObject joined = new JsonObject();
                joined.add("groupinfo", profile(group));
                return ok(cmd, joined);
            }
            case 20208:
                if (in.remove(user.id) == null) return fail(cmd, CODE_FAIL, "您不在该群聊中");
                return ok(cmd, new JsonObject());
            case 20203: {
                if (!in.containsKey(user.id)) return fail(cmd, CODE_FAIL, "请先加入群聊");
                JsonArray list = new JsonArray();
                for (JsonElement e : group.getAsJsonArray("history")) {
                    JsonObject message = e.getAsJsonObject().deepCopy();
                    message.addProperty("group_id", group.get("group_id").getAsString());
                    list.add(message);
                }
                return ok(cmd, list);
            }
            case 20205: {
                JsonObject detail = new JsonObject();
                if (in.containsKey(user.id)) {
                    JsonObject member = new JsonObject();
                    member.addProperty("group_id", group.get("group_id").getAsString());
                    member.addProperty("im_userid", "u" + user.id);
                    member.addProperty("inserttime", in.get(user.id));
                    detail.add("group_user", member);
                }
                detail.add("info", profile(group));
                detail.addProperty("rule_text", group.get("rule_text").getAsString());
                long readTime = (long) CouponHandler.money(call.get(p, "notice_read_time"));
                JsonArray unread = new JsonArray();
                for (JsonElement e : group.getAsJsonArray("notices")) {
                    if (e.getAsJsonObject().get("inserttime").getAsLong() > readTime) unread.add(e.getAsJsonObject().get("id").getAsString());
                }
                detail.add("notice_ids", unread);
                detail.add("complaint_list", im.get("complaints"));
                return ok(cmd, detail);
            }
            case 20206: {
                if (call.get(p, "msg_seq").isEmpty()) return fail(cmd, CODE_FAIL, "请选择要举报的消息");
                if (call.get(p, "description").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请选择举报原因");
                System.out.println("[backend] report {\"cmd\":20206,\"userid\":" + user.id + ",\"group_id\":\"" + group.get("group_id").getAsString()
                        + "\",\"msg_seq\":\"" + call.get(p, "msg_seq") + "\",\"description\":\"" + call.get(p, "description") + "\"}");
                return ok(cmd, new JsonObject());
            }
            default:
                return null;
        }
    }

    /** The name of a group (its group_id) or a user (20201's im_userid) in the IM cloud; null when unknown. */
    static String name(String id) {
        JsonObject group = find(BackendServer.store.data.getAsJsonObject("im"), id);
        if (group != null) return group.get("name").getAsString();
        for (Store.User u : BackendServer.store.users.values()) {
            if (("u" + u.id).equals(id)) return u.nickname;
        }
        return null;
    }

    static JsonObject find(JsonObject im, String groupId) {
        for (JsonElement e : im.getAsJsonArray("groups")) {
            if (e.getAsJsonObject().get("group_id").getAsString().equals(groupId)) return e.getAsJsonObject();
        }
        return null;
    }

    boolean joined(JsonObject group, Store.User user) {
        Map<Integer, Long> in = members.get(group.get("group_id").getAsString());
        return in != null && in.containsKey(user.id);
    }

    static JsonObject profile(JsonObject group) {
        JsonObject info = new JsonObject();
        info.addProperty("group_id", group.get("group_id").getAsString());
        info.addProperty("appid", group.get("appid").getAsString());
        info.addProperty("name", group.get("name").getAsString());
        info.addProperty("face_url", "");
        return info;
    }
}
