/*
 * Shows the remembered account, with its middle masked, and logs in with it automatically after a
 * short delay unless the user switches account. onViewCreated creates the handler and fills the
 * views. dispatchVisible schedules message 0 two seconds out, and dispatchInvisible or the
 * switch-account tap cancels it. When the message fires, the handler reaches the fragment through
 * a weak reference and calls performAutoLogin. That method takes username, token and userid out of
 * the arguments and passes them to LoginActivity.saveAutoLoginState.
 */
package com.brivivia.sdk.ui.fragment;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.activity.LoginActivity;

import java.lang.ref.WeakReference;

import app.support.AppContext;

/**
 * 描述：自动登录界面
 */
public class AutoLoginFragment extends BaseFragment implements View.OnClickListener {

    public LoginActivity activity;
    public TextView accountView;
    public TextView loginButton, versionView;
    public TextView recordView;
    /**
     * Created in onViewCreated. The visibility callbacks use it without a null check, so they rely
     * on running after the view exists.
     */
    public AutoLoginHandler handler = null;

    /**
     * The text shown when the arguments have no username.
     */
    public String accountName = "错误账号信息";

    /**
     * Attaches an empty Bundle so getArguments is never null; the caller puts the username, token
     * and userid keys into it.
     */
    public static AutoLoginFragment newInstance() {
        AutoLoginFragment fragment = new AutoLoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_auto_login;
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        handler.removeMessages(0);
    }

    @Override
    public void dispatchVisible(boolean rebuild, boolean visible) {
        super.dispatchVisible(rebuild, visible);
        handler.removeMessages(0);
        // Removing first keeps repeated visibility events from queuing more than one login. The
        // 2000 ms delay leaves time to tap switch account.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * 使用参数中的账号信息自动登录
     */
    public final void performAutoLogin() {
        Bundle args = getArguments();
        if (args == null) {
            showToast4("登录参数错误");
            return;
        }
        // All three keys must be present; if any one is missing, nothing is saved and an error
        // toast shows.
        if (args.containsKey("username") && args.containsKey("token") && args.containsKey("userid")) {
            String username = getArguments().getString("username");
            String token = getArguments().getString("token");
            String userid = getArguments().getString("userid");
            // Removing the keys makes the login one-shot: a later run finds them missing and shows
            // the error toast instead of logging in again.
            getArguments().remove("username");
            getArguments().remove("token");
            getArguments().remove("userid");
            // activity is assigned in onActivityCreated.
            if (activity != null) {
                activity.saveAutoLoginState(username, token, userid);
            }
        } else {
            showToast4("登录参数错误");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (LoginActivity) getActivity();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_switch_account) {
            if (handler != null) {
                // Cancels the pending auto-login before the activity moves to state 16, so the old
                // account is not logged in behind the new screen.
                handler.removeMessages(0);
            }
            activity.showState(16);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        handler = new AutoLoginHandler(this);

        BaseBundle args = getArguments();
        if (args != null) {
            accountName = args.getString("username");
            accountName = (accountName == null? "错误账号信息" : accountName);
        }

        accountView = view.findViewById(R.id.tv_account);
        loginButton = view.findViewById(R.id.tv_switch_account);
        versionView = view.findViewById(R.id.tv_version);

        // Masks characters 3 to 6. For example, "13812345678" becomes "138" + "****" + "5678", and
        // "abcdefgh" becomes "abc****h". Names of 7 characters or fewer show in full.
        if (accountName.length() > 7) {
            accountView.setText(accountName.substring(0, 3) + "****" + accountName.substring(7));
        }else {
            accountView.setText(accountName);
        }

        loginButton.setOnClickListener(this);

        String appName = AppContext.getContext().getString(R.string.sdk_version_label);
        versionView.setText(appName + "3.4.07");

        // The switch-account button is hidden when either cloud mark check returns true.
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            loginButton.setVisibility(View.GONE);
        } else {
            loginButton.setVisibility(View.VISIBLE);
        }

        //备案号
        recordView = view.findViewById(R.id.tv_filing_number);
        // The filing line shows only for a non-empty number; otherwise the view keeps the
        // visibility set in its layout.
        if(!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getFilingNumber())){
            recordView.setVisibility(View.VISIBLE);
            recordView.setText( "App备案：" + SdkGlobalConfig.getInstance().getFilingNumber());
        }
    }

    /**
     * A static bridge so the nested handler can start the login on the fragment it holds.
     */
    public static void triggerAutoLogin(AutoLoginFragment fragment) {
        fragment.performAutoLogin();
    }

    /**
     * Holds the fragment weakly, so a pending message does not keep a destroyed fragment alive.
     * Any message it receives starts the login; the message's what value is not checked. The
     * no-argument Handler constructor binds it to the looper of the thread that creates it, which
     * is the one running onViewCreated.
     */
    public static class AutoLoginHandler extends Handler {
        public final WeakReference<AutoLoginFragment> fragmentRef;

        public AutoLoginHandler(AutoLoginFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AutoLoginFragment fragment = fragmentRef.get();
            if (fragment != null) {
                triggerAutoLogin(fragment);
            }
        }
    }
}
