package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's accounts: login by password (102) and by SMS (101), logout (103),
 * register (104), reset password by SMS (108), phone register (111), user info (117), send SMS
 * code (401). The answer's data is the client's UserInfo.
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
                store.endSession(call.get(p, "token"));
                return ok(cmd, new JsonPrimitive(""));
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
                String username = store.open(call.get(p, "username"));
                String password = store.open(p.has("token") ? p.get("token").getAsString() : "");
                String phone = store.open(call.get(p, "phone"));
                String code = call.get(p, "smscode");
                if (username.isEmpty()) return fail(cmd, CODE_FAIL, "请输入账号");
                if (password.isEmpty()) return fail(cmd, CODE_FAIL, "请输入密码");
                if (phone.isEmpty()) return fail(cmd, CODE_FAIL, "请输入手机号");
                if (code.isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                if (store.findUser(username) != null) return fail(cmd, CODE_FAIL, "该账号已被注册");
                if (store.findUser(phone) != null) return fail(cmd, CODE_FAIL, "该手机号已绑定账号");
                if (!store.checkCode(phone, code)) return fail(cmd, CODE_FAIL, "验证码错误");
                Store.User user = store.addUser(username, password, phone);
                return ok(cmd, userJson(user, store.newSession(user)));
            }
            case 117: {
                String token = call.get(p, "token");
                Store.User user = store.session(store.open(call.get(p, "username")), token);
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
        u.addProperty("sex", 0);
        u.addProperty("headurl", "");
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
}
