package start;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import ads.LoginCallback;

/**
 * The host's part for the SDK: a game that calls it, as a game would, and nothing of its own.
 * It inits the SDK (consent, then its login screen); after the login the SDK shows its float menu,
 * and when the run gives an amount the game asks the SDK to pay it:
 * {@code open:start.ExampleGameActivity pay=600 product=60元宝 role=勇者 server=S1}
 * (pay in fen; without it the game only logs in).
 */
public class ExampleGameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView screen = new TextView(this);
        screen.setText("example game");
        setContentView(screen);
        SdkUtils.checkPrivacyAndInitSdk(this, new LoginCallback() {
            @Override
            public void onInit() {
            }

            @Override
            public void onAccountSwitch(String userId, String token) {
                pay();
            }

            @Override
            public void onAccountBind(String userId, String token) {
                pay();
            }
        });
    }

    void pay() {
        String amount = getIntent().getStringExtra("pay");
        if (amount == null || amount.isEmpty()) return;
        PayInfo payInfo = new PayInfo();
        payInfo.setMoney(Integer.parseInt(amount));
        payInfo.setProductName(extra("product", "60元宝"));
        payInfo.setRoleName(extra("role", "勇者"));
        payInfo.setServerName(extra("server", "S1"));
        payInfo.setOrderId("game" + System.currentTimeMillis());
        SdkUtils.startPayActivity(this, payInfo);
    }

    String extra(String key, String fallback) {
        String value = getIntent().getStringExtra(key);
        return value == null || value.isEmpty() ? fallback : value;
    }
}
