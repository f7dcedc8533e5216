package sender;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.util.EventBus;
import net.ConfigRequest;
import signin.SignInResult;

/**
 * The daily sign-in requests of the points sign-in: the page with its rule and days (posted to
 * BUS_SIGN_RULE) and signing today (posted to BUS_SIGN). Both run on a background task.
 * The tree names no cmd for these payloads (10308/10309 are the coin sign-in's, DaySignRepository);
 * 10305 and 10307 (103xx: sign-in, sent by no other class) are the backend stand-in's choice
 * (stubs/server/WelfareHandler).
 */
public class SignInEventSender {

    public static final int CMD_SIGN_RULE = 10305;
    public static final int CMD_SIGN = 10307;

    public static void requestSignRule() {
        request(CMD_SIGN_RULE, SignRuleInfo.class, "BUS_SIGN_RULE");
    }

    public static void requestSignState() {
        request(CMD_SIGN, SignInResult.class, "BUS_SIGN");
    }

    static void request(final int cmd, final Class<?> type, final String target) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.postResult(new ConfigRequest(cmd, type).execute(), target);
            }
        });
    }

    /**
     * The sign-in page: the same fields as a sign-in answer, with the rule text.
     */
    public static class SignRuleInfo extends SignInResult {
    }
}
