package start;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import ads.LoginCallback;

/**
 * The host's part for the SDK: a game that calls it, as a game would, and nothing of its own.
 * It inits the SDK (consent, then its login screen); after the login the SDK shows its float ball,
 * and the player's 购买 button asks the SDK to pay the amount that the run gives:
 * {@code open:start.ExampleGameActivity pay=600 product=60元宝 role=勇者 server=S1} (pay in fen).
 */
public class ExampleGameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("example game");
        screen.addView(title);
        Button buy = new Button(this);
        buy.setText("购买");
        buy.setOnClickListener(v -> pay());
        screen.addView(buy);
        setContentView(screen);
        SdkUtils.checkPrivacyAndInitSdk(this, new LoginCallback() {
            @Override
            public void onInit() {
                // The player logged out: back to the SDK's login, as a game does.
                SdkUtils.goLogin(ExampleGameActivity.this);
            }

            @Override
            public void onAccountSwitch(String userId, String token) {
            }

            @Override
            public void onAccountBind(String userId, String token) {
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
