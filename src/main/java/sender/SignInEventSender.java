package sender;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.util.EventBus;
import net.ConfigRequest;
import signin.SignInResult;

/**
 * The daily sign-in requests of the points sign-in: the page with its rule and days (10309, posted
 * to BUS_SIGN_RULE) and signing today (10308, posted to BUS_SIGN). Both run on a background task.
 */
public class SignInEventSender {

    public static final int CMD_SIGN_RULE = 10309;
    public static final int CMD_SIGN = 10308;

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
