package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The signed-in user's sub accounts (the game accounts under one login), kept in memory: check one
 * by its altid (121), create one with a nickname (122), rename one (131). The login answers list them
 * (AccountHandler's "altlist").
 */
public class SubAccountHandler implements BackendServer.Handler {

    final Store store;

    SubAccountHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 121 && cmd != 122 && cmd != 131) return null;
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请重新登录");
        List<JsonObject> mine = user.altAccounts;
        switch (cmd) {
            case 121: {
                JsonObject account = find(mine, call.get(p, "altid"));
                return account == null ? fail(cmd, CODE_FAIL, "小号不存在") : ok(cmd, account);
            }
            case 122: {
                String nickname = call.get(p, "nickname").trim();
                if (nickname.isEmpty()) return fail(cmd, CODE_FAIL, "请输入小号名称");
                if (nickname.length() > 8) return fail(cmd, CODE_FAIL, "小号名称不能超过8个字");
                for (JsonObject a : mine) {
                    if (nickname.equals(a.get("nickname").getAsString())) return fail(cmd, CODE_FAIL, "小号名称已存在");
                }
                JsonObject account = newAlt(user, call.get(p, "appid"), nickname);
                mine.add(account);
                return ok(cmd, account);
            }
            default: {
                JsonObject account = find(mine, call.get(p, "update_altid"));
                String nickname = call.get(p, "new_altname").trim();
                if (account == null) return fail(cmd, CODE_FAIL, "小号不存在");
                if (nickname.isEmpty()) return fail(cmd, CODE_FAIL, "请输入小号名称");
                account.addProperty("nickname", nickname);
                return ok(cmd, account);
            }
        }
    }

    /** A new sub account of the user in the game (not yet added to the user's list). */
    static JsonObject newAlt(Store.User user, String appId, String nickname) {
        JsonObject account = new JsonObject();
        account.addProperty("userid", String.valueOf(user.id));
        account.addProperty("altid", user.id + "_" + (user.altAccounts.size() + 1));
        account.addProperty("nickname", nickname);
        account.addProperty("apptoken", UUID.randomUUID().toString().replace("-", ""));
        account.addProperty("status", 1);
        account.addProperty("appid", appId);
        account.addProperty("last_login_time", System.currentTimeMillis() / 1000);
        account.addProperty("cpuid", account.get("altid").getAsString());
        // The client checks this signature before it logs the sub account in.
        account.addProperty("datasign", md5(account.get("appid").getAsString() + account.get("userid").getAsString()
                + account.get("altid").getAsString() + account.get("apptoken").getAsString()));
        return account;
    }

    static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject find(List<JsonObject> accounts, String altid) {
        for (JsonObject a : accounts) {
            if (a.get("altid").getAsString().equals(altid)) return a;
        }
        return null;
    }
}
