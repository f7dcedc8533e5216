/*
 * Shows a debug dialog that displays build, user, device and cloud status values and lets a tester
 * switch server environment and debug screen orientation, toggle the debug and privacy switches,
 * or clear cached account files. onCreate binds every view, then setupDebugCode picks the visible
 * panel, initViews fills texts and current selections, and bindListeners attaches the radio and
 * clear-cache handlers last. While the page is locked, a submitted code is posted on EventBus
 * under "Debug", and onEventReceived stores the unlocked flag and reveals the main panel. Changing
 * environment or orientation, and a successful cache clear, all end in restartApp, which finishes
 * activities and exits the process.
 */
package app.dialog4;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import activity.ActivityStack;
import api.ApiHostProvider;
import com.brivivia.android.common.helper.FeatureFlags;
import app.dialog5.ConfirmDialog;
import app.overlay.OaidHelper;
import app.presenter.SignalPresenter;
import app.statis.StatisManager;
import app.support.AppContext;
import app.support.SdkSwitches;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Acts as its own SignalView, so the presenter built in createPresenter reports back to this
 * dialog through onEventReceived.
 */
public class DebugDialog2 extends MessageDialog<SignalPresenter> implements View.OnClickListener, SignalPresenter.SignalView {
    public static final String TAG = "Debug";

    public CheckBox debugCheckBox;
    public CheckBox checkBox;
    public TextView clearCacheView;
    public LinearLayout checkLayout;

    public ScrollView mainScroll;
    public LinearLayout disabledPanel;
    public EditText debugCodeInput;
    public AlphaButton submitButton;
    public TextView userIdText;
    public TextView tokenText;
    public RadioButton envRadioFirst;
    public RadioButton envRadioThird;
    public RadioButton envRadioSecond;
    public RadioButton landscapeRadio;
    public RadioButton portraitRadio;
    public RadioGroup envRadioGroup;
    public RadioGroup orientationRadioGroup;
    public TextView deviceIdText;
    public TextView channelText;
    public TextView userNameText;
    public TextView statusText;
    public TextView screenInfoText;
    public TextView deviceModelText;
    public TextView systemVersionText;
    public TextView versionText;
    public TextView versionCodeText;

