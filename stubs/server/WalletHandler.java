package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static server.BackendServer.CODE_FAIL;
import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's points withdrawal, for a signed-in user: the banks of the data file
 * (10611, BankInfo list), binding the account paid into (10612: bankname, name, idcard, province,
 * accountnumber, smscode sent to the user's bound phone, idcard_photos; one account per user),
 * uploading an image (10613: the multipart file; answers ImageInfo with the upload's address), the
 * wallet (11105: desc, score = the user's points, settleaccount, isphone), what a number of points
 * gives (11107: score → money at the data's rate, state 1) and withdrawing them (11106: score; the
 * account must be bound; points are taken: message, leftscore, state 1). Refusals (too few points,
 * not a whole number of the rate, more than held) get the error envelope with the reason.
 */
public class WalletHandler implements BackendServer.Handler {

    final Store store;
    /** user id to the bound account (BankAccountInfo). */
    final Map<Integer, JsonObject> accounts = new ConcurrentHashMap<>();
    final AtomicInteger uploads = new AtomicInteger(1);

    WalletHandler(Store store) {
        this.store = store;
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10611 && cmd != 10612 && cmd != 10613 && (cmd < 11105 || cmd > 11107)) return null;
        if (cmd == 10611) return ok(cmd, store.list("banks"));
        Store.User user = call.user(p);
        if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
        JsonObject rule = store.data.getAsJsonObject("withdraw");
        switch (cmd) {
            case 10612: {
                String bank = call.get(p, "bankname");
                String account = call.get(p, "accountnumber").replace(" ", "");
                JsonArray photos;
                try {
                    photos = JsonParser.parseString(call.get(p, "idcard_photos")).getAsJsonArray();
                } catch (RuntimeException e) {
                    photos = new JsonArray();
                }
                if (store.find("banks", "bankname", bank) == null) return fail(cmd, CODE_FAIL, "请选择收款方式");
                if (call.get(p, "name").trim().isEmpty()) return fail(cmd, CODE_FAIL, "请填写姓名");
                if (!AccountSafetyHandler.validIdCard(call.get(p, "idcard").trim().toUpperCase())) return fail(cmd, CODE_FAIL, "身份证号格式不正确");
                if (!store.data.getAsJsonObject("areas").has(call.get(p, "province").split(" ")[0])) return fail(cmd, CODE_FAIL, "请选择省市");
                if (!account.matches("\\d{12,19}")) return fail(cmd, CODE_FAIL, "银行卡号格式不正确");
                if (photos.size() == 0) return fail(cmd, CODE_FAIL, "请上传身份证照片");
                if (user.phone.isEmpty()) return fail(cmd, CODE_FAIL, "未绑定手机号");
                if (!store.checkCode(user.phone, call.get(p, "smscode"))) return fail(cmd, CODE_FAIL, "验证码错误");
                JsonObject info = new JsonObject();
                info.addProperty("settleaccountid", String.valueOf(user.id));
                info.addProperty("accountinfo", bank + " 尾号" + account.substring(account.length() - 4));
                info.add("idcard_photos", photos);
                accounts.put(user.id, info);
                return ok(cmd, info);
            }
            case 10613: {
                JsonObject image = new JsonObject();
                String url = call.base + "/upload/" + user.id + "_" + uploads.getAndIncrement() + ".jpg";
                image.addProperty("imgurl", url);
                image.addProperty("imgurlthumb", url);
                return ok(cmd, image);
            }
            case 11105: {
                JsonObject wallet = new JsonObject();
                wallet.addProperty("desc", rule.get("desc").getAsString());
                wallet.addProperty("score", user.score);
                JsonArray list = new JsonArray();
                if (accounts.containsKey(user.id)) list.add(accounts.get(user.id));
                wallet.add("settleaccount", list);
                wallet.addProperty("isphone", user.phone.isEmpty() ? 0 : 1);
                return ok(cmd, wallet);
            }
            default: {
                long score = (long) CouponHandler.money(call.get(p, "score"));
                String refused = score < rule.get("min").getAsLong() ? "满" + rule.get("min").getAsString() + "积分可提现"
                        : score % rule.get("rate").getAsLong() != 0 ? "提现积分需为" + rule.get("rate").getAsString() + "的整数倍"
                        : score > user.score ? "可提现积分不足" : null;
                if (refused == null && cmd == 11106 && !accounts.containsKey(user.id)) refused = "请先绑定收款账户";
                if (refused == null && cmd == 11106) {
                    synchronized (user) {
                        if (score > user.score) refused = "可提现积分不足";
                        else store.score(user, -score, "积分提现");
                    }
                }
                if (refused != null) return fail(cmd, CODE_FAIL, refused);
                JsonObject result = new JsonObject();
                result.addProperty("state", 1);
                result.addProperty("money", String.valueOf(score / rule.get("rate").getAsLong()));
                if (cmd == 11106) {
                    result.addProperty("message", "提现申请已提交，" + result.get("money").getAsString() + "元将在1-3个工作日到账");
                    result.addProperty("leftscore", user.score);
                }
                return ok(cmd, result);
            }
        }
    }
}
