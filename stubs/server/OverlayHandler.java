package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * What the in-game overlay and the start ask of the server: the float ball's red dots (801), the
 * activity popup (815), the update notice (1001) and the anti-addiction state of the signed-in user
 * from their real name (1101). Red dots, popups and the update notice come from the data file; an empty answer means
 * there is none.
 */
public class OverlayHandler implements BackendServer.Handler {

    /** Seconds between the client's anti-addiction polls. */
    static final int FCM_INTERVAL = 300;

    final Store store;

    OverlayHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 801:
                return ok(cmd, store.data.has("red_points") ? store.list("red_points") : new JsonArray());
            case 815: {
                // The first popup of the data file of the type asked for (any when none is sent).
                String type = call.get(p, "type");
                if (store.data.has("activity_popups")) {
                    for (com.google.gson.JsonElement e : store.list("activity_popups")) {
                        JsonObject popup = e.getAsJsonObject();
                        if (type.isEmpty() || (popup.has("type") && type.equals(popup.get("type").getAsString()))) return ok(cmd, popup);
                    }
                }
                return ok(cmd, new JsonPrimitive(""));
            }
            case 1001: {
                // The box's update check and a game SDK's push list both send a bare 1001; they differ in
                // the appid of the common params: the box's own (that of app_update) or the game's.
                JsonObject update = store.data.getAsJsonObject("app_update");
                String appId = call.get(p, "appid");
                if (!appId.equals(update.get("appid").getAsString())) {
                    JsonArray pushes = new JsonArray();
                    for (com.google.gson.JsonElement e : store.list("update_info")) {
                        JsonObject push = e.getAsJsonObject().deepCopy();
                        if (!appId.equals(push.get("appid").getAsString())) continue;
                        if (push.get("msgtype").getAsInt() == 3) push.addProperty("downloadurl", call.base + "/download/" + appId + ".apk");
                        pushes.add(push);
                    }
                    return ok(cmd, pushes);
                }
                if (update.getAsJsonObject("appinfo").get("versioncode").getAsInt() <= GameHandler.parseInt(call.get(p, "appversioncode"), 0)) {
                    return fail(cmd, CODE_FAIL, "当前已是最新版本");
                }
                JsonObject info = update.deepCopy();
                info.getAsJsonObject("appinfo").addProperty("packageaddress", call.base + "/download/" + appId + ".apk");
                return ok(cmd, info);
            }
            case 1101: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "请重新登录");
                // From the real name (113): none asks for it (type 1, may be skipped), a minor's ID card
                // (birth date in digits 7-14) sends the player offline (type 4), an adult plays freely.
                int type = user.realName.isEmpty() ? 1 : java.time.LocalDate.parse(user.idCard.substring(6, 14),
                        java.time.format.DateTimeFormatter.BASIC_ISO_DATE).plusYears(18).isAfter(java.time.LocalDate.now()) ? 4 : 0;
                JsonObject fcm = new JsonObject();
                fcm.addProperty("fcmstate", type == 0 ? 0 : 1);
                fcm.addProperty("fcminterval", FCM_INTERVAL);
                fcm.addProperty("fcmtype", type);
                fcm.addProperty("fcmtip", type == 1 ? "根据国家防沉迷规定，游戏用户需完成实名认证" : type == 4 ? "根据国家防沉迷规定，未成年人当前时段不可游戏，请下线休息" : "");
                fcm.addProperty("altkickout", 0);
                fcm.addProperty("altkickouttip", "");
                return ok(cmd, fcm);
            }
            default:
                return null;
        }
    }
}
