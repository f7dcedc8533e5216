package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.ok;

/**
 * The backend stand-in's messages, from the data file: one kind's messages, newest first, paged
 * (501: optype, 0 for all kinds; the client's MessageInfo), the newest service message, optype 1, the
 * kind the service page lists (502: stime; SysMsgStateInfo, state 1 when it is newer than stime), the newest of each kind (504, MineMsgInfo) and the
 * red dots of a signed-in user (10602, RedDotInfo list: modid 4 = messages newer than stime/ptime,
 * modid 9 = gifts the user can still claim; version names what is counted, so a cleared dot comes
 * back only when that changes).
 */
public class MessageHandler implements BackendServer.Handler {

    final Store store;

    MessageHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd == 10602) return ok(cmd, redDots(call.user(p), p, call));
        if (cmd != 501 && cmd != 502 && cmd != 504) return null;
        JsonArray list = new JsonArray();
        JsonArray messages = store.list("messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            String optype = call.get(p, "optype");
            if (cmd == 501 && !optype.equals("0") && !m.get("optype").getAsString().equals(optype)) continue;
            JsonObject info = new JsonObject();
            for (String key : new String[]{"id", "title", "content"}) info.addProperty(key, m.get(key).getAsString());
            info.addProperty("time", m.get("time").getAsLong());
            info.addProperty("timestring", CouponHandler.date(m.get("time").getAsLong()));
            info.addProperty("optype", m.get("optype").getAsInt());
            list.add(info);
        }
        if (cmd == 501) return ok(cmd, GameHandler.page(list, p, call));
        if (cmd == 502) {
            long since = (long) CouponHandler.money(call.get(p, "stime"));
            if (since > 100000000000L) since /= 1000; // sent in milliseconds
            // the newest of the kind the service page that the header opens lists (501 optype 1, PersonalMsgLoader.defaultMsgPage)
            JsonObject newest = new JsonObject();
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("optype").getAsInt() == 1) {
                    newest = e.getAsJsonObject();
                    break;
                }
            }
            newest.addProperty("state", newest.has("time") && newest.get("time").getAsLong() > since ? 1 : 0);
            return ok(cmd, newest);
        }
        JsonArray kinds = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : list) {
            JsonObject m = e.getAsJsonObject();
            if (!seen.add(m.get("optype").getAsString())) continue;
            JsonObject kind = new JsonObject();
            kind.addProperty("optype", m.get("optype").getAsInt());
            kind.addProperty("id", m.get("id").getAsString());
            kind.addProperty("content", m.get("title").getAsString());
            kinds.add(kind);
        }
        return ok(cmd, kinds);
    }

    JsonArray redDots(Store.User user, JsonObject p, BackendServer.Call call) {
        JsonArray dots = new JsonArray();
        if (user == null) return dots;
        long since = Math.max(seconds(call.get(p, "stime")), seconds(call.get(p, "ptime")));
        int unread = 0;
        String newest = "";
        for (JsonElement e : store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("time").getAsLong() > since) {
                unread++;
                newest = m.get("id").getAsString();
            }
        }
        dots.add(dot(4, unread, newest));
        int open = 0;
        StringBuilder gifts = new StringBuilder();
        for (JsonElement e : store.list("gifts")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (!user.gifts.containsKey(id)) {
                open++;
                gifts.append(id).append(',');
            }
        }
        dots.add(dot(9, open, gifts.toString()));
        return dots;
    }

    static JsonObject dot(int modId, int count, String version) {
        JsonObject dot = new JsonObject();
        dot.addProperty("modid", modId);
        dot.addProperty("state", count > 0 ? 1 : 0);
        dot.addProperty("unreadnum", count);
        dot.addProperty("version", version);
        return dot;
    }

    /** A sent time in seconds (the client sends seconds or milliseconds); 0 when none. */
    static long seconds(String sent) {
        long time = (long) CouponHandler.money(sent);
        return time > 100000000000L ? time / 1000 : time;
    }
}
