package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's account safety: change password (107: username, old password, new
 * password, both sealed), bind a phone with an SMS code it issued (109; a rebind sends the old phone's code and the new
 * phone's, joined), real-name state (112) and
 * submitting a real name with an ID card number whose check digit holds (113: username is the
 * user's name or uid), one-tap login
 * (123: needs a carrier token, which no carrier stand-in issues), teen mode on or off with its
 * password (124) and changing that password (125), account cancellation (127: may
 * the user apply, then the SMS code or password; 128: the account goes) and checking the session (307).
 */
public class AccountSafetyHandler implements BackendServer.Handler {

    final Store store;

    AccountSafetyHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 107 && cmd != 109 && cmd != 112 && cmd != 113 && cmd != 123 && cmd != 124 && cmd != 125 && cmd != 127 && cmd != 128 && cmd != 307) return null;
        if (cmd == 123) {
            return fail(cmd, CODE_FAIL, call.get(p, "ymtoken").isEmpty() ? "一键登录不可用，请使用验证码登录" : "一键登录校验失败，请使用验证码登录");
        }
        if (cmd == 107) {
            Store.User user = store.findUser(store.open(call.get(p, "username")));
            String password = store.open(p.has("password") ? p.get("password").getAsString() : "");
            String newPassword = store.open(call.get(p, "newpassword"));
            if (user == null) return fail(cmd, CODE_FAIL, "账号不存在");
            if (password.isEmpty() || newPassword.isEmpty()) return fail(cmd, CODE_FAIL, "请输入密码");
            if (!password.equals(user.password)) return fail(cmd, CODE_FAIL, "原密码错误");
            if (newPassword.length() < 4 || newPassword.length() > 16) return fail(cmd, CODE_FAIL, "密码需为4-16位");
            user.password = newPassword;
            // The old sessions end with the old password.
            store.sessions.values().removeIf(u -> u == user);
            return ok(cmd, AccountHandler.userJson(user, store.newSession(user)));
        }
        Store.User user = call.user(p);
        if (user == null && cmd == 113) {
            // The app's IdentityCollectNewActivity sends the uid as username.
            Store.User byToken = store.session("", call.get(p, "token"));
            if (byToken != null && call.get(p, "username").equals(String.valueOf(byToken.id))) user = byToken;
        }
        if (user == null) return fail(cmd, CODE_RELOGIN, "请重新登录");
        switch (cmd) {
            case 307:
                return ok(cmd, new JsonPrimitive("1"));
            case 124: {
                // Teen mode on sets its password; off needs it.
                String pwd = store.open(call.get(p, "young_pwd"));
                boolean on = "1".equals(call.get(p, "young_mod"));
                if (pwd.length() < 4 || pwd.length() > 16) return fail(cmd, CODE_FAIL, "请输入4-16位密码");
                if (!on && !pwd.equals(user.youngPwd)) return fail(cmd, CODE_FAIL, "密码错误");
                user.youngMod = on ? 1 : 0;
                user.youngPwd = on ? pwd : "";
                return ok(cmd, new JsonPrimitive(""));
            }
            case 125: {
                String newPwd = store.open(call.get(p, "newyoung_pwd"));
                if (user.youngMod != 1) return fail(cmd, CODE_FAIL, "未开启青少年模式");
                if (!store.open(call.get(p, "young_pwd")).equals(user.youngPwd)) return fail(cmd, CODE_FAIL, "原密码错误");
                if (newPwd.length() < 4 || newPwd.length() > 16) return fail(cmd, CODE_FAIL, "请输入4-16位密码");
                user.youngPwd = newPwd;
                return ok(cmd, new JsonPrimitive(""));
            }
            case 127: {
                // Without checktype: may the account apply; with it: the SMS code sent to the bound phone, or the password.
                if (call.get(p, "checktype").isEmpty()) return ok(cmd, new JsonPrimitive(""));
                String code = call.get(p, "smscode");
                if (!code.isEmpty() ? !store.checkCode(user.phone, code) : !store.same(call.get(p, "password"), user.password)) {
                    return fail(cmd, CODE_FAIL, code.isEmpty() ? "密码错误" : "验证码错误");
                }
                user.cancelVerified = true;
                return ok(cmd, new JsonPrimitive(""));
            }
            case 128: {
                if (!user.cancelVerified) return fail(cmd, CODE_FAIL, "请先完成身份验证");
                Store.User gone = user;
                store.users.values().remove(gone);
                store.sessions.values().removeIf(u -> u == gone);
                JsonObject result = new JsonObject();
                result.addProperty("message", "账号" + user.username + "已注销");
                return ok(cmd, result);
            }
            case 109: {
                String phone = store.open(call.get(p, "phone"));
                if (!phone.matches("1\\d{10}")) return fail(cmd, CODE_FAIL, "请输入正确的手机号");
                String code = store.open(call.get(p, "smscode"));
                if (code.isEmpty()) return fail(cmd, CODE_FAIL, "请输入验证码");
                Store.User other = store.findUser(phone);
                if (other != null && other != user) return fail(cmd, CODE_FAIL, "该手机号已绑定其他账号");
                // A rebind (AppReBindPhoneActivity) sends the old phone's code followed by the new phone's; a wrong
                // new code leaves the old one unspent.
                String oldCode = user.phone.isEmpty() || user.phone.equals(phone) ? null : store.smsCodes.get(user.phone);
                if (oldCode != null && code.startsWith(oldCode) && code.length() > oldCode.length()) {
                    if (!code.substring(oldCode.length()).equals(store.smsCodes.get(phone)) || !store.checkCode(user.phone, oldCode)) return fail(cmd, CODE_FAIL, "验证码错误");
                    code = code.substring(oldCode.length());
                }
                if (!store.checkCode(phone, code)) return fail(cmd, CODE_FAIL, "验证码错误");
                user.phone = phone;
                return ok(cmd, AccountHandler.userJson(user, store.open(call.get(p, "token"))));
            }
            case 112: {
                JsonObject state = new JsonObject();
                state.addProperty("state", user.realName.isEmpty() ? 0 : 1);
                state.addProperty("name", user.realName.isEmpty() ? "" : user.realName.charAt(0) + "*".repeat(user.realName.length() - 1));
                state.addProperty("idcard", user.idCard.isEmpty() ? "" : user.idCard.substring(0, 3) + "***********" + user.idCard.substring(14));
                return ok(cmd, state);
            }
            default: {
                // 113
                String name = call.get(p, "name").trim();
                String idCard = call.get(p, "idcard").trim().toUpperCase();
                if (name.isEmpty()) return fail(cmd, CODE_FAIL, "请输入真实姓名");
                if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) return fail(cmd, CODE_FAIL, "姓名格式错误");
                if (!validIdCard(idCard)) return fail(cmd, CODE_FAIL, "身份证号码错误");
                if (!user.realName.isEmpty()) return fail(cmd, CODE_FAIL, "已完成实名认证");
                user.realName = name;
                user.idCard = idCard;
                JsonObject result = new JsonObject();
                result.addProperty("state", 1);
                result.addProperty("tip", "实名认证成功");
                // The screens toast the answer's message.
                JsonObject answer = ok(cmd, result);
                answer.addProperty("message", "实名认证成功");
                return answer;
            }
        }
    }

    /** An 18-digit resident ID number whose last character is its ISO 7064 check digit. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }
}
