package app.login.phone;

import com.brivivia.android.common.helper.ActivityNavigator;

/**
 * 手机号登录入口. One-tap login takes the SIM's number from the carrier through a number-auth SDK,
 * which this build does not carry: one-tap is never offered, and every phone login goes to the
 * SMS code screen.
 */
public class PhoneLoginHelper {

    private static PhoneLoginHelper instance;

    private boolean initialized;

    public static synchronized PhoneLoginHelper getInstance() {
        if (instance == null) {
            instance = new PhoneLoginHelper();
        }
        return instance;
    }

    // 初始化一键登录(预取号)
    public void initVerifyHelper() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    // 启动后静默预取号，不弹页面
    public void loginSilently() {
        if (!initialized) {
            initVerifyHelper();
        }
    }

    // 一键登录可用: needs the number-auth SDK's pre-fetched number, which is never there here
    public boolean isPhoneLoginAvailable() {
        return false;
    }

    // 手机号登录：一键登录不可用时进短信验证码登录页
    public void login() {
        ActivityNavigator.openLoginByPhone();
    }

    public void startPhoneLogin() {
        login();
    }
}
