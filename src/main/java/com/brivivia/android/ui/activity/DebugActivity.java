/*
 * Debug screen for switching server environments, toggling stored SDK and preference flags, and
 * clearing stored account files. onCreate picks a panel based on a stored unlock flag, fills the
 * views and restores current settings in initView, and only then attaches the environment
 * listener. A RepackWatcher presenter calls back through onReady, which stores the unlock flag.
 * Changes that need a fresh process show a toast and call restartApp, which finishes all
 * activities on ActivityStack, stops services and exits three seconds later without relaunching.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import app.debug.DebugInfo;
import app.debug.RepackWatcher;
import app.dialog5.ConfirmDialog;
import app.support.SdkSwitches;
import app.util.EventBus;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppActivityDebugBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.StatUtils;

import activity.ActivityStack;
import api.ApiHostProvider;

public class DebugActivity extends BaseTitleActivity implements RepackWatcher.Callback2 {
    public static final String TAG = "Debug";
    public AppActivityDebugBinding binding;


    @Override
    public void onReady() {
        // Because the flag is stored, later visits show the unlocked panel straight away in
        // setupLoginButton.
        BtgoPreferenceHelper.getInstance().setHadUnlockDebugPage(true);
        showLoggedInPanel();
    }

    @Override
    public View createContentView() {
        binding = AppActivityDebugBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void initView() {
        showMessage("DEBUG");
        DebugInfo.fillDebugBinding(binding);
        DebugInfo.showRepackInfo(binding.tvRepackInfo);
        restoreEnvironmentChoice();
        setupFlagSwitch();
        setupDebugSwitch();
        setupLogSwitch();
        setupRestartSwitch();
    }

    public final void showLoggedInPanel() {
        binding.u.setVisibility(View.VISIBLE);
        binding.p.setVisibility(View.GONE);
    }

    public final void showLoggedOutPanel() {
        binding.u.setVisibility(View.GONE);
        binding.p.setVisibility(View.VISIBLE);
    }


    /**
     * Environment types 0, 1 and 2 check r, s and t; any other value leaves the group unchecked.
     */
    public final void restoreEnvironmentChoice() {
        switch (ApiHostProvider.getEnvironmentType()) {
            case 0:
                binding.r.setChecked(true);
                break;
            case 1:
                binding.s.setChecked(true);
                break;
            case 2:
                binding.t.setChecked(true);
                break;
            default:
                break;
        }
    }

    public final void setupLoginButton() {
        if (BtgoPreferenceHelper.getInstance().hadUnlockDebugPage()) {
            showLoggedInPanel();
        } else {
            showLoggedOutPanel();
            // Only the locked panel wires the submit button, so an unlocked page never posts a
            // code.
            binding.b.setOnClickListener(this::onTestCodeSubmit);
        }
    }

    private void onTestCodeSubmit(View view) {
        String testCode = binding.h.getText().toString().trim();
        if (TextUtils.isEmpty(testCode)) {
            showToast2("请输入调试码");
            return;
        }
        // The trimmed code is posted on EventBus under the tag Debug; an empty entry only shows a
        // toast.
        EventBus.post(TAG, testCode);
    }

    public final void setupEnvironmentGroup() {
        // onCreate attaches this after initView has restored the checked button, so restoring the
        // saved environment does not fire switchEnvironment and restart the app.
        binding.q.setOnCheckedChangeListener(this::onEnvironmentChanged);
    }

    private void onEnvironmentChanged(RadioGroup group, int checkedId) {
        switchEnvironment(checkedId);
    }

    public final void switchEnvironment(int checkedId) {
        // Each radio button maps to host type 0, 1 or 2; an unknown id changes nothing but still
        // flushes and restarts.
        switch (checkedId) {
            case R.id.rbtn_url_online:
                SdkSettingCache.getInstance().setServerHostType(0);
                break;
            case R.id.rbtn_url_online_test:
                SdkSettingCache.getInstance().setServerHostType(1);
                break;
            case R.id.rbtn_url_test:
                SdkSettingCache.getInstance().setServerHostType(2);
                break;
            default:
                break;
        }
        // StatUtils is flushed before restartApp ends the process.
        StatUtils.getInstance(this).flush();
        showToast2("已切换环境，即将关闭，请重新打开App");
        restartApp();
    }



    public final void setupDebugSwitch() {
        // The d switch is shown and wired only on the standard channel; on other channels l is
        // hidden and this setting cannot be changed here.
        if (FeatureFlags.isStandardChannel()) {
            binding.l.setVisibility(View.VISIBLE);
            binding.d.setChecked(SdkSwitches.isDebugEnabled());
            binding.d.setOnCheckedChangeListener(DebugActivity::onDebugModeChanged);
        } else {
            binding.l.setVisibility(View.GONE);
        }
    }




    public static void onDebugModeChanged(CompoundButton view, boolean isChecked) {
        SdkSwitches.setDebugEnabled(isChecked);
    }

    public final void setupLogSwitch() {
        // g follows the real-download-progress preference; like d and f, it saves at once and does
        // not restart the app.
        binding.g.setChecked(BtgoPreferenceHelper.getInstance().isShowRealDownloadProgress());
        binding.g.setOnCheckedChangeListener(DebugActivity::onLogEnabledChanged);
    }

    public static void onLogEnabledChanged(CompoundButton view, boolean isChecked) {
        BtgoPreferenceHelper.getInstance().setShowRealDownloadProgress(isChecked);
    }

    public final void setupFlagSwitch() {
        binding.f.setChecked(SdkSwitches.isPrivacyAccepted());
        binding.f.setOnCheckedChangeListener(DebugActivity::onFlagChanged);
    }

    public static void onFlagChanged(CompoundButton view, boolean isChecked) {
        SdkSwitches.setPrivacyAccepted(isChecked);

    }

    public final void setupRestartSwitch() {
        binding.e.setChecked(BtgoPreferenceHelper.getInstance().isMailiangRestoreOriginalStyle());
        // Unlike the other switches, this one restarts the app after saving its preference.
        binding.e.setOnCheckedChangeListener(this::onRestartToggled);
    }

    private void onRestartToggled(CompoundButton button, boolean isChecked) {
        BtgoPreferenceHelper.getInstance().setMailiangRestoreOriginalStyle(isChecked);
        showToast2("已切换，即将关闭，请重新打开App");
        restartApp();
    }

    public final void restartApp() {
        // new Handler() binds to the calling thread's looper, which is the main thread for these
        // callers. The 3000 ms delay leaves time for the toast before finishAll, stopServices and
        // System.exit(0) end the process.
        new Handler().postDelayed(() -> {
                    // 退出当前App
                    ActivityStack.getInstance().finishAll();
                    AppBootstrap.getInstance().stopServices(true);
                    //退出进程
                    System.exit(0);
                },
                3000);
    }

    @Override
    public RepackWatcher createPresenter() {
        return new RepackWatcher(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLoginButton();
        initView();
        setupEnvironmentGroup();
    }



    @OnClick({
            R.id.btn_clear_user_info
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear_user_info:
                // The dialog opens on the top activity from ActivityStack. On confirm, successful
                // removal of the user files triggers restartApp, while a failed removal only shows
                // an error toast so the user can retry.
                ConfirmDialog confirmDialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), "是否清除账号缓存信息？");
                confirmDialog.setTitle("提示");
                confirmDialog.setNegativeText("取消");
                confirmDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(UserFileStore.clearUserFiles()){
                            showSuccessToast(DebugActivity.this,"清除成功，app即将关闭");
                            restartAppDelayed(DebugActivity.this);
                        }else{
                            showErrorToast(DebugActivity.this,"清除异常，请重试");
                        }
                    }
                });
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * These static helpers let the anonymous dialog listener reach the instance methods through an
     * explicit DebugActivity reference.
     */
    public static void showSuccessToast(DebugActivity activity, String message) {
        activity.showToast2(message);
    }

    public static void restartAppDelayed(DebugActivity activity) {
        activity.restartApp();
    }

    public static void showErrorToast(DebugActivity activity, String message) {
        activity.showToast2(message);
    }

}
