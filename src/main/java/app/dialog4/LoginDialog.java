/*
 * Side-panel login dialog that starts an auth flow on tap and receives the result through a
 * broadcast. A login tap either passes the request to the AuthListener or shows a loading label,
 * and a three-second lock blocks repeated taps. show registers a global receiver for the
 * auth-result action and dismiss unregisters it. A result whose packageName matches this app's own
 * package is parsed into a UserInfo and reported as success or failure. Back presses and outside
 * touches cannot cancel the dialog.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import api.ApiHostProvider;
import app.overlay.JumpNavigator;
import app.statis.StatisManager2;
import app.support.AdNotifier;
import app.support.AppContext;
import app.ui.SidePanelDialog;
import app.util.BroadcastHelper;

public class LoginDialog extends SidePanelDialog implements View.OnClickListener {

    /**
     * This field is non-null only between show and dismiss. The null check in show keeps repeated
     * show calls from registering a second receiver.
     */
    public BaseBroadcastReceiver authReceiver;

    public TextView loginButton;
    public TextView versionText;
    public TextView licenseText;
    public TextView otherLoginText;

    public AuthListener authListener;

    /**
     * Tap lock: it is set by an accepted login tap or by a successful auth result, and cleared by
     * the delayed reset in onClick.
     */
    public boolean loginClicked;
    public String tipText;
    public String loadingText;
    public Context context;

    @Override
    public void dismiss() {
        super.dismiss();
        if (authReceiver != null) {
            BroadcastHelper.unregisterGlobal(authReceiver);
            authReceiver = null;
        }
    }

    /**
     * Both constructors call this method. tipText is the label that is restored when the tap lock
     * expires.
     */
    public final void initData(Context context) {
        tipText = context.getString(R.string.loginTip);
        loadingText = context.getString(R.string.loginLoading);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setButtonsEnabled(true);
    }

    public LoginDialog(Context context) {
        super(context);
        this.context = context;
        initData(context);
    }

    public LoginDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initData(context);
    }

    @Override
    public boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialogLogin;
    }

    @SuppressLint("SetTextI18n")
    public final void initViews() {
        loginButton = findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        versionText = findViewById(R.id.versionText);
        String format = AppContext.getAppContext().getString(R.string.versionPrefix);
        versionText.setText(format + "3.4.07");
        licenseText = findViewById(R.id.licenseText);
        licenseText.setOnClickListener(this);
        otherLoginText = findViewById(R.id.otherLoginText);
        otherLoginText.setVisibility(View.GONE);
    }

    /**
     * The tap handler casts context to Activity, so it needs the dialog to be built with an
     * Activity context. That cast runs at tap time, outside this try block.
     */
    public final void setOtherLoginSpan() {
        try {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    SdkUtils.goLogin((Activity) context);
                    dismiss();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };
            String s = "其他登录方式>";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
            spannableStringBuilder.setSpan(clickableSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.otherLoginColor)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherLoginText.setMovementMethod(new LinkMovementMethod());
            otherLoginText.setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.loginButton) {
            // While the lock is set, extra taps are ignored until the delayed reset below clears
            // it.
            if (loginClicked) {
                return;
            }
            loginClicked = true;
            // If startAuthActivity returns false, the request goes to the listener instead. If it
            // returns true, only the label changes to loadingText, and the result is expected
            // through the broadcast.
            if (!StatisManager2.startAuthActivity(false)) {
                if (authListener != null) {
                    authListener.onLoginRequested();
                }
            } else {
                loginButton.setText(loadingText);
            }

            // This runs 3000 ms after every accepted tap, whatever the outcome. A loading label
            // set by an auth success in the meantime is also reverted to tipText, and the lock is
            // released.
            AdNotifier.postDelayed(new Runnable() {
                @Override public void run() {
                    loginClicked = false;
                    if (loginButton != null) {
                        loginButton.setText(tipText);
                    }
                }
            }, 3000);
        } else if (v == licenseText) {
            // Every "/?" is removed, not only a trailing one. For example, "host/?" becomes
            // "host", and then "host/html/license.html".
            String s = ApiHostProvider.getApiHost();
            s = s.replace("/?", "");
            s = s + "/html/license.html";
            JumpNavigator.openGameWebSideDefault(AppContext.getCurrentContext(), s, "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Registration happens only once per show/dismiss cycle; dismiss nulls the field so that
        // the next show registers again.
        if (authReceiver == null) {
            authReceiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    // This action string must match the one added to the filter below.
                    if (TextUtils.equals("zhongzhongcom.brivivia.android.ACTION_AUTH_RESULT", intent.getAction())) {
                        PackageInfo pi = DeviceInfoUtils.getPackageInfo2(AppContext.getAppContext());
                        String packageName = pi == null ? "" : pi.packageName;
                        // A broadcast with no packageName extra, or with one naming a different
                        // package, is ignored and triggers no callback.
                        if (intent.hasExtra("packageName") && TextUtils.equals(packageName,
                            intent.getStringExtra("packageName"))) {
                            UserInfo userInfo = null;
                            if (intent.hasExtra("userInfo")) {
                                userInfo = UserInfo.fromJsonObject(intent.getStringExtra("userInfo"));
                            }
                            // Success needs both a non-null UserInfo and a listener. A missing
                            // userInfo extra, or a null result from fromJsonObject, reports
                            // onAuthFailed instead, and with no listener nothing is reported.
                            if (userInfo != null && authListener != null) {
                                if (loginButton != null) {
                                    // Setting loadingText and the lock blocks another login tap
                                    // while the caller handles the success.
                                    loginButton.setText(loadingText);
                                    loginClicked = true;
                                }
                                authListener.onAuthSuccess(userInfo);
                            } else if (authListener != null) {
                                authListener.onAuthFailed();
                            }
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("zhongzhongcom.brivivia.android.ACTION_AUTH_RESULT");
            // dismiss undoes this registration; without that, the receiver could keep calling the
            // listener after the dialog closes.
            BroadcastHelper.registerGlobal(authReceiver, intentFilter);
        }
    }

    /**
     * The receiver reads this field when a broadcast arrives, so it may be set before or after
     * show.
     */
    public void setOnAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    public interface AuthListener {
        void onLoginRequested();

        void onAuthSuccess(UserInfo userInfo);

        void onAuthFailed();
    }
}