    public DebugDialog2(Context context) {
        super(context);
        // Outside touches cannot dismiss the dialog; the negative button set below is the way to
        // close it.
        setCanceledOnTouchOutside(false);
        setTitleText("DEBUG");
        setNegativeText("关闭");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View createCustomView() {
        // Every view looked up in onCreate comes from this layout, inflated without a parent.
        return View.inflate(context, R.layout.P0,null);
    }

    @Override
    public void onEventReceived() {
        // The flag is persisted, so the next time the dialog opens, setupDebugCode goes straight
        // to the main panel and never installs the code listener.
        SdkSettingCache.getInstance().setDebugPageUnlocked(true);
        showMainPanel();
    }

    /**
     * The main scroll and the locked panel are toggled together so exactly one of them is visible.
     */
    public final void showDisabledPanel(){
        mainScroll.setVisibility(View.GONE);
        disabledPanel.setVisibility(View.VISIBLE);
    }

    public final void showMainPanel(){
        mainScroll.setVisibility(View.VISIBLE);
        disabledPanel.setVisibility(View.GONE);
    }

    public final void initEnvRadio() {
        // Host types 0, 1 and 2 check the first, second and third radio; any other value leaves
        // the group with nothing checked.
        int hostType = ApiHostProvider.getServerHostType();
        switch(hostType) {
            case 0:
                envRadioFirst.setChecked(true);
                break;
            case 1:
                envRadioSecond.setChecked(true);
                break;
            case 2:
                envRadioThird.setChecked(true);
        }
    }

    public final void initScreenOrientation() {
        if (AppContext.isLandscape()) {
            landscapeRadio.setChecked(true);
        } else {
            portraitRadio.setChecked(true);
        }
    }

    public final void onEnvChanged(int checkedId) {
        // An id matching none of the three radios leaves the stored host type unchanged but still
        // shows the toast and restarts.
        if (checkedId == R.id.V9) {
            SdkSettingCache.getInstance().setServerHostType(0);
        } else if (checkedId == R.id.W9) {
            SdkSettingCache.getInstance().setServerHostType(1);
        } else if (checkedId == R.id.X9) {
            SdkSettingCache.getInstance().setServerHostType(2);
        }
        ToastUtils.showShortToast("已切换环境，即将关闭，请重新打开App");
        restartApp();
    }

    public final void onOrientationChanged(int checkedId) {
        // The stored value is an ActivityInfo orientation constant rather than the radio id; an
        // unmatched id still leads to a restart.
        if (checkedId == R.id.R9) {
            SdkSettingCache.getInstance().setDebugScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (checkedId == R.id.S9) {
            SdkSettingCache.getInstance().setDebugScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ToastUtils.showShortToast("已切换屏幕方向，即将关闭，请重新打开App");
        restartApp();
    }

    public final void initViews(){
        // Version name and code are fixed literals here, not read from the installed package.
        this.versionText.setText("3.4.07");
        this.versionCodeText.setText(String.valueOf(3407));
        // The field names do not match what they show: this one gets the APK channel id, the next
        // two get the nickname and the user id, and later ones get the best OAID, the Android id,
        // the user summary and the SDK and purchase-package descriptions.
        this.systemVersionText.setText(String.valueOf(DeviceInfoUtils.getApkChannelId()));
        this.userIdText.setText(String.valueOf(UserSession.getUserNickname()));
        this.tokenText.setText(UserSession.getUserIdOrDefault());
        this.channelText.setText(OaidHelper.getInstance().getBestOaid());
        this.deviceIdText.setText(SdkUtils.getAndroidId());
        this.userNameText.setText(UserSession.getUserSummary());
        this.deviceModelText.setText(StatisManager.describeSdkStatus());
        this.screenInfoText.setText(StatisManager.describePurchasePackages());
        this.initEnvRadio();
        this.initScreenOrientation();
        this.setupDebugToggle();
        this.setupCheckBoxState();
        // Builds two lines, one for cloud game and one for cloud hook, each giving the tag,
        // whether that environment needs init and whether init has happened.
        String cloudStatus = "云游戏-" + CloudGameHelper.getCloudTag() + ",isneedinit = " + CloudGameHelper.isCloudEnv() + ",isinit = " + CloudGameHelper.isCloudInited();
        cloudStatus = cloudStatus + "\n";
        cloudStatus = cloudStatus + "云挂机-" + CloudHookHelper.getCloudHookTag() + ",isneedinit = " + CloudHookHelper.isCloudHookAvailable() + ",isinit = " + CloudHookHelper.isCloudHookInited();
        this.statusText.setText(cloudStatus);
    }

    public final void setupDebugCode(){
        // The main panel stays hidden until the debug page has been unlocked
        if (SdkSettingCache.getInstance().isDebugPageUnlocked()) {
            showMainPanel();
        } else {
            showDisabledPanel();
            // The submit listener is installed only in the locked branch; once unlocked the code
            // entry panel stays hidden.
            this.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trimming makes a whitespace-only entry count as empty, so it gets the prompt
                    // toast and nothing is posted.
                    String code = debugCodeInput.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShortToast("请输入调试码");
                    } else {
                        // The event key equals TAG; the presenter side is what answers with
                        // onEventReceived.
                        EventBus.post("Debug", code);
                    }
                }
            });
        }
    }

    public final void setupCheckBoxState() {
        // The privacy checkbox row is shown only on the standard channel; elsewhere it is hidden
        // and never gets a listener.
        if (FeatureFlags.isStandardChannel()) {
            checkLayout.setVisibility(View.VISIBLE);
            // The stored value is applied before the listener is attached, so setting the initial
            // state does not write it back.
            checkBox.setChecked(SdkSwitches.isPrivacyAccepted());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    SdkSwitches.setPrivacyAccepted(isChecked);
                }
            });
        } else {
            checkLayout.setVisibility(View.GONE);
        }
    }

    public final void setupDebugToggle(){
        // Checked state is set before the listener is registered, so opening the dialog never
        // calls setDebugEnabled.
        this.debugCheckBox.setChecked(SdkSwitches.isDebugEnabled());
        this.debugCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SdkSwitches.setDebugEnabled(isChecked);
            }
        });
    }

    public final void bindListeners(){
        // These handlers are attached after initViews, so the setChecked calls in initEnvRadio and
        // initScreenOrientation do not fire onEnvChanged or onOrientationChanged and restart the
        // app on open.
        this.envRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                DebugDialog2.this.onEnvChanged(checkedId);
            }
        });
        this.orientationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                DebugDialog2.this.onOrientationChanged(checkedId);
            }
        });
        this.clearCacheView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DebugDialog2.this.showClearCacheConfirm();
            }
        });
    }

    public final void showClearCacheConfirm() {
        // The confirm dialog opens on top of this one; clearing only happens if the positive
        // button is pressed.
        ConfirmDialog dialog = new ConfirmDialog(this.getContext(), "是否清除账号缓存信息？");
        dialog.setTitleText("提示");
        dialog.setNegativeText("取消");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearUserFiles reports success as a boolean; on false the app keeps running and
                // the user can try again from the same confirm button.
                if (UserFileStore.clearUserFiles()) {
                    ToastUtils.showShortToast("清除成功，app即将关闭");
                    DebugDialog2.this.restartApp();
                } else {
                    ToastUtils.showShortToast("清除异常，请重试");
                }

            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 60 dp converted to pixels for the current screen density sets the minimum height of the
        // E4 container.
        int minHeight = DeviceInfoUtils.dpToPx(60.0f);
        LinearLayout layout = (LinearLayout) findViewById(R.id.E4);
        layout.setMinimumHeight(minHeight);
        // All fields must be bound here before the calls at the end of onCreate, since
        // setupDebugCode, initViews and bindListeners dereference them directly.
        this.versionText = (TextView)this.findViewById(R.id.ec);
        this.versionCodeText = (TextView)this.findViewById(R.id.dc);
        this.envRadioFirst = (RadioButton)this.findViewById(R.id.V9);
        this.envRadioThird = (RadioButton)this.findViewById(R.id.X9);
        this.envRadioGroup = (RadioGroup)this.findViewById(R.id.P9);
        this.envRadioSecond = (RadioButton)this.findViewById(R.id.W9);
        this.systemVersionText = (TextView)this.findViewById(R.id.Pa);
        this.userIdText = (TextView)this.findViewById(R.id.bc);
        this.tokenText = (TextView)this.findViewById(R.id.Ja);
        this.channelText = (TextView)this.findViewById(R.id.tb);
        this.deviceIdText = (TextView)this.findViewById(R.id.Ma);
        this.userNameText = (TextView)this.findViewById(R.id.cc);
        this.deviceModelText = (TextView)this.findViewById(R.id.Qa);
        this.screenInfoText = (TextView)this.findViewById(R.id.Hb);
        this.landscapeRadio = (RadioButton)this.findViewById(R.id.R9);
        this.portraitRadio = (RadioButton)this.findViewById(R.id.S9);
        this.orientationRadioGroup = (RadioGroup)this.findViewById(R.id.Q9);
        this.debugCheckBox = (CheckBox)this.findViewById(R.id.x);
        this.clearCacheView = (TextView)this.findViewById(R.id.l);
        this.checkLayout = (LinearLayout)this.findViewById(R.id.S0);
        this.checkBox = (CheckBox)this.findViewById(R.id.w);
        this.statusText = (TextView)this.findViewById(R.id.Ra);
        this.mainScroll = (ScrollView)this.findViewById(R.id.Ba);
        this.disabledPanel = (LinearLayout)this.findViewById(R.id.m1);
        this.debugCodeInput = (EditText)this.findViewById(R.id.D);
        this.submitButton = (AlphaButton)this.findViewById(R.id.k);
        // setupDebugCode runs first to choose the visible panel; initViews must precede
        // bindListeners so initial radio selections do not trigger a restart.
        this.setupDebugCode();
        this.initViews();
        this.bindListeners();
    }

    @Override
    public SignalPresenter createPresenter() {
        // The presenter is given this dialog as its view, which is the route by which
        // onEventReceived reaches it.
        return new SignalPresenter(this);
    }

    // Finishes all activities and exits the process after a short delay
    public final void restartApp() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-argument Handler posts to the looper of the calling thread; the three
                // second delay lets the toast shown just before each call be seen before every
                // activity finishes and the process exits.
                ActivityStack.getInstance().finishAll();
                System.exit(0);
            }
        }, 3000L);
    }
}
