package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's accounts: login by password (102) and by SMS (101), by a saved name and token (103),
 * register (104), reset password by SMS (108), bind a phone to the signed-in
 * account (111), profile edit (115: nickname
 * once in 15 days, sex, area, birth), avatar (116, once in 15 days), user info (117; bare, the session sent with the batch), send SMS code (401). The answer's data is the client's UserInfo.
 */
public class AccountHandler implements BackendServer.Handler {

    final Store store;

    AccountHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        switch (cmd) {
            case 102: {
                String username = store.open(call.get(p, "username"));
                String password = call.get(p, "password");
                if (username.isEmpty()) return fail(cmd, CODE_FAIL, "请输入账号");
                if (password.isEmpty()) return fail(cmd, CODE_FAIL, "请输入密码");
                Store.User user = store.findUser(username);
                if (user == null) return fail(cmd, CODE_FAIL, "账号不存在");
                if (!store.same(password, user.password)) return fail(cmd, CODE_FAIL, "密码错误");
                user.isNew = false;
                return ok(cmd, userJson(user, store.newSession(user)));
            }
            case 101: {
                String phone = store.open(call.get(p, "phone"));
                String code = call.get(p, "smscode");
                if (phone.isEmpty()) return fail(cmd, CODE_FAIL, "请输入手机号");
                if (code.isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                if (!store.checkCode(phone, code)) return fail(cmd, CODE_FAIL, "验证码错误");
                Store.User user = store.findUser(phone);
                if (user == null) {
                    user = store.addUser(phone, "", phone);
                } else {
                    user.isNew = false;
                }
                return ok(cmd, userJson(user, store.newSession(user)));
            }
            case 103: {
                // The clients send 103 to log a saved account in by its name and token (LogoutRequest).
                String token = call.get(p, "token");
                Store.User user = store.session(store.open(call.get(p, "username")), token);
                if (user == null || call.get(p, "username").isEmpty()) return fail(cmd, CODE_RELOGIN, "登录已失效，请重新登录");
                user.isNew = false;
                return ok(cmd, userJson(user, store.open(token)));
            }
            case 104: {
                String username = store.open(call.get(p, "username"));
                String password = store.open(call.get(p, "password"));
                if (username.isEmpty()) return fail(cmd, CODE_FAIL, "请输入账号");
                if (password.isEmpty()) return fail(cmd, CODE_FAIL, "请输入密码");
                if (store.findUser(username) != null) return fail(cmd, CODE_FAIL, "该账号已被注册");
                Store.User user = store.addUser(username, password, "");
                return ok(cmd, userJson(user, store.newSession(user)));
            }
            case 108: {
                String phone = store.open(call.get(p, "phone"));
                String password = store.open(call.get(p, "password"));
                String code = call.get(p, "smscode");
                if (phone.isEmpty()) return fail(cmd, CODE_FAIL, "请输入手机号");
                if (code.isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                if (password.isEmpty()) return fail(cmd, CODE_FAIL, "请输入新密码");
                Store.User user = store.findUser(phone);
                if (user == null) return fail(cmd, CODE_FAIL, "该手机号未绑定账号");
                if (!store.checkCode(phone, code)) return fail(cmd, CODE_FAIL, "验证码错误");
                user.password = password;
                return ok(cmd, userJson(user, store.newSession(user)));
            }
            case 111: {
                // Sent by the bind-phone screens (app.presenter.LoginPresenter2) with the session's name and token.
                String token = call.get(p, "token");
                Store.User user = store.session(store.open(call.get(p, "username")), token);
                String phone = store.open(call.get(p, "phone"));
                String code = call.get(p, "smscode");
                if (user == null || call.get(p, "username").isEmpty()) return fail(cmd, CODE_RELOGIN, "登录已失效，请重新登录");
                if (!phone.matches("1\\d{10}")) return fail(cmd, CODE_FAIL, "请输入正确的手机号");
                if (code.isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                Store.User other = store.findUser(phone);
                if (other != null && other != user) return fail(cmd, CODE_FAIL, "该手机号已绑定其他账号");
                if (!store.checkCode(phone, code)) return fail(cmd, CODE_FAIL, "验证码错误");
                user.phone = phone;
                return ok(cmd, userJson(user, store.open(token)));
            }
            case 115: {
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "登录已失效，请重新登录");
                String nickname = call.get(p, "nickname").trim();
                if (p.has("nickname")) {
                    if (nickname.isEmpty()) return fail(cmd, CODE_FAIL, "请输入昵称");
                    if (nickname.length() > 12) return fail(cmd, CODE_FAIL, "昵称不能超过12个字");
                    if (System.currentTimeMillis() - user.nicknameChangedAt <= 15L * 24 * 3600 * 1000) return fail(cmd, CODE_FAIL, "15天内只允许修改一次");
                    user.nickname = nickname;
                    user.nicknameChangedAt = System.currentTimeMillis();
                }
                if (p.has("sex")) user.sex = GameHandler.parseInt(call.get(p, "sex"), user.sex);
                if (p.has("province")) user.province = call.get(p, "province");
                if (p.has("city")) user.city = call.get(p, "city");
                if (p.has("birth")) user.birth = call.get(p, "birth");
                return ok(cmd, userJson(user, store.open(call.get(p, "token"))));
            }
            case 116: {
                // The avatar (HeadImageLoader): the picture as Base64 text in filestream, its extension in fileext.
                Store.User user = call.user(p);
                if (user == null) return fail(cmd, CODE_RELOGIN, "登录已失效，请重新登录");
                String picture = call.get(p, "filestream").replaceAll("\\s", "");
                if (picture.isEmpty()) return fail(cmd, CODE_FAIL, "请选择图片");
                if (System.currentTimeMillis() - user.headChangedAt <= 15L * 24 * 3600 * 1000) return fail(cmd, CODE_FAIL, "15天内只允许修改一次");
                user.headUrl = "data:image/" + call.get(p, "fileext").replace(".", "") + ";base64," + picture;
                user.headChangedAt = System.currentTimeMillis();
                JsonObject image = new JsonObject();
                image.addProperty("imgurl", user.headUrl);
                return ok(cmd, image);
            }
            case 117: {
                String token = call.get(p, "token");
                Store.User user = store.session(store.open(call.get(p, "username")), token);
                if (token.isEmpty()) {
                    // RealNameAuth batches a bare 117 after its 113: the user of that batch's session.
                    for (JsonElement e : call.batch) {
                        JsonElement sent = e.getAsJsonObject().get("token");
                        if (user == null && sent != null && !sent.getAsString().isEmpty()) {
                            token = sent.getAsString();
                            user = store.session("", token);
                        }
                    }
                }
                if (user == null) return fail(cmd, CODE_RELOGIN, "登录已失效，请重新登录");
                return ok(cmd, userJson(user, store.open(token)));
            }
            case 401: {
                String phone = store.open(call.get(p, "phone"));
                if (phone.isEmpty()) return fail(cmd, CODE_FAIL, "请输入手机号");
                if ("2".equals(call.get(p, "optype")) && store.findUser(phone) == null) {
                    return fail(cmd, CODE_FAIL, "该手机号未绑定账号");
                }
                store.issueCode(phone);
                return ok(cmd, new JsonPrimitive(""));
            }
            default:
                return null;
        }
    }

    /** The code last sent to the phone and not yet used (null when none): what its SMS shows. */
    public static String sentCode(String phone) {
        return BackendServer.store.smsCodes.get(phone);
    }

    /** The client's UserInfo fields. */
    static JsonObject userJson(Store.User user, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("userid", String.valueOf(user.id));
        u.addProperty("username", user.username);
        u.addProperty("nickname", user.nickname);
        u.addProperty("token", token);
        u.addProperty("apptoken", token);
        u.addProperty("phone", user.phone);
        u.addProperty("sex", user.sex);
        u.addProperty("province", user.province);
        u.addProperty("city", user.city);
        u.addProperty("birth", user.birth);
        // The nickname may change once in 15 days.
        u.addProperty("allow_update_nickname", System.currentTimeMillis() - user.nicknameChangedAt > 15L * 24 * 3600 * 1000 ? 1 : 0);
        u.addProperty("allow_update_head", System.currentTimeMillis() - user.headChangedAt > 15L * 24 * 3600 * 1000 ? 1 : 0);
        u.addProperty("young_mod", user.youngMod);
        u.addProperty("dianquan", user.dianquan);
        u.addProperty("welfare_coin", welfareCoin(user));
        u.addProperty("title_icon", wornIcon(user, 1));
        u.addProperty("head_border_icon", wornIcon(user, 2));
        JsonArray medals = new JsonArray();
        for (JsonElement e : BackendServer.store.list("medals")) {
            if (e.getAsJsonObject().get("own").getAsInt() == 1) medals.add(MedalHandler.info(e.getAsJsonObject(), user.wornMedal));
        }
        u.add("medallist", medals);
        u.addProperty("headurl", user.headUrl);
        u.addProperty("coin", user.coin);
        u.addProperty("blackcoin", 0);
        u.addProperty("score", user.score);
        u.addProperty("vip", 0);
        u.addProperty("vipname", "");
        u.addProperty("isreg", user.realName.isEmpty() ? 0 : 1);
        u.addProperty("isnewuser", user.isNew ? 1 : 0);
        u.addProperty("name", user.realName);
        u.addProperty("idcard", user.idCard);
        JsonArray alts = new JsonArray();
        user.altAccounts.forEach(alts::add);
        u.add("altlist", alts);
        return u;
    }

    /** The sum of the user's welfare-coin records in the data file (signed amounts). */
    static double welfareCoin(Store.User user) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : BackendServer.store.list("welfarecoin_records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("username").getAsString().equals(user.username)) sum = sum.add(new java.math.BigDecimal(r.get("coin").getAsString().replace("+", "")));
        }
        return sum.doubleValue();
    }

    /** The picture of the dress-up item of that type the user wears ("" when none). */
    static String wornIcon(Store.User user, int type) {
        Integer id = user.wornSyritia.get(type);
        for (JsonElement e : BackendServer.store.list("syritia_items")) {
            JsonObject item = e.getAsJsonObject();
            if (id != null && item.get("type").getAsInt() == type && item.get("id").getAsInt() == id) return item.get("url").getAsString();
        }
        return "";
    }
}
